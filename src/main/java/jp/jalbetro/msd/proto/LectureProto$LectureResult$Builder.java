/*
 * Collects ChapterResult entries, appended one by one with addResults or taken from other
 * LectureResult messages by mergeFrom, and turns them into a LectureResult with buildPartial. The
 * result list is shared by reference until it must change, and the ownership bit tracks whether
 * this builder may write to it in place. After every build the bit is cleared, so the next write
 * starts from a fresh copy.
 */
package jp.jalbetro.msd.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Mutable builder for LectureProto$LectureResult. Chapter results are appended in call
 * order.
 */
public final class LectureProto$LectureResult$Builder
        extends MessageBuilder<LectureProto$LectureResult, LectureProto$LectureResult$Builder>
        implements LectureProto$LectureResultOrBuilder {
    /**
     * Builder bit 0x1 means results_ is this builder's own mutable list.
     */
    private int bitField0_;
    /**
     * Begins as the read-only empty list; the first write always replaces it with a private
     * ArrayList.
     */
    private List<LectureProto$ChapterResult> results_ = Collections.emptyList();

    private LectureProto$LectureResult$Builder() {
    }

    static LectureProto$LectureResult$Builder create() {
        return new LectureProto$LectureResult$Builder();
    }

    @Override
    public LectureProto$LectureResult getDefaultInstanceForType() {
        return LectureProto$LectureResult.getDefaultInstance();
    }

    /**
     * Copies the list into a new message, freezing it first if this builder owns it.
     */
    @Override
    public LectureProto$LectureResult buildPartial() {
        LectureProto$LectureResult result = new LectureProto$LectureResult(this);
        if ((bitField0_ & 0x1) == 0x1) {
            // The message and this builder now share the list, so it is frozen and the bit is
            // cleared. Adding a result afterwards copies it, which leaves the built message
            // unchanged.
            results_ = Collections.unmodifiableList(results_);
            bitField0_ &= ~0x1;
        }
        result.results_ = results_;
        return result;
    }

    /**
     * Fields set in other overwrite this builder's; repeated fields append and set sub-messages
     * merge.
     */
    @Override
    public LectureProto$LectureResult$Builder mergeFrom(LectureProto$LectureResult other) {
        if (other == LectureProto$LectureResult.getDefaultInstance()) {
            return this;
        }
        if (!other.results_.isEmpty()) {
            if (results_.isEmpty()) {
                // When this builder holds nothing yet, it takes the other message's list by
                // reference instead of copying it; the cleared bit makes a later write copy it
                // first.
                results_ = other.results_;
                bitField0_ &= ~0x1;
            } else {
                ensureResultsIsMutable();
                results_.addAll(other.results_);
            }
        }
        return this;
    }

    private void ensureResultsIsMutable() {
        // Example: after a build holding 2 results, addResults copies those 2 into a new
        // ArrayList, sets the bit and appends, giving 3; the next add writes in place.
        if ((bitField0_ & 0x1) != 0x1) {
            results_ = new ArrayList<LectureProto$ChapterResult>(results_);
            bitField0_ |= 0x1;
        }
    }

    public LectureProto$LectureResult$Builder addResults(LectureProto$ChapterResult value) {
        // A null entry is rejected before the list is touched, so a failed call leaves the builder
        // unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureResultsIsMutable();
        results_.add(value);
        return this;
    }
}
