/*
 * Immutable protobuf-lite message with settings for one drill: a ParentOption enum (1), repeated
 * int32 lists enabledFu (2) and enabledFan (3), isHonbaEnabled (4), a TsumoOption enum (6),
 * numberOfQuiz (7) and isRandomizeEnabled (8). The stream constructor accepts both packed and
 * unpacked encodings for the two lists and appends either form to the same list. Scalar presence
 * is tracked in bitField0_, and getSerializedSize and writeTo both test it, so unset fields are
 * never emitted. writeTo always writes the lists unpacked, with one tag per element, and
 * getSerializedSize counts them the same way.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DrillProto$DrillRequest extends GeneratedMessageLite
		implements DrillProto$DrillRequestOrBuilder {
	private static final long serialVersionUID = 0L;
	public static final int ENABLED_FAN_FIELD_NUMBER = 3;
	public static final int ENABLED_FU_FIELD_NUMBER = 2;
	public static final int IS_HONBA_ENABLED_FIELD_NUMBER = 4;
	public static final int IS_RANDOMIZE_ENABLED_FIELD_NUMBER = 8;
	public static final int NUMBER_OF_QUIZ_FIELD_NUMBER = 7;
	public static final int PARENTOPTION_FIELD_NUMBER = 1;
	public static final int TSUMO_OPTION_FIELD_NUMBER = 6;
	/**
	 * Shared parser used by all static parse overloads and getParserForType.
	 */
	public static Parser PARSER = new DrillRequestParser();
	private static final DrillProto$DrillRequest defaultInstance = new DrillProto$DrillRequest(true);
	private byte memoizedIsInitialized;
	private int memoizedSerializedSize;
	/**
	 * Boxed Integer elements; getEnabledFan unboxes them on read.
	 */
	List enabledFan_;
	List enabledFu_;
	boolean isHonbaEnabled_;
	boolean isRandomizeEnabled_;
	int numberOfQuiz_;
	/**
	 * Presence bits: 0x1 parentOption, 0x2 isHonbaEnabled, 0x4 tsumoOption, 0x8 numberOfQuiz, 0x10
	 * isRandomizeEnabled. The two lists have no bit; an empty list means absent.
	 */
	int bitField0_;
	DrillProto$DrillRequest$ParentOption parentOption_;
	DrillProto$DrillRequest$TsumoOption tsumoOption_;

	static {
		defaultInstance.initFields();
	}

	DrillProto$DrillRequest(CodedInputStream input, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		int done = 0;
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
		initFields();
		// Separate from bitField0_: 0x2 marks enabledFu_ and 0x4 marks enabledFan_ as already
		// replaced by a mutable ArrayList.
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
					// Tag 8 = field 1, varint. An unknown number makes valueOf return null; the
					// value is consumed and dropped, parentOption_ stays PARENT_AND_CHILD and
					// hasParentOption stays false.
					case 8: {
						int number = input.readEnum();
						DrillProto$DrillRequest$ParentOption forNumber = DrillProto$DrillRequest$ParentOption.valueOf(number);
						if (forNumber != null) {
							bitField0_ |= 1;
							parentOption_ = forNumber;
						}
						break;
					}
					// Tag 16 = field 2, one unpacked varint element.
					case 16: {
						if ((mutableBits & 0x2) != 0x2) {
							enabledFu_ = new ArrayList();
							mutableBits |= 2;
						}
						enabledFu_.add(Integer.valueOf(input.readInt32()));
						break;
					}
					// Tag 18 = field 2, length-delimited (packed). Example: bytes 0x12 0x02 0x14
					// 0x1E set a 2-byte limit, then read 20 and 30. Unpacked and packed runs
					// append to the same list, so mixed input concatenates in stream order.
					case 18: {
						// packed encoding
						int limit = input.pushLimit(input.readRawVarint32());
						// A zero-length packed run leaves the list untouched, so the shared empty
						// list is never replaced for nothing.
						if ((mutableBits & 0x2) != 0x2 && input.getBytesUntilLimit() > 0) {
							enabledFu_ = new ArrayList();
							mutableBits |= 2;
						}
						while (input.getBytesUntilLimit() > 0) {
							enabledFu_.add(Integer.valueOf(input.readInt32()));
						}
						// Restores the enclosing limit so parsing continues with the next tag of
						// this message.
						input.popLimit(limit);
						break;
					}
					// Tag 24 = field 3, one unpacked element; tag 26 below is its packed form and
					// works like tag 18.
					case 24: {
						if ((mutableBits & 0x4) != 0x4) {
							enabledFan_ = new ArrayList();
							mutableBits |= 4;
						}
						enabledFan_.add(Integer.valueOf(input.readInt32()));
						break;
					}
					case 26: {
						// packed encoding
						int limit = input.pushLimit(input.readRawVarint32());
						if ((mutableBits & 0x4) != 0x4 && input.getBytesUntilLimit() > 0) {
							enabledFan_ = new ArrayList();
							mutableBits |= 4;
						}
						while (input.getBytesUntilLimit() > 0) {
							enabledFan_.add(Integer.valueOf(input.readInt32()));
						}
						input.popLimit(limit);
						break;
					}
					// Tag 32 = field 4, bool.
					case 32: {
						bitField0_ |= 2;
						isHonbaEnabled_ = input.readBool();
						break;
					}
					// Tag 48 = field 6; unknown numbers are dropped as for field 1, leaving
					// RON_ONLY and no presence bit.
					case 48: {
						int number = input.readEnum();
						DrillProto$DrillRequest$TsumoOption forNumber = DrillProto$DrillRequest$TsumoOption.valueOf(number);
						if (forNumber != null) {
							bitField0_ |= 4;
							tsumoOption_ = forNumber;
						}
						break;
					}
					// Tag 56 = field 7; tag 64 below is field 8. A later occurrence of either
					// overwrites an earlier one.
					case 56: {
						bitField0_ |= 8;
						numberOfQuiz_ = input.readInt32();
						break;
					}
					case 64: {
						bitField0_ |= 16;
						isRandomizeEnabled_ = input.readBool();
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
			// Freezes only the lists that were replaced; untouched ones are still the immutable
			// empty list.
			if ((mutableBits & 0x2) == 0x2) {
				enabledFu_ = Collections.unmodifiableList(enabledFu_);
			}
			if ((mutableBits & 0x4) == 0x4) {
				enabledFan_ = Collections.unmodifiableList(enabledFan_);
			}
			this.makeExtensionsImmutable();
		}
	}

	DrillProto$DrillRequest(GeneratedMessageLite.Builder b) {
		super(b);
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
	}

	/**
	 * Used only for defaultInstance, before the static block calls initFields.
	 */
	private DrillProto$DrillRequest(boolean b) {
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
	}

	public static DrillProto$DrillRequest getDefaultInstance() {
		return defaultInstance;
	}

	/**
	 * Getters return these values whenever the matching has method is false: PARENT_AND_CHILD,
	 * RON_ONLY, 10 quizzes, honba off and randomize on.
	 */
	private void initFields() {
		parentOption_ = DrillProto$DrillRequest$ParentOption.PARENT_AND_CHILD;
		enabledFu_ = Collections.emptyList();
		enabledFan_ = Collections.emptyList();
		isHonbaEnabled_ = false;
		tsumoOption_ = DrillProto$DrillRequest$TsumoOption.RON_ONLY;
		numberOfQuiz_ = 10;
		isRandomizeEnabled_ = true;
	}

	public static DrillProto$DrillRequest$Builder newBuilder() {
		return DrillProto$DrillRequest$Builder.create();
	}

	public static DrillProto$DrillRequest$Builder newBuilder(DrillProto$DrillRequest request) {
		return newBuilder().mergeFrom(request);
	}

	public static DrillProto$DrillRequest parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
		return (DrillProto$DrillRequest) PARSER.parseDelimitedFrom(stream);
	}

	public static DrillProto$DrillRequest parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		return (DrillProto$DrillRequest) PARSER.parseDelimitedFrom(stream, registry);
	}

	public static DrillProto$DrillRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return (DrillProto$DrillRequest) PARSER.parseFrom(data);
	}

	public static DrillProto$DrillRequest parseFrom(ByteString data, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		return (DrillProto$DrillRequest) PARSER.parseFrom(data, registry);
	}

	public static DrillProto$DrillRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
		return (DrillProto$DrillRequest) PARSER.parseFrom(input);
	}

	public static DrillProto$DrillRequest parseFrom(CodedInputStream input, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		return (DrillProto$DrillRequest) PARSER.parseFrom(input, registry);
	}

	public static DrillProto$DrillRequest parseFrom(InputStream stream) throws InvalidProtocolBufferException {
		return (DrillProto$DrillRequest) PARSER.parseFrom(stream);
	}

	public static DrillProto$DrillRequest parseFrom(InputStream stream, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		return (DrillProto$DrillRequest) PARSER.parseFrom(stream, registry);
	}

	public static DrillProto$DrillRequest parseFrom(byte[] bs) throws InvalidProtocolBufferException {
		return (DrillProto$DrillRequest) PARSER.parseFrom(bs);
	}

	public static DrillProto$DrillRequest parseFrom(byte[] bs, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		return (DrillProto$DrillRequest) PARSER.parseFrom(bs, registry);
	}

	public DrillProto$DrillRequest getDefaultInstanceForType() {
		return defaultInstance;
	}

	/**
	 * Unboxes the stored Integer; an index outside 0..count-1 throws from List.get.
	 */
	public int getEnabledFan(int n) {
		return (int)enabledFan_.get(n);
	}

	public int getEnabledFanCount() {
		return enabledFan_.size();
	}

	public List getEnabledFanList() {
		return enabledFan_;
	}

	public int getEnabledFu(int n) {
		return (int)enabledFu_.get(n);
	}

	public int getEnabledFuCount() {
		return enabledFu_.size();
	}

	public List getEnabledFuList() {
		return enabledFu_;
	}

	public boolean getIsHonbaEnabled() {
		return isHonbaEnabled_;
	}

	public boolean getIsRandomizeEnabled() {
		return isRandomizeEnabled_;
	}

	public int getNumberOfQuiz() {
		return numberOfQuiz_;
	}

	public DrillProto$DrillRequest$ParentOption getParentOption() {
		return parentOption_;
	}

	@Override
	public Parser getParserForType() {
		return DrillProto$DrillRequest.PARSER;
	}

	@Override
	public int getSerializedSize() {
		// Example: parentOption CHILD_ONLY adds 2, and enabledFu [20, 30] adds 2 data bytes plus 2
		// tag bytes. With nothing else set, the total is 6.
		int memoized = memoizedSerializedSize;
		if (memoized != -1) {
			return memoized;
		}
		int size = 0;
		if ((bitField0_ & 0x1) == 0x1) {
			size += CodedOutputStream.computeEnumSize(1, parentOption_.getNumber());
		}
		int fuDataSize = 0;
		for (int i = 0; i < enabledFu_.size(); ++i) {
			fuDataSize += CodedOutputStream.computeInt32SizeNoTag((int)enabledFu_.get(i));
		}
		// The * 1 is one tag byte per element, matching writeTo's unpacked writeInt32 per value.
		// Input that arrived packed is therefore sized and re-encoded unpacked.
		int sizeWithFu = size + fuDataSize + getEnabledFuList().size() * 1;
		int fanDataSize = 0;
		for (int j = 0; j < enabledFan_.size(); ++j) {
			fanDataSize += CodedOutputStream.computeInt32SizeNoTag((int)enabledFan_.get(j));
		}
		// Same per-element tag-byte count for field 3.
		int total = sizeWithFu + fanDataSize + getEnabledFanList().size() * 1;
		if ((bitField0_ & 0x2) == 0x2) {
			total += CodedOutputStream.computeBoolSize(4, isHonbaEnabled_);
		}
		if ((bitField0_ & 0x4) == 0x4) {
			total += CodedOutputStream.computeEnumSize(6, tsumoOption_.getNumber());
		}
		if ((bitField0_ & 0x8) == 0x8) {
			total += CodedOutputStream.computeInt32Size(7, numberOfQuiz_);
		}
		if ((bitField0_ & 0x10) == 0x10) {
			total += CodedOutputStream.computeBoolSize(8, isRandomizeEnabled_);
		}
		memoizedSerializedSize = total;
		return total;
	}

	public DrillProto$DrillRequest$TsumoOption getTsumoOption() {
		return tsumoOption_;
	}

	public boolean hasIsHonbaEnabled() {
		return (bitField0_ & 0x2) == 0x2;
	}

	public boolean hasIsRandomizeEnabled() {
		return (bitField0_ & 0x10) == 0x10;
	}

	public boolean hasNumberOfQuiz() {
		return (bitField0_ & 0x8) == 0x8;
	}

	public boolean hasParentOption() {
		return (bitField0_ & 0x1) == 0x1;
	}

	public boolean hasTsumoOption() {
		return (bitField0_ & 0x4) == 0x4;
	}

	@Override
	public final boolean isInitialized() {
		// Nothing is checked, so this caches 1 and returns true on every call.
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
	public DrillProto$DrillRequest$Builder newBuilderForType() {
		return newBuilder();
	}

	@Override
	public DrillProto$DrillRequest$Builder toBuilder() {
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
		// Field order 1, 2, 3, 4, 6, 7, 8 matches getSerializedSize; both methods must change
		// together.
		if ((bitField0_ & 0x1) == 0x1) {
			codedOutputStream.writeEnum(1, parentOption_.getNumber());
		}
		for (int i = 0; i < enabledFu_.size(); ++i) {
			codedOutputStream.writeInt32(2, (int)enabledFu_.get(i));
		}
		for (int j = 0; j < enabledFan_.size(); ++j) {
			codedOutputStream.writeInt32(3, (int)enabledFan_.get(j));
		}
		if ((bitField0_ & 0x2) == 0x2) {
			codedOutputStream.writeBool(4, isHonbaEnabled_);
		}
		if ((bitField0_ & 0x4) == 0x4) {
			codedOutputStream.writeEnum(6, tsumoOption_.getNumber());
		}
		if ((bitField0_ & 0x8) == 0x8) {
			codedOutputStream.writeInt32(7, numberOfQuiz_);
		}
		if ((bitField0_ & 0x10) == 0x10) {
			codedOutputStream.writeBool(8, isRandomizeEnabled_);
		}
	}
}
