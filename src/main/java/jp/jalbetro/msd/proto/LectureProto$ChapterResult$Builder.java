/*
 * Records a chapter id, an optional nested LectureProto$Chapter and the best
 * DrillProto$DrillResult, copied into a LectureProto$ChapterResult by buildPartial with the bits
 * unchanged. mergeFrom overwrites the id and merges either nested message field by field when this
 * builder already holds a set, non-default one, taking the other's message as is otherwise.
 */
package jp.jalbetro.msd.proto;

/**
 * Mutable builder for LectureProto$ChapterResult. The app sets chapterId and bestResult; the
 * deprecated chapter field is only carried over by merging.
 */
public final class LectureProto$ChapterResult$Builder
        extends MessageBuilder<LectureProto$ChapterResult, LectureProto$ChapterResult$Builder>
        implements LectureProto$ChapterResultOrBuilder {
    /**
     * Builder bits match the message: 0x1 chapterId, 0x2 chapter, 0x4 bestResult.
     */
    private int bitField0_;
    private int chapterId_;
    private LectureProto$Chapter chapter_ = LectureProto$Chapter.getDefaultInstance();
    private DrillProto$DrillResult bestResult_ = DrillProto$DrillResult.getDefaultInstance();

    private LectureProto$ChapterResult$Builder() {
    }

    static LectureProto$ChapterResult$Builder create() {
        return new LectureProto$ChapterResult$Builder();
    }

    @Override
    public LectureProto$ChapterResult getDefaultInstanceForType() {
        return LectureProto$ChapterResult.getDefaultInstance();
    }

    /**
     * Copies the fields into a new message; the has-bits already match the message's layout.
     */
    @Override
    public LectureProto$ChapterResult buildPartial() {
        LectureProto$ChapterResult result = new LectureProto$ChapterResult(this);
        // Unset nested fields pass their default instances to the message.
        result.chapterId_ = chapterId_;
        result.chapter_ = chapter_;
        result.bestResult_ = bestResult_;
        result.bitField0_ = bitField0_;
        return result;
    }

    /**
     * Fields set in other overwrite this builder's; repeated fields append and set sub-messages
     * merge.
     */
    @Override
    public LectureProto$ChapterResult$Builder mergeFrom(LectureProto$ChapterResult other) {
        if (other == LectureProto$ChapterResult.getDefaultInstance()) {
            return this;
        }
        if (other.hasChapterId()) {
            chapterId_ = other.chapterId_;
            bitField0_ |= 0x1;
        }
        // Reads the raw bit instead of an accessor; bit 0x2 is the chapter field in both builder
        // and message.
        if ((other.bitField0_ & 0x2) == 0x2) {
            if ((bitField0_ & 0x2) == 0x2 && chapter_ != LectureProto$Chapter.getDefaultInstance()) {
                chapter_ = chapter_.toBuilder().mergeFrom(other.chapter_).buildPartial();
            } else {
                chapter_ = other.chapter_;
            }
            bitField0_ |= 0x2;
        }
        if (other.hasBestResult()) {
            // Merging best results appends quiz results: holding 3 and merging 2 gives 5, while
            // other's set grade, duration and count replace this builder's.
            if ((bitField0_ & 0x4) == 0x4 && bestResult_ != DrillProto$DrillResult.getDefaultInstance()) {
                bestResult_ = bestResult_.toBuilder().mergeFrom(other.bestResult_).buildPartial();
            } else {
                bestResult_ = other.bestResult_;
            }
            bitField0_ |= 0x4;
        }
        return this;
    }

    public LectureProto$ChapterResult$Builder setChapterId(int value) {
        chapterId_ = value;
        bitField0_ |= 0x1;
        return this;
    }

    /**
     * No comparison is made here; the given result replaces the held one outright.
     */
    public LectureProto$ChapterResult$Builder setBestResult(DrillProto$DrillResult value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bestResult_ = value;
        bitField0_ |= 0x4;
        return this;
    }
}
