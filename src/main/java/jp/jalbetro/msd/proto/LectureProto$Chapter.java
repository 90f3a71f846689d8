/*
 * Holds one chapter as an immutable wire message: a title, an ordered list of pages, a drill
 * request, a display flag, a chapter type and an integer id. The stream constructor fills the
 * fields from tagged input and records in bitField0_ which optional fields were present. writeTo
 * and getSerializedSize check the same bits, so only fields that were read are written back. Both
 * parsing and the default instance start from initFields, and the serialized size and the
 * initialized check are computed once and then cached.
 */
package jp.jalbetro.msd.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LectureProto$Chapter extends com.google.protobuf.GeneratedMessageLite
        implements LectureProto$ChapterOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Shared parser behind every static parseFrom overload and getParserForType; the ChapterResult
     * and Lecture stream constructors also use it to read nested chapters.
     */
    public static Parser PARSER =
            new ChapterParser();

    /**
     * Presence bits for the optional fields: 0x1 id, 0x2 title, 0x4 drill request, 0x8 display
     * flag, 0x10 chapter type. The bit order differs from field-number order, so match masks by
     * name rather than by counting fields.
     */
    int bitField0_;
    public static final int TITLE_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the title getters convert between the two forms and
     * store the converted value back here.
     */
    Object title_;
    public static final int PAGE_FIELD_NUMBER = 2;
    /**
     * An empty immutable list by default and an unmodifiable list after parsing, so pages cannot
     * be added through getPageList in either case.
     */
    List<LectureProto$Page> page_;
    public static final int DRILL_REQUEST_FIELD_NUMBER = 3;
    DrillProto$DrillRequest drillRequest_;
    public static final int ALLOW_DISPLAY_IN_EXPOSITION_FIELD_NUMBER = 4;
    boolean allowDisplayInExposition_;
    public static final int CHAPTER_TYPE_FIELD_NUMBER = 5;
    LectureProto$Chapter$ChapterType chapterType_;
    public static final int ID_FIELD_NUMBER = 6;
    int id_;

    LectureProto$Chapter(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    // Parses a message from the wire format, merging repeated sub-messages into the existing value.
    LectureProto$Chapter(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set before reading, so fields absent from the input keep them and their
        // presence bits stay clear.
        initFields();
        // bit 0x4 is set once page_ holds a mutable list that must be frozen afterwards
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // Each tag packs the field number and wire type as (number << 3) | type: 10, 18
                // and 26 are fields 1 to 3 with length-delimited payloads, and 32, 40 and 48 are
                // fields 4 to 6 as varints. A tag of 0 means the input has ended.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        bitField0_ |= 0x00000002;
                        title_ = input.readBytes();
                        break;
                    }
                    case 18: {
                        // The first page replaces the shared empty list with a fresh ArrayList,
                        // and later pages append to it, so wire order is kept.
                        if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                            page_ = new ArrayList<LectureProto$Page>();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        page_.add((LectureProto$Page) input.readMessage(LectureProto$Page.PARSER, extensionRegistry));
                        break;
                    }
                    case 26: {
                        DrillProto$DrillRequest$Builder subBuilder = null;
                        // Example: a first occurrence that sets one field and a second occurrence
                        // that sets another end as a single request carrying both; a scalar set in
                        // both takes the second value.
                        if (((bitField0_ & 0x00000004) == 0x00000004)) {
                            subBuilder = drillRequest_.toBuilder();
                        }
                        drillRequest_ = (DrillProto$DrillRequest) input.readMessage(DrillProto$DrillRequest.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(drillRequest_);
                            drillRequest_ = subBuilder.buildPartial();
                        }
                        // The bit is set only after the read, so the check above sees earlier
                        // occurrences and never the current one.
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 32: {
                        bitField0_ |= 0x00000008;
                        allowDisplayInExposition_ = input.readBool();
                        break;
                    }
                    case 40: {
                        // readEnum consumes the varint even when valueOf rejects it. An unknown
                        // number such as 7 is therefore skipped without stopping the parse, and
                        // any chapter type read earlier stays in place.
                        LectureProto$Chapter$ChapterType value = LectureProto$Chapter$ChapterType.valueOf(input.readEnum());
                        if (value != null) {
                            bitField0_ |= 0x00000010;
                            chapterType_ = value;
                        }
                        break;
                    }
                    case 48: {
                        bitField0_ |= 0x00000001;
                        id_ = input.readInt32();
                        break;
                    }
                    default: {
                        // Unrecognized fields are skipped; parseUnknownField returns false on an
                        // end-group tag, which ends this message.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception, so a caller can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped, so callers only ever catch
            // InvalidProtocolBufferException from this constructor.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so the page list is frozen before the object is
            // returned or attached to an exception as an unfinished message.
            if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                page_ = Collections.unmodifiableList(page_);
            }
            makeExtensionsImmutable();
        }
    }

    /**
     * Leaves every field at its Java default. Its only caller is the default instance, which the
     * static block then initializes.
     */
    private LectureProto$Chapter(boolean noInit) {
    }

    /**
     * A shared empty chapter with no presence bits set: every has method returns false, and the
     * getters return the values set by initFields.
     */
    private static final LectureProto$Chapter defaultInstance = new LectureProto$Chapter(true);

    public static LectureProto$Chapter getDefaultInstance() {
        return defaultInstance;
    }

    public LectureProto$Chapter getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Sets the title to the empty string, pages to an empty immutable list, the drill request to
     * that type's default instance and the chapter type to EXPOSITION. None of these set presence
     * bits.
     */
    private void initFields() {
        id_ = 0;
        title_ = "";
        page_ = Collections.emptyList();
        drillRequest_ = DrillProto$DrillRequest.getDefaultInstance();
        allowDisplayInExposition_ = false;
        chapterType_ = LectureProto$Chapter$ChapterType.EXPOSITION;
    }

    /**
     * -1 means not yet computed and 1 means true. The check below stores 1 and returns true in
     * every case.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Computes and caches the size before any bytes go out. Fields are then written in
        // field-number order 1 to 6, which is why id, stored under bit 0x1, is written last.
        getSerializedSize();
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(1, getTitleBytes());
        }
        // Pages are written as repeated field 2 in list order and have no presence bit; an empty
        // list writes nothing.
        for (int i = 0; i < page_.size(); i++) {
            output.writeMessage(2, page_.get(i));
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeMessage(3, drillRequest_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBool(4, allowDisplayInExposition_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeEnum(5, chapterType_.getNumber());
        }
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(6, id_);
        }
    }

    /**
     * -1 marks the size as not yet computed; once it is set, later calls return the cached value
     * without walking the fields.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // Example: the title "abc" costs 1 tag byte, 1 length byte and 3 data bytes, 5 bytes
            // in all.
            size += CodedOutputStream.computeBytesSize(1, getTitleBytes());
        }
        for (int i = 0; i < page_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, page_.get(i));
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeMessageSize(3, drillRequest_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeBoolSize(4, allowDisplayInExposition_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream.computeEnumSize(5, chapterType_.getNumber());
        }
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Example: id 5 costs 2 bytes, 1 for the tag and 1 for the varint. A negative id costs
            // 11, because int32 values are sign-extended to a 10-byte varint.
            size += CodedOutputStream.computeInt32Size(6, id_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    public boolean hasTitle() {
        return ((this.bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * Converts stored bytes with bs.toStringUtf8() and keeps the String only when bs.isValidUtf8() returns true;
     * otherwise each call converts again.
     */
    public String getTitle() {
        Object ref = title_;
        if (ref instanceof String) {
            return ((String) ref);
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                title_ = s;
            }
            return s;
        }
    }

    /**
     * Encodes a String title to UTF-8 once and keeps the ByteString, so repeated serialization
     * does not encode it again; the next getTitle call then has to decode it.
     */
    public ByteString getTitleBytes() {
        Object ref = title_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            title_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Returns the stored list itself; it is unmodifiable, so callers cannot add or remove pages
     * through it.
     */
    public List<LectureProto$Page> getPageList() {
        return page_;
    }

    public java.util.List<? extends LectureProto$PageOrBuilder>
    getPageOrBuilderList() {
        return page_;
    }

    public int getPageCount() {
        return page_.size();
    }

    public LectureProto$Page getPage(int index) {
        return page_.get(index);
    }

    public LectureProto$PageOrBuilder getPageOrBuilder(int index) {
        return page_.get(index);
    }

    /**
     * Tells an absent drill request apart from one that was present but empty; in the absent case
     * getDrillRequest returns the type's default instance.
     */
    public boolean hasDrillRequest() {
        return ((this.bitField0_ & 0x00000004) == 0x00000004);
    }

    public DrillProto$DrillRequest getDrillRequest() {
        return drillRequest_;
    }

    public boolean hasAllowDisplayInExposition() {
        return ((this.bitField0_ & 0x00000008) == 0x00000008);
    }

    public boolean getAllowDisplayInExposition() {
        return allowDisplayInExposition_;
    }

    public boolean hasChapterType() {
        return ((this.bitField0_ & 0x00000010) == 0x00000010);
    }

    /**
     * Returns EXPOSITION when the field was absent or held only unknown numbers; use
     * hasChapterType to tell those cases apart from an explicit EXPOSITION.
     */
    public LectureProto$Chapter$ChapterType getChapterType() {
        return chapterType_;
    }

    public boolean hasId() {
        return ((this.bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getId() {
        return id_;
    }

    /**
     * Every parse overload delegates to PARSER and casts its result; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static LectureProto$Chapter parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (LectureProto$Chapter) PARSER.parseFrom(data);
    }

    public static LectureProto$Chapter parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LectureProto$Chapter) PARSER.parseFrom(data, extensionRegistry);
    }

    public static LectureProto$Chapter parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (LectureProto$Chapter) PARSER.parseFrom(data);
    }

    public static LectureProto$Chapter parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LectureProto$Chapter) PARSER.parseFrom(data, extensionRegistry);
    }

    public static LectureProto$Chapter parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (LectureProto$Chapter) PARSER.parseFrom(input);
    }

    public static LectureProto$Chapter parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LectureProto$Chapter) PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one chapter, so several
     * chapters can be read in turn from one stream.
     */
    public static LectureProto$Chapter parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (LectureProto$Chapter) PARSER.parseDelimitedFrom(input);
    }

    public static LectureProto$Chapter parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (LectureProto$Chapter) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static LectureProto$Chapter parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (LectureProto$Chapter) PARSER.parseFrom(input);
    }

    public static LectureProto$Chapter parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (LectureProto$Chapter) PARSER.parseFrom(input, extensionRegistry);
    }

    public static LectureProto$Chapter$Builder newBuilder() {
        return LectureProto$Chapter$Builder.create();
    }

    @Override
    public LectureProto$Chapter$Builder newBuilderForType() {
        return newBuilder();
    }

    public static LectureProto$Chapter$Builder newBuilder(LectureProto$Chapter prototype) {
        // Starts from an empty builder and merges the prototype into it.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public LectureProto$Chapter$Builder toBuilder() {
        return newBuilder(this);
    }

    static {
        // Runs after defaultInstance has been created and fills its fields; until then its title
        // and page list are null.
        defaultInstance.initFields();
    }
}
