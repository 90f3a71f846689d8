/*
 * Holds a lecture as an ordered, repeated list of chapters in an immutable wire message. The
 * stream constructor collects every field-1 entry into a fresh list and freezes it when parsing
 * stops. writeTo and getSerializedSize walk the same list in the same order. With no optional
 * scalar fields there is no presence bitfield, only the list plus the cached size and
 * initialization flags.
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

public final class LectureProto$Lecture extends com.google.protobuf.GeneratedMessageLite
        implements LectureProto$LectureOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Used by every static parse overload and by getParserForType.
     */
    public static Parser PARSER =
            new LectureParser();

    public static final int CHAPTER_FIELD_NUMBER = 1;
    /**
     * An empty immutable list by default and an unmodifiable list after parsing; the accessors
     * hand out this list directly.
     */
    List<LectureProto$Chapter> chapter_;

    LectureProto$Lecture(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    // Parses a message from the wire format; the chapter list is frozen once parsing ends.
    LectureProto$Lecture(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from the empty list, so input without chapters gives a lecture whose
        // getChapterCount() is 0.
        initFields();
        // Bit 0x1 records that chapter_ now holds a fresh mutable list that must be wrapped at the
        // end.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // Tag 10 is field 1 with a length-delimited payload; 0 means the input has ended.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // Each entry is parsed with Chapter's parser and appended, so wire order
                        // is kept: three entries give a list of size 3 in the order they were
                        // read.
                        if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                            chapter_ = new ArrayList<LectureProto$Chapter>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        chapter_.add((LectureProto$Chapter) input.readMessage(LectureProto$Chapter.PARSER, extensionRegistry));
                        break;
                    }
                    default: {
                        // Unrecognized fields are skipped; a false result ends this message.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled lecture travels with the exception, so a caller can see the
            // chapters read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are rewrapped, so only InvalidProtocolBufferException leaves this
            // constructor.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Wrapping happens in finally, so even a lecture attached to a parse error exposes an
            // unmodifiable list.
            if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                chapter_ = Collections.unmodifiableList(chapter_);
            }
            makeExtensionsImmutable();
        }
    }

    /**
     * Leaves chapter_ null; only the default instance uses this constructor, and the static block
     * then sets the list.
     */
    private LectureProto$Lecture(boolean noInit) {
    }

    /**
     * A shared lecture with no chapters, returned by both getDefaultInstance methods.
     */
    private static final LectureProto$Lecture defaultInstance = new LectureProto$Lecture(true);

    public static LectureProto$Lecture getDefaultInstance() {
        return defaultInstance;
    }

    public LectureProto$Lecture getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Returns the stored list itself, not a copy; it is unmodifiable.
     */
    public List<LectureProto$Chapter> getChapterList() {
        return chapter_;
    }

    /**
     * The same list as getChapterList, typed by the or-builder interface.
     */
    public java.util.List<? extends LectureProto$ChapterOrBuilder>
    getChapterOrBuilderList() {
        return chapter_;
    }

    public int getChapterCount() {
        return chapter_.size();
    }

    /**
     * Throws IndexOutOfBoundsException for any index outside 0 to getChapterCount() - 1.
     */
    public LectureProto$Chapter getChapter(int index) {
        return chapter_.get(index);
    }

    public LectureProto$ChapterOrBuilder getChapterOrBuilder(int index) {
        return chapter_.get(index);
    }

    /**
     * Sets the shared immutable empty list; a parse replaces it only when at least one chapter is
     * read.
     */
    private void initFields() {
        chapter_ = Collections.emptyList();
    }

    /**
     * -1 means not yet checked. The method below always stores 1 and returns true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Caches the size before writing, then writes each chapter as field 1 in list order; an
        // empty list writes nothing.
        getSerializedSize();
        for (int i = 0; i < chapter_.size(); i++) {
            output.writeMessage(1, chapter_.get(i));
        }
    }

    /**
     * -1 marks the size as not yet computed; afterwards the stored sum is returned.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Example: chapters with bodies of 10 and 200 bytes cost (1+1+10) + (1+2+200) = 215 bytes,
        // because a length of 200 needs a 2-byte varint.
        for (int i = 0; i < chapter_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, chapter_.get(i));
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

    /**
     * The parse overloads all delegate to PARSER and cast its result; malformed input raises
     * InvalidProtocolBufferException.
     */
    public static LectureProto$Lecture parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return (LectureProto$Lecture) PARSER.parseFrom(data);
    }

    public static LectureProto$Lecture parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (LectureProto$Lecture) PARSER.parseFrom(data, extensionRegistry);
    }

    public static LectureProto$Lecture parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return (LectureProto$Lecture) PARSER.parseFrom(data);
    }

    public static LectureProto$Lecture parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (LectureProto$Lecture) PARSER.parseFrom(data, extensionRegistry);
    }

    public static LectureProto$Lecture parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return (LectureProto$Lecture) PARSER.parseFrom(input);
    }

    public static LectureProto$Lecture parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (LectureProto$Lecture) PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes, so several lectures can follow one
     * another in one stream.
     */
    public static LectureProto$Lecture parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return (LectureProto$Lecture) PARSER.parseDelimitedFrom(input);
    }

    public static LectureProto$Lecture parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (LectureProto$Lecture) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static LectureProto$Lecture parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return (LectureProto$Lecture) PARSER.parseFrom(input);
    }

    public static LectureProto$Lecture parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (LectureProto$Lecture) PARSER.parseFrom(input, extensionRegistry);
    }

    public static LectureProto$Lecture$Builder newBuilder() {
        return LectureProto$Lecture$Builder.create();
    }

    @Override
    public LectureProto$Lecture$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Creates an empty builder and merges the prototype into it.
     */
    public static LectureProto$Lecture$Builder newBuilder(LectureProto$Lecture prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public LectureProto$Lecture$Builder toBuilder() {
        return newBuilder(this);
    }

    static {
        // Gives the default instance its empty chapter list once the class loads.
        defaultInstance.initFields();
    }
}
