/*
 * Immutable protobuf-lite message for one answered quiz: an embedded Quiz (1), isCorrect (2),
 * usersChoiceIndex (3) and usersThinkingDuration (4). The stream constructor decodes the fields
 * and merges a repeated quiz field into the earlier one. getSerializedSize and writeTo emit only
 * the fields whose bitField0_ bit is set.
 */
package jp.jalbetro.msd.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class DrillProto$QuizResult extends GeneratedMessageLite
		implements DrillProto$QuizResultOrBuilder {
	private static final long serialVersionUID = 0L;
	public static final int IS_CORRECT_FIELD_NUMBER = 2;
	public static final int QUIZ_FIELD_NUMBER = 1;
	public static final int USERS_CHOICE_INDEX_FIELD_NUMBER = 3;
	public static final int USERS_THINKING_DURATION_FIELD_NUMBER = 4;
	/**
	 * Shared parser used by every static parse overload and getParserForType.
	 */
	public static Parser PARSER = new QuizResultParser();
	private static final DrillProto$QuizResult defaultInstance = new DrillProto$QuizResult(true);
	private byte memoizedIsInitialized;
	private int memoizedSerializedSize;
	/**
	 * Presence bits: 0x1 quiz, 0x2 isCorrect, 0x4 usersChoiceIndex, 0x8 usersThinkingDuration.
	 */
	int bitField0_;
	boolean isCorrect_;
	/**
	 * Never null after initFields: it holds Quiz's default instance until field 1 is read, so
	 * check hasQuiz rather than null.
	 */
	DrillProto$Quiz quiz_;
	int usersChoiceIndex_;
	int usersThinkingDuration_;

	static {
		defaultInstance.initFields();
	}

	DrillProto$QuizResult(CodedInputStream input, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		int done = 0;
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
		initFields();
		// There are no repeated fields, so no mutable-list bookkeeping is needed and the finally
		// block only freezes extensions.
		try {
			while (done == 0) {
				int tag = input.readTag();
				switch (tag) {
					case 0: {
						done = 1;
						break;
					}
					default: {
						if (!this.parseUnknownField(input, registry, tag)) {
							done = 1;
						}
						break;
					}
					// Tag 10 = field 1, length-delimited. On a second occurrence the earlier quiz
					// becomes a builder before the new one is read, and buildPartial produces the
					// merged result without an initialization check.
					case 10: {
						// merge into an already read quiz
						DrillProto$Quiz$Builder toBuilder = null;
						if ((bitField0_ & 0x1) == 0x1) {
							toBuilder = quiz_.toBuilder();
						}
						quiz_ = (DrillProto$Quiz)input.readMessage(DrillProto$Quiz.PARSER, registry);
						if (toBuilder != null) {
							toBuilder.mergeFrom(quiz_);
							quiz_ = toBuilder.buildPartial();
						}
						// Set on both paths, whether first read or merged.
						bitField0_ |= 1;
						break;
					}
					// Tags 16, 24 and 32 are fields 2 to 4 as varints; later occurrences overwrite
					// earlier ones.
					case 16: {
						bitField0_ |= 2;
						isCorrect_ = input.readBool();
						break;
					}
					case 24: {
						bitField0_ |= 4;
						usersChoiceIndex_ = input.readInt32();
						break;
					}
					case 32: {
						bitField0_ |= 8;
						usersThinkingDuration_ = input.readInt32();
						break;
					}
				}
			}
		}
		catch (InvalidProtocolBufferException ex) {
			// Exposes the partly decoded message through the exception.
			throw ex.setUnfinishedMessage(this);
		} catch (IOException ex) {
			throw new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this);
		}
		finally {
			this.makeExtensionsImmutable();
		}
	}

	DrillProto$QuizResult(GeneratedMessageLite.Builder b) {
		super(b);
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
	}

	/**
	 * Used only for defaultInstance; the static block runs initFields afterwards.
	 */
	private DrillProto$QuizResult(boolean b) {
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
	}

	public static DrillProto$QuizResult getDefaultInstance() {
		return defaultInstance;
	}

	/**
	 * Reading Quiz's default instance here means the Quiz class is initialized before this default
	 * is complete.
	 */
	private void initFields() {
		quiz_ = DrillProto$Quiz.getDefaultInstance();
		isCorrect_ = false;
		usersChoiceIndex_ = 0;
		usersThinkingDuration_ = 0;
	}

	public static DrillProto$QuizResult$Builder newBuilder() {
		return DrillProto$QuizResult$Builder.create();
	}

	public static DrillProto$QuizResult$Builder newBuilder(DrillProto$QuizResult result) {
		return newBuilder().mergeFrom(result);
	}

	public static DrillProto$QuizResult parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
		return (DrillProto$QuizResult) PARSER.parseDelimitedFrom(stream);
	}

	public static DrillProto$QuizResult parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		return (DrillProto$QuizResult) PARSER.parseDelimitedFrom(stream, registry);
	}

	public static DrillProto$QuizResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return (DrillProto$QuizResult) PARSER.parseFrom(data);
	}

	public static DrillProto$QuizResult parseFrom(ByteString data, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		return (DrillProto$QuizResult) PARSER.parseFrom(data, registry);
	}

	public static DrillProto$QuizResult parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
		return (DrillProto$QuizResult) PARSER.parseFrom(input);
	}

	public static DrillProto$QuizResult parseFrom(CodedInputStream input, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		return (DrillProto$QuizResult) PARSER.parseFrom(input, registry);
	}

	public static DrillProto$QuizResult parseFrom(InputStream stream) throws InvalidProtocolBufferException {
		return (DrillProto$QuizResult) PARSER.parseFrom(stream);
	}

	public static DrillProto$QuizResult parseFrom(InputStream stream, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		return (DrillProto$QuizResult) PARSER.parseFrom(stream, registry);
	}

	public static DrillProto$QuizResult parseFrom(byte[] bs) throws InvalidProtocolBufferException {
		return (DrillProto$QuizResult) PARSER.parseFrom(bs);
	}

	public static DrillProto$QuizResult parseFrom(byte[] bs, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		return (DrillProto$QuizResult) PARSER.parseFrom(bs, registry);
	}

	public DrillProto$QuizResult getDefaultInstanceForType() {
		return defaultInstance;
	}

	public boolean getIsCorrect() {
		return isCorrect_;
	}

	@Override
	public Parser getParserForType() {
		return DrillProto$QuizResult.PARSER;
	}

	public DrillProto$Quiz getQuiz() {
		return quiz_;
	}

	@Override
	public int getSerializedSize() {
		// Example: a 14-byte quiz costs 1 + 1 + 14 = 16; isCorrect adds 2; choice index 2 adds 2;
		// a duration of 1500 needs a 2-byte varint and adds 3. The total is 23.
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		if ((bitField0_ & 0x1) == 0x1) {
			size += CodedOutputStream.computeMessageSize(1, quiz_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			size += CodedOutputStream.computeBoolSize(2, isCorrect_);
		}
		if ((bitField0_ & 0x4) == 0x4) {
			size += CodedOutputStream.computeInt32Size(3, usersChoiceIndex_);
		}
		if ((bitField0_ & 0x8) == 0x8) {
			size += CodedOutputStream.computeInt32Size(4, usersThinkingDuration_);
		}
		memoizedSerializedSize = size;
		return size;
	}

	public int getUsersChoiceIndex() {
		return usersChoiceIndex_;
	}

	public int getUsersThinkingDuration() {
		return usersThinkingDuration_;
	}

	public boolean hasIsCorrect() {
		return (bitField0_ & 0x2) == 0x2;
	}

	public boolean hasQuiz() {
		return (bitField0_ & 0x1) == 0x1;
	}

	public boolean hasUsersChoiceIndex() {
		return (bitField0_ & 0x4) == 0x4;
	}

	public boolean hasUsersThinkingDuration() {
		return (bitField0_ & 0x8) == 0x8;
	}

	@Override
	public final boolean isInitialized() {
		// Only -1 or 1 is ever stored, so this always returns true.
		boolean b = true;
		byte memoizedIsInitialized = this.memoizedIsInitialized;
		if (memoizedIsInitialized != -1) {
			if (memoizedIsInitialized != 1) {
				b = false;
			}
		}
		else {
			this.memoizedIsInitialized = 1;
		}
		return b;
	}

	@Override
	public DrillProto$QuizResult$Builder newBuilderForType() {
		return newBuilder();
	}

	@Override
	public DrillProto$QuizResult$Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	@Override
	public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
		// Primes the size cache before writing; the value is unused here.
		getSerializedSize();
		// Same order and conditions as getSerializedSize; keep them aligned.
		if ((bitField0_ & 0x1) == 0x1) {
			codedOutputStream.writeMessage(1, quiz_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			codedOutputStream.writeBool(2, isCorrect_);
		}
		if ((bitField0_ & 0x4) == 0x4) {
			codedOutputStream.writeInt32(3, usersChoiceIndex_);
		}
		if ((bitField0_ & 0x8) == 0x8) {
			codedOutputStream.writeInt32(4, usersThinkingDuration_);
		}
	}
}
