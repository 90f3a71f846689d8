/*
 * Builds a Page from other Page messages, moving title and content along with their has-bits.
 * mergeFrom overwrites only the fields that the other message has set, and buildPartial copies the
 * values and bits to a new message as they are. Bits are only ever set, never cleared.
 */
package jp.jalbetro.msd.proto;

/**
 * Builder for LectureProto$Page. The app only reads pages, so it is filled by merging
 * (newBuilder(prototype), toBuilder(), parsing) and has no setters.
 */
public final class LectureProto$Page$Builder
        extends MessageBuilder<LectureProto$Page, LectureProto$Page$Builder>
        implements LectureProto$PageOrBuilder {
    /**
     * Builder bits match the message: 0x1 title, 0x2 content.
     */
    private int bitField0_;
    /**
     * title_ and content_ hold a String or a ByteString, passed on to the message as is.
     */
    private Object title_ = "";
    /**
     * Both fields default to the empty string, and the matching has-bit stays clear until a merge
     * brings a set value.
     */
    private Object content_ = "";

    private LectureProto$Page$Builder() {
    }

    static LectureProto$Page$Builder create() {
        return new LectureProto$Page$Builder();
    }

    @Override
    public LectureProto$Page getDefaultInstanceForType() {
        return LectureProto$Page.getDefaultInstance();
    }

    /**
     * Copies the fields into a new message; the has-bits already match the message's layout.
     */
    @Override
    public LectureProto$Page buildPartial() {
        LectureProto$Page result = new LectureProto$Page(this);
        result.title_ = title_;
        result.content_ = content_;
        // Bits 0x1 and 0x2 carry over unchanged, so hasTitle and hasContent on the result report
        // what was merged.
        result.bitField0_ = bitField0_;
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
        // An unset field in the other message leaves this builder's value alone. Example: merging
        // a page with only content set keeps the earlier title and raises bitField0_ from 0x1 to
        // 0x3.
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

}
