/*
 * Immutable protobuf-lite message for one quiz: isParent (1), fan (2), fu (3), honba (4), isTsumo
 * (5), a repeated string choice (6) and correctAnswerIndex (7). Choices are stored as raw bytes in
 * a LazyStringList and turned into String only when read through getChoice. Scalar presence lives
 * in bitField0_, which decides what getSerializedSize counts and what writeTo emits. An empty
 * choice list is not written.
 */
package jp.jalbetro.msd.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;

public final class DrillProto$Quiz extends GeneratedMessageLite
		implements DrillProto$QuizOrBuilder {
	private static final long serialVersionUID = 0L;
	public static final int CHOICE_FIELD_NUMBER = 6;
	public static final int CORRECT_ANSWER_INDEX_FIELD_NUMBER = 7;
	public static final int FAN_FIELD_NUMBER = 2;
	public static final int FU_FIELD_NUMBER = 3;
	public static final int HONBA_FIELD_NUMBER = 4;
	public static final int IS_PARENT_FIELD_NUMBER = 1;
	public static final int IS_TSUMO_FIELD_NUMBER = 5;
	/**
	 * Shared parser used by every static parse overload and getParserForType.
	 */
	public static Parser PARSER = new QuizParser();
	/**
	 * Created without initFields; the static block sets zeros, false flags and the shared empty
	 * choice list.
	 */
	private static final DrillProto$Quiz defaultInstance = new DrillProto$Quiz(true);
	private byte memoizedIsInitialized;
	private int memoizedSerializedSize;
	/**
	 * Presence bits: 0x1 isParent, 0x2 fan, 0x4 fu, 0x8 honba, 0x10 isTsumo, 0x20
	 * correctAnswerIndex; choice_ has no bit.
	 */
	int bitField0_;
	LazyStringList choice_;
	int correctAnswerIndex_;
	int fan_;
	int fu_;
	int honba_;
	boolean isParent_;
	boolean isTsumo_;

	static {
		defaultInstance.initFields();
	}

	/**
	 * Reads tags until tag 0 or until parseUnknownField returns false; each scalar sets its
	 * presence bit before its value is read.
	 */
	DrillProto$Quiz(CodedInputStream input, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		int done = 0;
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
		initFields();
		// Only bit 0x20 is used here, for choice_ being mutable; it is unrelated to bit 0x20 of
		// bitField0_, which is correctAnswerIndex.
		int mutableBits = 0;
		try {
			while (done == 0) {
				int tag = input.readTag();
				switch (tag) {
					default: {
						if (!this.parseUnknownField(input, registry, tag)) {
							done = 1;
						}
						break;
					}
					case 0: {
						done = 1;
						break;
					}
					// Tags 8, 16, 24, 32 and 40 are fields 1 to 5 as varints; a later occurrence
					// overwrites an earlier one.
					case 8: {
						bitField0_ |= 1;
						isParent_ = input.readBool();
						break;
					}
					case 16: {
						bitField0_ |= 2;
						fan_ = input.readInt32();
						break;
					}
					case 24: {
						bitField0_ |= 4;
						fu_ = input.readInt32();
						break;
					}
					case 32: {
						bitField0_ |= 8;
						honba_ = input.readInt32();
						break;
					}
					case 40: {
						bitField0_ |= 16;
						isTsumo_ = input.readBool();
						break;
					}
					// Tag 50 = field 6, length-delimited. Each occurrence appends one string's raw
					// bytes, with no decoding during parsing.
					case 50: {
						if ((mutableBits & 0x20) != 0x20) {
							choice_ = new LazyStringArrayList();
							mutableBits |= 32;
						}
						choice_.add(input.readBytes());
						break;
					}
					// Tag 56 = field 7, int32.
					case 56: {
						bitField0_ |= 32;
						correctAnswerIndex_ = input.readInt32();
						break;
					}
				}
			}
		}
		catch (InvalidProtocolBufferException ex) {
			throw ex.setUnfinishedMessage(this);
		} catch (IOException ex) {
			throw new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this);
		}
		finally {
			if ((mutableBits & 0x20) == 0x20) {
				// Wraps the list read-only when it was replaced; otherwise choice_ stays the
				// shared empty list.
				choice_ = new UnmodifiableLazyStringList(choice_);
			}
			this.makeExtensionsImmutable();
		}
	}

	DrillProto$Quiz(GeneratedMessageLite.Builder b) {
		super(b);
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
	}

	/**
	 * Used only for defaultInstance; the static block runs initFields afterwards.
	 */
	private DrillProto$Quiz(boolean b) {
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
	}

	public static DrillProto$Quiz getDefaultInstance() {
		return defaultInstance;
	}

	private void initFields() {
		isParent_ = false;
		fan_ = 0;
		fu_ = 0;
		honba_ = 0;
		isTsumo_ = false;
		// Shared empty list constant; parsing replaces it rather than adding to it.
		choice_ = LazyStringArrayList.EMPTY;
		correctAnswerIndex_ = 0;
	}

	public static DrillProto$Quiz$Builder newBuilder() {
		return DrillProto$Quiz$Builder.create();
	}

	public static DrillProto$Quiz$Builder newBuilder(DrillProto$Quiz quiz) {
		return newBuilder().mergeFrom(quiz);
	}

	public static DrillProto$Quiz parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
		return (DrillProto$Quiz) PARSER.parseDelimitedFrom(stream);
	}

	public static DrillProto$Quiz parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		return (DrillProto$Quiz) PARSER.parseDelimitedFrom(stream, registry);
	}

	public static DrillProto$Quiz parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return (DrillProto$Quiz) PARSER.parseFrom(data);
	}

	public static DrillProto$Quiz parseFrom(ByteString data, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		return (DrillProto$Quiz) PARSER.parseFrom(data, registry);
	}

	public static DrillProto$Quiz parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
		return (DrillProto$Quiz) PARSER.parseFrom(input);
	}

	public static DrillProto$Quiz parseFrom(CodedInputStream input, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		return (DrillProto$Quiz) PARSER.parseFrom(input, registry);
	}

	public static DrillProto$Quiz parseFrom(InputStream stream) throws InvalidProtocolBufferException {
		return (DrillProto$Quiz) PARSER.parseFrom(stream);
	}

	public static DrillProto$Quiz parseFrom(InputStream stream, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		return (DrillProto$Quiz) PARSER.parseFrom(stream, registry);
	}

	public static DrillProto$Quiz parseFrom(byte[] bs) throws InvalidProtocolBufferException {
		return (DrillProto$Quiz) PARSER.parseFrom(bs);
	}

	public static DrillProto$Quiz parseFrom(byte[] bs, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
		return (DrillProto$Quiz) PARSER.parseFrom(bs, registry);
	}

	public DrillProto$Quiz getDefaultInstanceForType() {
		return defaultInstance;
	}

	/**
	 * LazyStringList turns the stored bytes into a String here; getChoiceBytes returns the raw
	 * bytes instead.
	 */
	public String getChoice(int n) {
		return (String) choice_.get(n);
	}

	public ByteString getChoiceBytes(int n) {
		return choice_.getByteString(n);
	}

	public int getChoiceCount() {
		return choice_.size();
	}

	/**
	 * Returns the internal list, which is read-only for parsed and default instances.
	 */
	public List getChoiceList() {
		return choice_;
	}

	public int getCorrectAnswerIndex() {
		return correctAnswerIndex_;
	}

	public int getFan() {
		return fan_;
	}

	public int getFu() {
		return fu_;
	}

	public int getHonba() {
		return honba_;
	}

	public boolean getIsParent() {
		return isParent_;
	}

	public boolean getIsTsumo() {
		return isTsumo_;
	}

	@Override
	public Parser getParserForType() {
		return DrillProto$Quiz.PARSER;
	}

	@Override
	public int getSerializedSize() {
		// Example: isParent true adds 2, fan 3 adds 2, fu 30 adds 2, and choices "A" and "B" add 2
		// data bytes each plus 2 tag bytes, 6 in all. correctAnswerIndex 1 adds 2. The total is
		// 14.
		int memoized = memoizedSerializedSize;
		if (memoized != -1) {
			return memoized;
		}
		int size = 0;
		if ((bitField0_ & 0x1) == 0x1) {
			size += CodedOutputStream.computeBoolSize(1, isParent_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			size += CodedOutputStream.computeInt32Size(2, fan_);
		}
		if ((bitField0_ & 0x4) == 0x4) {
			size += CodedOutputStream.computeInt32Size(3, fu_);
		}
		if ((bitField0_ & 0x8) == 0x8) {
			size += CodedOutputStream.computeInt32Size(4, honba_);
		}
		if ((bitField0_ & 0x10) == 0x10) {
			size += CodedOutputStream.computeBoolSize(5, isTsumo_);
		}
		int choiceDataSize = 0;
		for (int i = 0; i < choice_.size(); ++i) {
			choiceDataSize += CodedOutputStream.computeBytesSizeNoTag(choice_.getByteString(i));
		}
		// One tag byte per choice, because writeTo emits each string under its own field-6 tag.
		int total = size + choiceDataSize + getChoiceList().size() * 1;
		if ((bitField0_ & 0x20) == 0x20) {
			total += CodedOutputStream.computeInt32Size(7, correctAnswerIndex_);
		}
		memoizedSerializedSize = total;
		return total;
	}

	public boolean hasCorrectAnswerIndex() {
		return (bitField0_ & 0x20) == 0x20;
	}

	public boolean hasFan() {
		return (bitField0_ & 0x2) == 0x2;
	}

	public boolean hasFu() {
		return (bitField0_ & 0x4) == 0x4;
	}

	public boolean hasHonba() {
		return (bitField0_ & 0x8) == 0x8;
	}

	public boolean hasIsParent() {
		return (bitField0_ & 0x1) == 0x1;
	}

	public boolean hasIsTsumo() {
		return (bitField0_ & 0x10) == 0x10;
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
	public DrillProto$Quiz$Builder newBuilderForType() {
		return newBuilder();
	}

	@Override
	public DrillProto$Quiz$Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	@Override
	public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
		// Primes the size cache; the returned value is unused here.
		getSerializedSize();
		if ((bitField0_ & 0x1) == 0x1) {
			codedOutputStream.writeBool(1, isParent_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			codedOutputStream.writeInt32(2, fan_);
		}
		if ((bitField0_ & 0x4) == 0x4) {
			codedOutputStream.writeInt32(3, fu_);
		}
		if ((bitField0_ & 0x8) == 0x8) {
			codedOutputStream.writeInt32(4, honba_);
		}
		if ((bitField0_ & 0x10) == 0x10) {
			codedOutputStream.writeBool(5, isTsumo_);
		}
		// Choices go between fields 5 and 7, in the same place getSerializedSize counts them.
		for (int i = 0; i < choice_.size(); ++i) {
			codedOutputStream.writeBytes(6, choice_.getByteString(i));
		}
		if ((bitField0_ & 0x20) == 0x20) {
			codedOutputStream.writeInt32(7, correctAnswerIndex_);
		}
	}
}
