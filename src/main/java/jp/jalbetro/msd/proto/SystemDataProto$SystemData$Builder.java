/*
 * Builds a SystemData holding one boolean flag and its presence bit. The setter and mergeFrom both
 * set the bit, and buildPartial moves the value and the bit to a new message together.
 */
package jp.jalbetro.msd.proto;

/**
 * Mutable builder for SystemDataProto$SystemData, whose single flag records that the review
 * request was shown.
 */
public final class SystemDataProto$SystemData$Builder
    extends MessageBuilder<SystemDataProto$SystemData, SystemDataProto$SystemData$Builder>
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
  public SystemDataProto$SystemData getDefaultInstanceForType() {
    return SystemDataProto$SystemData.getDefaultInstance();
  }

  /**
   * Copies the fields into a new message; the has-bits already match the message's layout.
   */
  @Override
  public SystemDataProto$SystemData buildPartial() {
    SystemDataProto$SystemData result = new SystemDataProto$SystemData(this);
    result.hasReviewRequestRequested_ = hasReviewRequestRequested_;
    // Copying the bit lets the message tell an explicit false apart from a flag that was never
    // set.
    result.bitField0_ = bitField0_;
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
    // Presence, not the value, decides the merge. Example: a builder holding true that merges a
    // message with the flag set to false ends up false.
    if (other.hasHasReviewRequestRequested()) {
      hasReviewRequestRequested_ = other.hasReviewRequestRequested_;
      bitField0_ |= 0x1;
    }
    return this;
  }

  /**
   * Setting false still sets bit 0x1, so the false counts as present and later overwrites a true
   * in any merge.
   */
  public SystemDataProto$SystemData$Builder setHasReviewRequestRequested(boolean value) {
    hasReviewRequestRequested_ = value;
    bitField0_ |= 0x1;
    return this;
  }
}
