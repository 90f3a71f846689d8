package jp.jalbetro.msd.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Mutable builder for LectureProto$ChapterResult. The app sets chapterId and bestResult; the
 * deprecated chapter field is only carried over by merging.
 */
public final class LectureProto$ChapterResult$Builder
        extends GeneratedMessageLite.Builder<LectureProto$ChapterResult, LectureProto$ChapterResult$Builder>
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
    public LectureProto$ChapterResult$Builder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public LectureProto$ChapterResult getDefaultInstanceForType() {
        return LectureProto$ChapterResult.getDefaultInstance();
    }

    @Override
    public LectureProto$ChapterResult build() {
        LectureProto$ChapterResult result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Copies the fields into a new message, translating has-bits to the message's layout.
     */
    @Override
    public LectureProto$ChapterResult buildPartial() {
        LectureProto$ChapterResult result = new LectureProto$ChapterResult(this);
        int from = bitField0_;
        int to = 0;
        if ((from & 0x1) == 0x1) {
            to |= 0x1;
        }
        result.chapterId_ = chapterId_;
        if ((from & 0x2) == 0x2) {
            to |= 0x2;
        }
        result.chapter_ = chapter_;
        if ((from & 0x4) == 0x4) {
            to |= 0x4;
        }
        result.bestResult_ = bestResult_;
        result.bitField0_ = to;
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
        if ((other.bitField0_ & 0x2) == 0x2) {
            if ((bitField0_ & 0x2) == 0x2 && chapter_ != LectureProto$Chapter.getDefaultInstance()) {
                chapter_ = chapter_.toBuilder().mergeFrom(other.chapter_).buildPartial();
            } else {
                chapter_ = other.chapter_;
            }
            bitField0_ |= 0x2;
        }
        if (other.hasBestResult()) {
            if ((bitField0_ & 0x4) == 0x4 && bestResult_ != DrillProto$DrillResult.getDefaultInstance()) {
                bestResult_ = bestResult_.toBuilder().mergeFrom(other.bestResult_).buildPartial();
            } else {
                bestResult_ = other.bestResult_;
            }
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
    public LectureProto$ChapterResult$Builder mergeFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        LectureProto$ChapterResult parsed = null;
        try {
            parsed = (LectureProto$ChapterResult) LectureProto$ChapterResult.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (LectureProto$ChapterResult) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    public LectureProto$ChapterResult$Builder setChapterId(int value) {
        chapterId_ = value;
        bitField0_ |= 0x1;
        return this;
    }

    public LectureProto$ChapterResult$Builder setBestResult(DrillProto$DrillResult value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bestResult_ = value;
        bitField0_ |= 0x4;
        return this;
    }
}
