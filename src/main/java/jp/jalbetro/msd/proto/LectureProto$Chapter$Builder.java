/*
 * Holds a chapter's id, title, LectureProto$Page list, nested DrillProto$DrillRequest, display
 * flag and chapter type, and moves them into a LectureProto$Chapter in buildPartial. mergeFrom
 * overwrites set scalars and the title, appends pages, and merges the nested drill request field
 * by field when one is already held. page_ is shared copy-on-write: ensurePageIsMutable copies a
 * borrowed list before changing it and buildPartial freezes an owned list. The page bit has no
 * counterpart in the message, so the bits above it shift down one place.
 */
package jp.jalbetro.msd.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for LectureProto$Chapter. Besides merging (newBuilder(prototype), toBuilder(),
 * parsing) the app only sets the id.
 */
public final class LectureProto$Chapter$Builder
        extends MessageBuilder<LectureProto$Chapter, LectureProto$Chapter$Builder>
        implements LectureProto$ChapterOrBuilder {
    /**
     * Builder bits: 0x1 id, 0x2 title, 0x4 page_ is this builder's own mutable list, 0x8
     * drillRequest, 0x10 allowDisplayInExposition, 0x20 chapterType. The message uses 0x1 id,
     * 0x2 title, 0x4 drillRequest, 0x8 allowDisplayInExposition and 0x10 chapterType.
     */
    private int bitField0_;
    private int id_;
    /**
     * A String or a ByteString, passed on to the message as is.
     */
    private Object title_ = "";
    private List<LectureProto$Page> page_ = Collections.emptyList();
    private DrillProto$DrillRequest drillRequest_ = DrillProto$DrillRequest.getDefaultInstance();
    private boolean allowDisplayInExposition_;
    private LectureProto$Chapter$ChapterType chapterType_ = LectureProto$Chapter$ChapterType.EXPOSITION;

    private LectureProto$Chapter$Builder() {
    }

    static LectureProto$Chapter$Builder create() {
        return new LectureProto$Chapter$Builder();
    }

    @Override
    public LectureProto$Chapter getDefaultInstanceForType() {
        return LectureProto$Chapter.getDefaultInstance();
    }

    /**
     * Copies the fields into a new message, translating has-bits to the message's layout.
     */
    @Override
    public LectureProto$Chapter buildPartial() {
        LectureProto$Chapter result = new LectureProto$Chapter(this);
        // With id, drillRequest and chapterType set, from = 0x29 and to = 0x15.
        int from = bitField0_;
        int to = 0;
        if ((from & 0x1) == 0x1) {
            to |= 0x1;
        }
        result.id_ = id_;
        if ((from & 0x2) == 0x2) {
            to |= 0x2;
        }
        result.title_ = title_;
        // Freezing and clearing 0x4 makes any later page change copy the list again instead of
        // altering the message's.
        if ((bitField0_ & 0x4) == 0x4) {
            page_ = Collections.unmodifiableList(page_);
            bitField0_ &= ~0x4;
        }
        result.page_ = page_;
        if ((from & 0x8) == 0x8) {
            to |= 0x4;
        }
        // Copied even when unset, so the message then holds the default request instance.
        result.drillRequest_ = drillRequest_;
        if ((from & 0x10) == 0x10) {
            to |= 0x8;
        }
        result.allowDisplayInExposition_ = allowDisplayInExposition_;
        if ((from & 0x20) == 0x20) {
            to |= 0x10;
        }
        result.chapterType_ = chapterType_;
        result.bitField0_ = to;
        return result;
    }

    /**
     * Fields set in other overwrite this builder's; repeated fields append and set sub-messages
     * merge.
     */
    @Override
    public LectureProto$Chapter$Builder mergeFrom(LectureProto$Chapter other) {
        if (other == LectureProto$Chapter.getDefaultInstance()) {
            return this;
        }
        if (other.hasId()) {
            id_ = other.id_;
            bitField0_ |= 0x1;
        }
        if (other.hasTitle()) {
            title_ = other.title_;
            bitField0_ |= 0x2;
        }
        // Pages are concatenated; an empty builder list adopts other's list without a copy and
        // leaves 0x4 clear.
        if (!other.page_.isEmpty()) {
            if (page_.isEmpty()) {
                page_ = other.page_;
                bitField0_ &= ~0x4;
            } else {
                ensurePageIsMutable();
                page_.addAll(other.page_);
            }
        }
        if (other.hasDrillRequest()) {
            // The default-instance check skips a builder round trip when nothing is held;
            // otherwise DrillRequest$Builder.mergeFrom combines the two, other's set fields
            // winning and the fu and fan lists appending.
            if ((bitField0_ & 0x8) == 0x8 && drillRequest_ != DrillProto$DrillRequest.getDefaultInstance()) {
                drillRequest_ = drillRequest_.toBuilder().mergeFrom(other.drillRequest_).buildPartial();
            } else {
                drillRequest_ = other.drillRequest_;
            }
            bitField0_ |= 0x8;
        }
        if (other.hasAllowDisplayInExposition()) {
            allowDisplayInExposition_ = other.allowDisplayInExposition_;
            bitField0_ |= 0x10;
        }
        if (other.hasChapterType()) {
            chapterType_ = other.chapterType_;
            bitField0_ |= 0x20;
        }
        return this;
    }

    public LectureProto$Chapter$Builder setId(int value) {
        id_ = value;
        bitField0_ |= 0x1;
        return this;
    }

    /**
     * Must run before any page list change; the first call copies, later ones find 0x4 set and
     * reuse the copy.
     */
    private void ensurePageIsMutable() {
        if ((bitField0_ & 0x4) != 0x4) {
            page_ = new ArrayList<LectureProto$Page>(page_);
            bitField0_ |= 0x4;
        }
    }
}
