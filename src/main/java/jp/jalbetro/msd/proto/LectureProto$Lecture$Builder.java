/*
 * Builds a Lecture by merging other Lecture messages: mergeFrom appends their chapter lists and
 * buildPartial hands the current list to a new message. The chapter list is shared by reference
 * until this builder has to change it. The ownership bit decides whether an append can write in
 * place or must copy the list first.
 */
package jp.jalbetro.msd.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for LectureProto$Lecture. The app only reads lectures, so it is filled by merging
 * (newBuilder(prototype), toBuilder(), parsing) and has no setters.
 */
public final class LectureProto$Lecture$Builder
        extends MessageBuilder<LectureProto$Lecture, LectureProto$Lecture$Builder>
        implements LectureProto$LectureOrBuilder {
    /**
     * Builder bit 0x1 means chapter_ is this builder's own mutable list.
     */
    private int bitField0_;
    /**
     * Starts as the shared read-only empty list, so every append has to go through
     * ensureChapterIsMutable before it writes.
     */
    private List<LectureProto$Chapter> chapter_ = Collections.emptyList();

    private LectureProto$Lecture$Builder() {
    }

    static LectureProto$Lecture$Builder create() {
        return new LectureProto$Lecture$Builder();
    }

    @Override
    public LectureProto$Lecture getDefaultInstanceForType() {
        return LectureProto$Lecture.getDefaultInstance();
    }

    /**
     * Copies the list into a new message, freezing it first if this builder owns it.
     */
    @Override
    public LectureProto$Lecture buildPartial() {
        LectureProto$Lecture result = new LectureProto$Lecture(this);
        if ((bitField0_ & 0x1) == 0x1) {
            // The built message keeps this same list, so the list is wrapped read-only and the bit
            // is cleared. A later merge then copies the list before appending, and the built
            // message stays unchanged.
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
                // The other message's list is taken by reference and the cleared bit marks it as
                // not owned. Example: merging 2 chapters into an empty builder takes them as they
                // are; merging 3 more copies the 2 into a new ArrayList and appends the 3, giving
                // 5.
                chapter_ = other.chapter_;
                bitField0_ &= ~0x1;
            } else {
                ensureChapterIsMutable();
                chapter_.addAll(other.chapter_);
            }
        }
        return this;
    }

    private void ensureChapterIsMutable() {
        // An ArrayList is made only once per ownership period, so a run of appends after one copy
        // does not copy again.
        if ((bitField0_ & 0x1) != 0x1) {
            chapter_ = new ArrayList<LectureProto$Chapter>(chapter_);
            bitField0_ |= 0x1;
        }
    }
}
