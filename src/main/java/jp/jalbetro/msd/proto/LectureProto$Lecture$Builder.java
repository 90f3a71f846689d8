package jp.jalbetro.msd.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for LectureProto$Lecture. The app only reads lectures, so it is filled by merging
 * (newBuilder(prototype), toBuilder(), parsing) and has no setters.
 */
public final class LectureProto$Lecture$Builder
        extends GeneratedMessageLite.Builder<LectureProto$Lecture, LectureProto$Lecture$Builder>
        implements LectureProto$LectureOrBuilder {
    /**
     * Builder bit 0x1 means chapter_ is this builder's own mutable list.
     */
    private int bitField0_;
    private List<LectureProto$Chapter> chapter_ = Collections.emptyList();

    private LectureProto$Lecture$Builder() {
    }

    static LectureProto$Lecture$Builder create() {
        return new LectureProto$Lecture$Builder();
    }

    @Override
    public LectureProto$Lecture$Builder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public LectureProto$Lecture getDefaultInstanceForType() {
        return LectureProto$Lecture.getDefaultInstance();
    }

    @Override
    public LectureProto$Lecture build() {
        LectureProto$Lecture result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Copies the list into a new message, freezing it first if this builder owns it.
     */
    @Override
    public LectureProto$Lecture buildPartial() {
        LectureProto$Lecture result = new LectureProto$Lecture(this);
        if ((bitField0_ & 0x1) == 0x1) {
            chapter_ = Collections.unmodifiableList(chapter_);
            bitField0_ &= ~0x1;
        }
        result.chapter_ = chapter_;
        return result;
    }

    /**
     * Fields set in other overwrite this builder's; repeated fields append and set sub-messages
     * merge.
     */
    @Override
    public LectureProto$Lecture$Builder mergeFrom(LectureProto$Lecture other) {
        if (other == LectureProto$Lecture.getDefaultInstance()) {
            return this;
        }
        if (!other.chapter_.isEmpty()) {
            if (chapter_.isEmpty()) {
                chapter_ = other.chapter_;
                bitField0_ &= ~0x1;
            } else {
                ensureChapterIsMutable();
                chapter_.addAll(other.chapter_);
            }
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
    public LectureProto$Lecture$Builder mergeFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        LectureProto$Lecture parsed = null;
        try {
            parsed = (LectureProto$Lecture) LectureProto$Lecture.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (LectureProto$Lecture) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    private void ensureChapterIsMutable() {
        if ((bitField0_ & 0x1) != 0x1) {
            chapter_ = new ArrayList<LectureProto$Chapter>(chapter_);
            bitField0_ |= 0x1;
        }
    }
}
