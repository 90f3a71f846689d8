package jp.jalbetro.msd.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder for LectureProto$Page. The app only reads pages, so it is filled by merging
 * (newBuilder(prototype), toBuilder(), parsing) and has no setters.
 */
public final class LectureProto$Page$Builder
        extends GeneratedMessageLite.Builder<LectureProto$Page, LectureProto$Page$Builder>
        implements LectureProto$PageOrBuilder {
    /**
     * Builder bits match the message: 0x1 title, 0x2 content.
     */
    private int bitField0_;
    /**
     * title_ and content_ hold a String or a ByteString, passed on to the message as is.
     */
    private Object title_ = "";
    private Object content_ = "";

    private LectureProto$Page$Builder() {
    }

    static LectureProto$Page$Builder create() {
        return new LectureProto$Page$Builder();
    }

    @Override
    public LectureProto$Page$Builder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public LectureProto$Page getDefaultInstanceForType() {
        return LectureProto$Page.getDefaultInstance();
    }

    @Override
    public LectureProto$Page build() {
        LectureProto$Page result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Copies the fields into a new message, translating has-bits to the message's layout.
     */
    @Override
    public LectureProto$Page buildPartial() {
        LectureProto$Page result = new LectureProto$Page(this);
        int from = bitField0_;
        int to = 0;
        if ((from & 0x1) == 0x1) {
            to |= 0x1;
        }
        result.title_ = title_;
        if ((from & 0x2) == 0x2) {
            to |= 0x2;
        }
        result.content_ = content_;
        result.bitField0_ = to;
        return result;
    }

    /**
     * Fields set in other overwrite this builder's; repeated fields append and set sub-messages
     * merge.
     */
    @Override
    public LectureProto$Page$Builder mergeFrom(LectureProto$Page other) {
        if (other == LectureProto$Page.getDefaultInstance()) {
            return this;
        }
        if (other.hasTitle()) {
            title_ = other.title_;
            bitField0_ |= 0x1;
        }
        if (other.hasContent()) {
            content_ = other.content_;
            bitField0_ |= 0x2;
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
    public LectureProto$Page$Builder mergeFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        LectureProto$Page parsed = null;
        try {
            parsed = (LectureProto$Page) LectureProto$Page.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (LectureProto$Page) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
