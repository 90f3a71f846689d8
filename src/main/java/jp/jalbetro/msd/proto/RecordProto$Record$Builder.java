/*
 * Holds the three totals of a Record along with a presence bit for each. The setters write a value
 * and mark it present. mergeFrom copies only the fields that the other Record marks present, and
 * buildPartial moves the values and bits to a new message. A merge replaces a total rather than
 * adding to it, so any summing must be done before a value is set.
 */
package jp.jalbetro.msd.proto;

/**
 * Mutable builder for RecordProto$Record, the three running totals. A field set to 0 still
 * counts as present.
 */
public final class RecordProto$Record$Builder
        extends MessageBuilder<RecordProto$Record, RecordProto$Record$Builder>
        implements RecordProto$RecordOrBuilder {
    /**
     * Builder bits match the message: 0x1 totalNumberOfCorrect, 0x2 totalNumberOfSolved, 0x4
     * totalThinkingTime.
     */
    private int bitField0_;
    /**
     * All three totals are plain ints, so any range or overflow handling has to happen before a
     * setter is called.
     */
    private int totalNumberOfCorrect_;
    private int totalNumberOfSolved_;
    private int totalThinkingTime_;

    private RecordProto$Record$Builder() {
    }

    static RecordProto$Record$Builder create() {
        return new RecordProto$Record$Builder();
    }

    @Override
    public RecordProto$Record getDefaultInstanceForType() {
        return RecordProto$Record.getDefaultInstance();
    }

    /**
     * Copies the fields into a new message; the has-bits already match the message's layout.
     */
    @Override
    public RecordProto$Record buildPartial() {
        RecordProto$Record result = new RecordProto$Record(this);
        result.totalNumberOfCorrect_ = totalNumberOfCorrect_;
        result.totalNumberOfSolved_ = totalNumberOfSolved_;
        result.totalThinkingTime_ = totalThinkingTime_;
        // The bits go over in one step, so a total that was never set or merged reports absent on
        // the message even though it reads 0.
        result.bitField0_ = bitField0_;
        return result;
    }

    /**
     * Fields set in other overwrite this builder's; repeated fields append and set sub-messages
     * merge.
     */
    @Override
    public RecordProto$Record$Builder mergeFrom(RecordProto$Record other) {
        if (other == RecordProto$Record.getDefaultInstance()) {
            return this;
        }
        // Example: a builder holding correct=5 (bits 0x1) that merges a Record with only solved=10
        // keeps 5, takes 10 and ends with bits 0x3.
        if (other.hasTotalNumberOfCorrect()) {
            totalNumberOfCorrect_ = other.totalNumberOfCorrect_;
            bitField0_ |= 0x1;
        }
        if (other.hasTotalNumberOfSolved()) {
            totalNumberOfSolved_ = other.totalNumberOfSolved_;
            bitField0_ |= 0x2;
        }
        if (other.hasTotalThinkingTime()) {
            totalThinkingTime_ = other.totalThinkingTime_;
            bitField0_ |= 0x4;
        }
        return this;
    }

    /**
     * A set value is only stored: it is neither checked nor added to the current total.
     */
    public RecordProto$Record$Builder setTotalNumberOfCorrect(int value) {
        totalNumberOfCorrect_ = value;
        bitField0_ |= 0x1;
        return this;
    }

    public RecordProto$Record$Builder setTotalNumberOfSolved(int value) {
        totalNumberOfSolved_ = value;
        bitField0_ |= 0x2;
        return this;
    }

    public RecordProto$Record$Builder setTotalThinkingTime(int value) {
        totalThinkingTime_ = value;
        bitField0_ |= 0x4;
        return this;
    }
}
