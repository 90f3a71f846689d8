package jp.jalbetro.msd.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Mutable builder for RecordProto$Record, the three running totals. A field set to 0 still
 * counts as present.
 */
public final class RecordProto$Record$Builder
        extends GeneratedMessageLite.Builder<RecordProto$Record, RecordProto$Record$Builder>
        implements RecordProto$RecordOrBuilder {
    /**
     * Builder bits match the message: 0x1 totalNumberOfCorrect, 0x2 totalNumberOfSolved, 0x4
     * totalThinkingTime.
     */
    private int bitField0_;
    private int totalNumberOfCorrect_;
    private int totalNumberOfSolved_;
    private int totalThinkingTime_;

    private RecordProto$Record$Builder() {
    }

    static RecordProto$Record$Builder create() {
        return new RecordProto$Record$Builder();
    }

    @Override
    public RecordProto$Record$Builder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public RecordProto$Record getDefaultInstanceForType() {
        return RecordProto$Record.getDefaultInstance();
    }

    @Override
    public RecordProto$Record build() {
        RecordProto$Record result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Copies the fields into a new message, translating has-bits to the message's layout.
     */
    @Override
    public RecordProto$Record buildPartial() {
        RecordProto$Record result = new RecordProto$Record(this);
        int from = bitField0_;
        int to = 0;
        if ((from & 0x1) == 0x1) {
            to |= 0x1;
        }
        result.totalNumberOfCorrect_ = totalNumberOfCorrect_;
        if ((from & 0x2) == 0x2) {
            to |= 0x2;
        }
        result.totalNumberOfSolved_ = totalNumberOfSolved_;
        if ((from & 0x4) == 0x4) {
            to |= 0x4;
        }
        result.totalThinkingTime_ = totalThinkingTime_;
        result.bitField0_ = to;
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

    @Override
    public boolean isInitialized() {
        return true;
    }

    /**
     * Merges one encoded message. On a parse error the part read so far is still merged before
     * the exception is rethrown.
     */
    @Override
    public RecordProto$Record$Builder mergeFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        RecordProto$Record parsed = null;
        try {
            parsed = (RecordProto$Record) RecordProto$Record.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (RecordProto$Record) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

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
