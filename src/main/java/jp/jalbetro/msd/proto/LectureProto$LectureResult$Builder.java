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
 * Mutable builder for LectureProto$LectureResult. Chapter results are appended in call
 * order.
 */
public final class LectureProto$LectureResult$Builder
        extends GeneratedMessageLite.Builder<LectureProto$LectureResult, LectureProto$LectureResult$Builder>
        implements LectureProto$LectureResultOrBuilder {
    /**
     * Builder bit 0x1 means results_ is this builder's own mutable list.
     */
    private int bitField0_;
    private List<LectureProto$ChapterResult> results_ = Collections.emptyList();

    private LectureProto$LectureResult$Builder() {
    }

    static LectureProto$LectureResult$Builder create() {
        return new LectureProto$LectureResult$Builder();
    }

    @Override
    public LectureProto$LectureResult$Builder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public LectureProto$LectureResult getDefaultInstanceForType() {
        return LectureProto$LectureResult.getDefaultInstance();
    }

    @Override
    public LectureProto$LectureResult build() {
        LectureProto$LectureResult result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Copies the list into a new message, freezing it first if this builder owns it.
     */
    @Override
    public LectureProto$LectureResult buildPartial() {
        LectureProto$LectureResult result = new LectureProto$LectureResult(this);
        if ((bitField0_ & 0x1) == 0x1) {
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
                results_ = other.results_;
                bitField0_ &= ~0x1;
            } else {
                ensureResultsIsMutable();
                results_.addAll(other.results_);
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
    public LectureProto$LectureResult$Builder mergeFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        LectureProto$LectureResult parsed = null;
        try {
            parsed = (LectureProto$LectureResult) LectureProto$LectureResult.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (LectureProto$LectureResult) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    private void ensureResultsIsMutable() {
        if ((bitField0_ & 0x1) != 0x1) {
            results_ = new ArrayList<LectureProto$ChapterResult>(results_);
            bitField0_ |= 0x1;
        }
    }

    public LectureProto$LectureResult$Builder addResults(LectureProto$ChapterResult value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureResultsIsMutable();
        results_.add(value);
        return this;
    }
}
