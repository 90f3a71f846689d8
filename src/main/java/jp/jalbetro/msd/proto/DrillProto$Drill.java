/*
 * Immutable protobuf-lite message holding a single repeated field 1 of embedded Quiz messages. The
 * static parse helpers go through PARSER to the stream constructor, which collects each quiz in
 * stream order into a list that is frozen when decoding finishes. getSerializedSize sums the
 * nested sizes and caches the total, and writeTo emits each quiz in list order. The message has no
 * scalar fields, so no presence bits are kept.
 */
package jp.jalbetro.msd.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DrillProto$Drill extends GeneratedMessageLite
		implements DrillProto$DrillOrBuilder {
	private static final long serialVersionUID = 0L;
	public static final int QUIZ_FIELD_NUMBER = 1;
	/**
	 * Shared parser used by every static parse overload and by getParserForType.
	 */
	public static Parser PARSER = new DrillParser();
	/**
	 * Created without initFields; the static block fills it with an empty quiz list.
	 */
	private static final DrillProto$Drill defaultInstance = new DrillProto$Drill(true);
	private byte memoizedIsInitialized;
	private int memoizedSerializedSize;
	List quiz_;

	static {
		defaultInstance.initFields();
	}

	/**
	 * Reads tags until tag 0 or until parseUnknownField returns false; fields start from
	 * initFields.
	 */
	DrillProto$Drill(CodedInputStream input, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		int done = 0;
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
		initFields();
		// Tracks whether quiz_ has been replaced by a mutable ArrayList, because the initial empty
		// list cannot be added to.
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
					// Tag 10 = field 1, length-delimited: one embedded Quiz per occurrence,
					// appended in order.
					case 10: {
						if ((mutableBits & 0x1) != 0x1) {
							quiz_ = new ArrayList();
							mutableBits |= 1;
						}
						quiz_.add(input.readMessage(DrillProto$Quiz.PARSER, registry));
						break;
					}
				}
			}
		}
		catch (InvalidProtocolBufferException ex) {
			// Hands the partly read message to the caller through the exception.
			throw ex.setUnfinishedMessage(this);
		} catch (IOException ex) {
			throw new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this);
		}
		finally {
			// Runs even after a failure, so a partial message still exposes an unmodifiable list.
			if ((mutableBits & 0x1) == 0x1) {
				quiz_ = Collections.unmodifiableList(quiz_);
			}
			this.makeExtensionsImmutable();
		}
	}

	DrillProto$Drill(GeneratedMessageLite.Builder b) {
		super(b);
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
	}

	/**
	 * Used only for defaultInstance; initFields is run afterwards by the static block.
	 */
	private DrillProto$Drill(boolean b) {
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
	}

	public static DrillProto$Drill getDefaultInstance() {
		return defaultInstance;
	}

	private void initFields() {
		quiz_ = Collections.emptyList();
	}

	public static DrillProto$Drill$Builder newBuilder() {
		return DrillProto$Drill$Builder.create();
	}

	public static DrillProto$Drill$Builder newBuilder(DrillProto$Drill drill) {
		return newBuilder().mergeFrom(drill);
	}

	public static DrillProto$Drill parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
		return (DrillProto$Drill) PARSER.parseDelimitedFrom(stream);
	}

	public static DrillProto$Drill parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		return (DrillProto$Drill) PARSER.parseDelimitedFrom(stream, registry);
	}

	public static DrillProto$Drill parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return (DrillProto$Drill) PARSER.parseFrom(data);
	}

	public static DrillProto$Drill parseFrom(ByteString data, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		return (DrillProto$Drill) PARSER.parseFrom(data, registry);
	}

	public static DrillProto$Drill parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
		return (DrillProto$Drill) PARSER.parseFrom(input);
	}

	public static DrillProto$Drill parseFrom(CodedInputStream input, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		return (DrillProto$Drill) PARSER.parseFrom(input, registry);
	}

	public static DrillProto$Drill parseFrom(InputStream stream) throws InvalidProtocolBufferException {
		return (DrillProto$Drill) PARSER.parseFrom(stream);
	}

	public static DrillProto$Drill parseFrom(InputStream stream, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		return (DrillProto$Drill) PARSER.parseFrom(stream, registry);
	}

	public static DrillProto$Drill parseFrom(byte[] bs) throws InvalidProtocolBufferException {
		return (DrillProto$Drill) PARSER.parseFrom(bs);
	}

	public static DrillProto$Drill parseFrom(byte[] bs, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
		return (DrillProto$Drill) PARSER.parseFrom(bs, registry);
	}

	public DrillProto$Drill getDefaultInstanceForType() {
		return defaultInstance;
	}

	@Override
	public Parser getParserForType() {
		return DrillProto$Drill.PARSER;
	}

	public DrillProto$Quiz getQuiz(int n) {
		return (DrillProto$Quiz)quiz_.get(n);
	}

	public int getQuizCount() {
		return quiz_.size();
	}

	/**
	 * Returns the internal list itself, which is read-only for parsed and default instances.
	 */
	public List getQuizList() {
		return quiz_;
	}

	public DrillProto$QuizOrBuilder getQuizOrBuilder(int n) {
		return (DrillProto$QuizOrBuilder)quiz_.get(n);
	}

	public List getQuizOrBuilderList() {
		return quiz_;
	}

	@Override
	public int getSerializedSize() {
		// Example: quizzes of 10 and 20 bytes give (1 + 1 + 10) + (1 + 1 + 20) = 34; an empty list
		// gives 0.
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		for (int i = 0; i < quiz_.size(); ++i) {
			size += CodedOutputStream.computeMessageSize(1, (MessageLite)quiz_.get(i));
		}
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	public final boolean isInitialized() {
		// Only -1 or 1 is ever stored, so this always returns true after caching 1.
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
	public DrillProto$Drill$Builder newBuilderForType() {
		return newBuilder();
	}

	@Override
	public DrillProto$Drill$Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	@Override
	public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
		// Primes the size cache before writing; the result itself is unused here.
		getSerializedSize();
		for (int i = 0; i < quiz_.size(); ++i) {
			codedOutputStream.writeMessage(1, (MessageLite) quiz_.get(i));
		}
	}
}
