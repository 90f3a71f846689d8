/*
 * Holds a protobuf-lite message with one optional boolean, field 1, and its presence. The parsing
 * constructor reads tags until the end of input, records presence in bit 1 of bitField0_, and
 * skips unknown fields. getSerializedSize and writeTo emit the field only when that bit is set,
 * and the size is computed once and cached. All static parse methods go through the shared PARSER,
 * and a static default instance with the field false and unset backs getDefaultInstance.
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

public final class SystemDataProto$SystemData extends
        GeneratedMessageLite
        implements SystemDataProto$SystemDataOrBuilder {
  /**
   * Field number 1 yields wire tag 8 in the parser: (1 << 3) | 0, where 0 is the varint wire type
   * a bool uses.
   */
  public static final int HAS_REVIEW_REQUEST_REQUESTED_FIELD_NUMBER = 1;
  /**
   * Shared by every static parse method and getParserForType; it is public and not final, so
   * reassigning it changes all of them.
   */
  public static Parser PARSER;
  private static final long serialVersionUID = 0L;
  private static final SystemDataProto$SystemData defaultInstance;

  static {
    // PARSER is assigned before the default instance is built, so both exist once the class has
    // loaded.
    PARSER = new SystemDataParser();
    defaultInstance = new SystemDataProto$SystemData(true);
    defaultInstance.initFields();
  }

  /**
   * Bit value 1 marks field 1 as present; has-, size and write methods all test it.
   */
  int bitField0_;
  boolean hasReviewRequestRequested_;
  /**
   * -1 means not yet checked and 1 means initialized; no other value is stored by this class.
   */
  private byte memoizedIsInitialized;
  /**
   * -1 means not yet computed; the cache is never reset, so it assumes the field and presence bit
   * do not change after the first size call.
   */
  private int memoizedSerializedSize;

  // Use newBuilder() to construct.
  SystemDataProto$SystemData(GeneratedMessageLite.Builder builder) {
    super(builder);
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  /**
   * Called only from the static block to build the default instance, which is why it skips field
   * setup and initFields is run separately.
   */
  private SystemDataProto$SystemData(boolean noInit) {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  SystemDataProto$SystemData(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    // Resets the field to false first, so input without field 1 reads as false.
    initFields();
    boolean done = false;

    try {
      while (!done) {
        // A tag of 0 means the input has ended, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Field 1 as a varint; if it appears more than once, the last value read is kept.
          case 8:
            bitField0_ = (bitField0_ | 1);
            hasReviewRequestRequested_ = input.readBool();
            break;
          default:
            // Unknown tags are skipped so newer senders stay readable; a false return stops
            // parsing.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
               done = true;
            }
        }
      }
    } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
      // Attaches the partly parsed message so the caller can inspect what was read.
      throw invalidProtocolBufferException.setUnfinishedMessage(this);
    } catch (IOException ioException) {
      // Plain IO errors are rewrapped as the protocol exception this constructor declares.
      InvalidProtocolBufferException ex = new InvalidProtocolBufferException(ioException.getMessage());
      throw ex.setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike.
      makeExtensionsImmutable();
    }
  }

  public static SystemDataProto$SystemData getDefaultInstance() {
    return defaultInstance;
  }

  private void initFields() {
    hasReviewRequestRequested_ = false;
  }

  public static SystemDataProto$SystemData$Builder newBuilder() {
    return SystemDataProto$SystemData$Builder.create();
  }

  public static SystemDataProto$SystemData$Builder newBuilder(SystemDataProto$SystemData prototype) {
    return SystemDataProto$SystemData.newBuilder().mergeFrom(prototype);
  }

  /**
   * Reads a length prefix first, so several messages can share one stream.
   */
  public static SystemDataProto$SystemData parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    return (SystemDataProto$SystemData) PARSER.parseDelimitedFrom(input);
  }

  public static SystemDataProto$SystemData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return (SystemDataProto$SystemData) PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static SystemDataProto$SystemData parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return (SystemDataProto$SystemData) PARSER.parseFrom(data);
  }

  public static SystemDataProto$SystemData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return (SystemDataProto$SystemData) PARSER.parseFrom(data, extensionRegistry);
  }

  public static SystemDataProto$SystemData parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return (SystemDataProto$SystemData) PARSER.parseFrom(input);
  }

  public static SystemDataProto$SystemData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return (SystemDataProto$SystemData) PARSER.parseFrom(input, extensionRegistry);
  }

  public static SystemDataProto$SystemData parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return (SystemDataProto$SystemData) PARSER.parseFrom(input);
  }

  public static SystemDataProto$SystemData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return (SystemDataProto$SystemData) PARSER.parseFrom(input, extensionRegistry);
  }

  public static SystemDataProto$SystemData parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return (SystemDataProto$SystemData) PARSER.parseFrom(data);
  }

  public static SystemDataProto$SystemData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return (SystemDataProto$SystemData) PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * Both default-instance getters return the same static instance.
   */
  public MessageLite getDefaultInstanceForType() {
    return getTypedDefaultInstance();
  }

  public SystemDataProto$SystemData getTypedDefaultInstance() {
    return defaultInstance;
  }

  public boolean getHasReviewRequestRequested() {
    return hasReviewRequestRequested_;
  }

  @Override
  public Parser getParserForType() {
    return PARSER;
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    } else {
      size = 0;
      if ((bitField0_ & 1) == 1) {
        size += CodedOutputStream.computeBoolSize(1, this.hasReviewRequestRequested_);
      }

      memoizedSerializedSize = size;
      return size;
    }
  }

  /**
   * Tells an explicit false apart from an absent field, which getHasReviewRequestRequested cannot.
   */
  public boolean hasHasReviewRequestRequested() {
    return (bitField0_ & 1) == 1;
  }

  @Override
  public final boolean isInitialized() {
    boolean isInitialized = true;
    byte isInitialized_ = this.memoizedIsInitialized;
    if (isInitialized_ != -1) {
      isInitialized = isInitialized_ == 1;
    } else {
      this.memoizedIsInitialized = 1;
    }

    return isInitialized;
  }

  @Override
  public SystemDataProto$SystemData$Builder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public SystemDataProto$SystemData$Builder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fills the size cache before writing; the returned value is not used here.
    this.getSerializedSize();
    if ((bitField0_ & 1) == 1) {
      output.writeBool(1, hasReviewRequestRequested_);
    }
  }
}
