/*
 * Immutable protobuf-lite message with a repeated list of DrillRequest messages (field 1) and an
 * optional int32 maxNumberOfQuiz (field 2, default 10). Bytes come in through the static parseFrom
 * and parseDelimitedFrom helpers. These delegate to PARSER, which leads to the stream constructor
 * that decodes each tag into the fields. Output runs the other way: getSerializedSize computes and
 * caches the encoded length, and writeTo emits the same fields in the same order. bitField0_
 * records whether field 2 was present, so the default 10 is returned by the getter but is never
 * written.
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

public final class DrillProto$CompoundDrillRequest extends GeneratedMessageLite
		implements DrillProto$CompoundDrillRequestOrBuilder {
	private static final long serialVersionUID = 0L;
	public static final int DRILL_REQUEST_FIELD_NUMBER = 1;
	public static final int MAX_NUMBER_OF_QUIZ_FIELD_NUMBER = 2;
	/**
	 * Shared parser behind every static parseFrom and parseDelimitedFrom overload and behind
	 * getParserForType.
	 */
	public static Parser PARSER = new CompoundDrillRequestParser();
	/**
	 * Built with the private no-init constructor; the static block below then runs initFields on
	 * it, so it holds an empty list and maxNumberOfQuiz 10.
	 */
	private static final DrillProto$CompoundDrillRequest defaultInstance = new DrillProto$CompoundDrillRequest(true);
	/**
	 * Cache for isInitialized: -1 means not yet checked; the class only ever stores -1 or 1 here.
	 */
	private byte memoizedIsInitialized;
	/**
	 * Cache for getSerializedSize: -1 means not yet computed; once set, the stored value is
	 * returned without recounting.
	 */
	private int memoizedSerializedSize;
	List drillRequest_;
	/**
	 * Bit 0x1 marks field 2 as present; it drives hasMaxNumberOfQuiz and whether field 2 is sized
	 * and written.
	 */
	int bitField0_;
	int maxNumberOfQuiz_;

	static {
		defaultInstance.initFields();
	}

	/**
	 * Decodes one message from input. The fields start at their initFields defaults, then each tag
	 * is dispatched until tag 0 (end of input) or a false return from parseUnknownField stops the
	 * loop.
	 */
	DrillProto$CompoundDrillRequest(CodedInputStream input, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		int done = 0;
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
		initFields();
		// Local flag, so drillRequest_ is swapped from the shared immutable empty list to a fresh
		// ArrayList on the first element only; adding to the empty list directly would throw.
		int mutableBits = 0;
		try {
			while (done == 0) {
				int tag = input.readTag();
				switch (tag) {
					// Any tag not listed is handed to parseUnknownField, and a false return ends
					// this message.
					default: {
						if (!parseUnknownField(input, registry, tag)) {
							done = 1;
						}
						break;
					}
					case 0: {
						done = 1;
						break;
					}
					// Tag 10 = field 1 << 3 | wire type 2 (length-delimited). Each occurrence is
					// one embedded DrillRequest, appended in stream order.
					case 10: {
						if ((mutableBits & 0x1) != 0x1) {
							drillRequest_ = new ArrayList();
							mutableBits |= 1;
						}
						drillRequest_.add(input.readMessage(DrillProto$DrillRequest.PARSER, registry));
						break;
					}
					// Tag 16 = field 2 << 3 | wire type 0 (varint); a later occurrence overwrites
					// an earlier value.
					case 16: {
						bitField0_ |= 1;
						maxNumberOfQuiz_ = input.readInt32();
						break;
					}
				}
			}
		}
		catch (InvalidProtocolBufferException ex) {
			// Attaches the partly read message to the exception so the caller can see what was
			// decoded before the failure.
			throw ex.setUnfinishedMessage(this);
		} catch (IOException ex) {
			// Other I/O failures are rewrapped, so this constructor only ever throws
			// InvalidProtocolBufferException.
			throw new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this);
		}
		finally {
			// Runs on both success and failure, so even a partial message exposes a read-only
			// list.
			if ((mutableBits & 0x1) == 0x1) {
				drillRequest_ = Collections.unmodifiableList(drillRequest_);
			}
			this.makeExtensionsImmutable();
		}
	}

	/**
	 * Resets only the two caches; initFields is not called here.
	 */
	DrillProto$CompoundDrillRequest(GeneratedMessageLite.Builder b) {
		super(b);
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
	}

	/**
	 * Called only to create defaultInstance; it skips initFields, which the static block runs
	 * afterwards.
	 */
	private DrillProto$CompoundDrillRequest(boolean b) {
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
	}

	public static DrillProto$CompoundDrillRequest getDefaultInstance() {
		return defaultInstance;
	}

	/**
	 * Defaults set for the default instance and for every parsed message before its tags are read:
	 * an empty immutable list and a limit of 10.
	 */
	private void initFields() {
		drillRequest_ = Collections.emptyList();
		maxNumberOfQuiz_ = 10;
	}

	public static DrillProto$CompoundDrillRequest$Builder newBuilder() {
		return DrillProto$CompoundDrillRequest$Builder.create();
	}

	public static DrillProto$CompoundDrillRequest$Builder newBuilder(DrillProto$CompoundDrillRequest request) {
		return newBuilder().mergeFrom(request);
	}

	public static DrillProto$CompoundDrillRequest parseDelimitedFrom(InputStream stream)
			throws InvalidProtocolBufferException {
		return (DrillProto$CompoundDrillRequest) PARSER.parseDelimitedFrom(stream);
	}

	public static DrillProto$CompoundDrillRequest parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		return (DrillProto$CompoundDrillRequest) PARSER.parseDelimitedFrom(stream, registry);
	}

	public static DrillProto$CompoundDrillRequest parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return (DrillProto$CompoundDrillRequest) PARSER.parseFrom(data);
	}

	public static DrillProto$CompoundDrillRequest parseFrom(ByteString data, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		return (DrillProto$CompoundDrillRequest) PARSER.parseFrom(data, registry);
	}

	public static DrillProto$CompoundDrillRequest parseFrom(CodedInputStream input)
			throws InvalidProtocolBufferException {
		return (DrillProto$CompoundDrillRequest) PARSER.parseFrom(input);
	}

	public static DrillProto$CompoundDrillRequest parseFrom(CodedInputStream input, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		return (DrillProto$CompoundDrillRequest) PARSER.parseFrom(input, registry);
	}

	public static DrillProto$CompoundDrillRequest parseFrom(InputStream stream) throws InvalidProtocolBufferException {
		return (DrillProto$CompoundDrillRequest) PARSER.parseFrom(stream);
	}

	public static DrillProto$CompoundDrillRequest parseFrom(InputStream stream, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		return (DrillProto$CompoundDrillRequest) PARSER.parseFrom(stream, registry);
	}

	public static DrillProto$CompoundDrillRequest parseFrom(byte[] bs) throws InvalidProtocolBufferException {
		return (DrillProto$CompoundDrillRequest) PARSER.parseFrom(bs);
	}

	public static DrillProto$CompoundDrillRequest parseFrom(byte[] bs, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		return (DrillProto$CompoundDrillRequest) PARSER.parseFrom(bs, registry);
	}

	public DrillProto$CompoundDrillRequest getDefaultInstanceForType() {
		return defaultInstance;
	}

	public DrillProto$DrillRequest getDrillRequest(int n) {
		return (DrillProto$DrillRequest)drillRequest_.get(n);
	}

	public int getDrillRequestCount() {
		return drillRequest_.size();
	}

	/**
	 * Returns the internal list itself; for parsed and default instances this list is read-only.
	 */
	public List getDrillRequestList() {
		return drillRequest_;
	}

	public DrillProto$DrillRequestOrBuilder getDrillRequestOrBuilder(int n) {
		return (DrillProto$DrillRequestOrBuilder)drillRequest_.get(n);
	}

	/**
	 * Same list object as getDrillRequestList.
	 */
	public List getDrillRequestOrBuilderList() {
		return drillRequest_;
	}

	public int getMaxNumberOfQuiz() {
		return maxNumberOfQuiz_;
	}

	@Override
	public Parser getParserForType() {
		return DrillProto$CompoundDrillRequest.PARSER;
	}

	@Override
	public int getSerializedSize() {
		// Each drill request costs a tag byte, a length prefix and its nested size; field 2 is
		// added only when present. Example: two nested requests of 5 bytes each give 2 * (1 + 1 +
		// 5) = 14, plus 2 for maxNumberOfQuiz 10, which makes 16.
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		for (int i = 0; i < drillRequest_.size(); ++i) {
			size += CodedOutputStream.computeMessageSize(1, (MessageLite)drillRequest_.get(i));
		}
		if ((bitField0_ & 0x1) == 0x1) {
			size += CodedOutputStream.computeInt32Size(2, maxNumberOfQuiz_);
		}
		memoizedSerializedSize = size;
		return size;
	}

	public boolean hasMaxNumberOfQuiz() {
		return (bitField0_ & 0x1) == 0x1;
	}

	@Override
	public final boolean isInitialized() {
		// No field is checked, so the first call stores 1 and every call returns true.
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
	public DrillProto$CompoundDrillRequest$Builder newBuilderForType() {
		return newBuilder();
	}

	@Override
	public DrillProto$CompoundDrillRequest$Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	@Override
	public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
		// Computes and caches the size before any bytes are written; the returned value is not
		// used here.
		getSerializedSize();
		// Fields are written in the same order and under the same conditions that
		// getSerializedSize counts them, so the two must change together.
		for (int i = 0; i < drillRequest_.size(); ++i) {
			codedOutputStream.writeMessage(1, (MessageLite) drillRequest_.get(i));
		}
		if ((bitField0_ & 0x1) == 0x1) {
			codedOutputStream.writeInt32(2, maxNumberOfQuiz_);
		}
	}
}
