package jp.jalbetro.msd.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Mutable builder for SystemDataProto$SystemData, whose single flag records that the review
 * request was shown.
 */
public final class SystemDataProto$SystemData$Builder
    extends GeneratedMessageLite.Builder<SystemDataProto$SystemData, SystemDataProto$SystemData$Builder>
    implements SystemDataProto$SystemDataOrBuilder {
  /**
   * Builder bit 0x1 matches the message: hasReviewRequestRequested.
   */
  private int bitField0_;
  private boolean hasReviewRequestRequested_;

  private SystemDataProto$SystemData$Builder() {
  }

  static SystemDataProto$SystemData$Builder create() {
    return new SystemDataProto$SystemData$Builder();
  }

  @Override
  public SystemDataProto$SystemData$Builder clone() {
    return create().mergeFrom(buildPartial());
  }

  @Override
  public SystemDataProto$SystemData getDefaultInstanceForType() {
    return SystemDataProto$SystemData.getDefaultInstance();
  }

  @Override
  public SystemDataProto$SystemData build() {
    SystemDataProto$SystemData result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Copies the fields into a new message, translating has-bits to the message's layout.
   */
  @Override
  public SystemDataProto$SystemData buildPartial() {
    SystemDataProto$SystemData result = new SystemDataProto$SystemData(this);
    int from = bitField0_;
    int to = 0;
    if ((from & 0x1) == 0x1) {
      to |= 0x1;
    }
    result.hasReviewRequestRequested_ = hasReviewRequestRequested_;
    result.bitField0_ = to;
    return result;
  }

  /**
   * Fields set in other overwrite this builder's; repeated fields append and set sub-messages
   * merge.
   */
  @Override
  public SystemDataProto$SystemData$Builder mergeFrom(SystemDataProto$SystemData other) {
    if (other == SystemDataProto$SystemData.getDefaultInstance()) {
      return this;
    }
    if (other.hasHasReviewRequestRequested()) {
      hasReviewRequestRequested_ = other.hasReviewRequestRequested_;
      bitField0_ |= 0x1;
    }
    return this;
  }

  @Override
  public boolean isInitialized() {
    return true;
  }

  /**
   * Merges one encoded message. On a parse error the part read so far is still merged before
   * the exception is rethrown.
   */
  @Override
  public SystemDataProto$SystemData$Builder mergeFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    SystemDataProto$SystemData parsed = null;
    try {
      parsed = (SystemDataProto$SystemData) SystemDataProto$SystemData.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsed = (SystemDataProto$SystemData) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsed != null) {
        mergeFrom(parsed);
      }
    }
    return this;
  }

  public SystemDataProto$SystemData$Builder setHasReviewRequestRequested(boolean value) {
    hasReviewRequestRequested_ = value;
    bitField0_ |= 0x1;
    return this;
  }
}
