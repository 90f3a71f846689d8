/*
 * Pairs a chapter with a best drill result and a chapter id as an immutable wire message. The
 * stream constructor reads three fields, merging a repeated nested message into the earlier one,
 * and marks presence in bitField0_. writeTo and getSerializedSize emit only fields whose bits are
 * set. initFields takes the Chapter and drill-result default instances, so those classes are
 * initialized before this one finishes.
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

public final class LectureProto$ChapterResult extends com.google.protobuf.GeneratedMessageLite
        implements LectureProto$ChapterResultOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Used by the static parse overloads and getParserForType, and by the LectureResult stream
     * constructor for each result entry.
     */
    public static Parser PARSER =
            new ChapterResultParser();

    /**
     * Presence bits: 0x1 chapter id, 0x2 chapter, 0x4 best result.
     */
    int bitField0_;
    public static final int CHAPTER_FIELD_NUMBER = 1;
    /**
     * Defaults to the empty Chapter instance; hasChapter tells an absent chapter apart from one
     * that was present but empty.
     */
    LectureProto$Chapter chapter_;
    public static final int BEST_RESULT_FIELD_NUMBER = 2;
    DrillProto$DrillResult bestResult_;
    public static final int CHAPTER_ID_FIELD_NUMBER = 3;
    int chapterId_;

    LectureProto$ChapterResult(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    // Parses a message from the wire format, merging repeated sub-messages into the existing value.
    LectureProto$ChapterResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set before reading, so fields missing from the input keep them and their
        // presence bits stay clear.
        initFields();
        try {
            boolean done = false;
            while (!done) {
                // Tag 10 is field 1 and tag 18 is field 2, both length-delimited; tag 24 is field
                // 3 as a varint; 0 signals the end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        LectureProto$Chapter$Builder subBuilder = null;
                        // A second chapter entry is merged into the first: pages from both are
                        // kept in order, and single fields set in both take the later value.
                        if (((bitField0_ & 0x00000002) == 0x00000002)) {
                            subBuilder = chapter_.toBuilder();
                        }
                        chapter_ = (LectureProto$Chapter) input.readMessage(LectureProto$Chapter.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(chapter_);
                            chapter_ = subBuilder.buildPartial();
                        }
                        // Set after the read, so the check above reacts only to an earlier
                        // occurrence.
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 18: {
                        DrillProto$DrillResult$Builder subBuilder = null;
                        // The same merge rule as for the chapter: a later best-result entry adds
                        // to the earlier one instead of replacing it.
                        if (((bitField0_ & 0x00000004) == 0x00000004)) {
                            subBuilder = bestResult_.toBuilder();
                        }
                        bestResult_ = (DrillProto$DrillResult) input.readMessage(DrillProto$DrillResult.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(bestResult_);
                            bestResult_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 24: {
                        bitField0_ |= 0x00000001;
                        // readInt32 reads a varint and keeps its low 32 bits, so a negative id
                        // written as int32 is read back unchanged.
                        chapterId_ = input.readInt32();
                        break;
                    }
                    default: {
                        // Unrecognized fields are skipped; a false result, as on an end-group tag,
                        // ends this message.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read result to the exception, so a caller can inspect what was
            // parsed before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Rewraps plain I/O failures, so this constructor only throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // There are no list fields here, so only extensions need freezing during cleanup.
            makeExtensionsImmutable();
        }
    }

    /**
     * Leaves every field null or zero; only the default instance is built this way, and the static
     * block then fills it.
     */
    private LectureProto$ChapterResult(boolean noInit) {
    }

    /**
     * The shared empty result: no presence bits, chapter id 0, and both nested fields set to their
     * types' default instances.
     */
    private static final LectureProto$ChapterResult defaultInstance = new LectureProto$ChapterResult(true);

    public static LectureProto$ChapterResult getDefaultInstance() {
        return defaultInstance;
    }

    public LectureProto$ChapterResult getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Sets the id to 0 and both nested fields to their types' default instances; presence bits are
     * untouched.
     */
    private void initFields() {
        chapterId_ = 0;
        chapter_ = LectureProto$Chapter.getDefaultInstance();
        bestResult_ = DrillProto$DrillResult.getDefaultInstance();
    }

    /**
     * -1 means not yet checked. The method below always records 1 and returns true.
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
        // Caches the size first, then writes fields in number order 1, 2, 3, even though chapterId
        // is stored under bit 0x1.
        getSerializedSize();
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeMessage(1, chapter_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeMessage(2, bestResult_);
        }
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(3, chapterId_);
        }
    }

    /**
     * -1 means not yet computed; after the first call the stored sum is returned directly.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // A nested message costs a tag, a varint length and its body; an empty chapter
            // therefore costs 2 bytes.
            size += CodedOutputStream.computeMessageSize(1, chapter_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeMessageSize(2, bestResult_);
        }
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Example: chapter id 300 needs a 2-byte varint plus 1 tag byte, 3 bytes in all.
            size += CodedOutputStream.computeInt32Size(3, chapterId_);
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
     * Marked deprecated, but the chapter field is still parsed, sized and written like the others.
     */
    @Deprecated
    public boolean hasChapter() {
        return ((this.bitField0_ & 0x00000002) == 0x00000002);
    }

    @Deprecated
    public LectureProto$Chapter getChapter() {
        // Returns the empty Chapter instance when the field was absent; check hasChapter first to
        // tell the cases apart.
        return chapter_;
    }

    public boolean hasBestResult() {
        return ((this.bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * Returns the drill-result default instance when the field was absent; check hasBestResult
     * first to tell the cases apart.
     */
    public DrillProto$DrillResult getBestResult() {
        return bestResult_;
    }

    public boolean hasChapterId() {
        return ((this.bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Returns 0 when absent; hasChapterId tells that apart from an explicit 0.
     */
    public int getChapterId() {
        return chapterId_;
    }

    /**
     * The parse overloads all delegate to PARSER and cast its result; malformed input raises
     * InvalidProtocolBufferException.
     */
    public static LectureProto$ChapterResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (LectureProto$ChapterResult) PARSER.parseFrom(data);
    }

    public static LectureProto$ChapterResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LectureProto$ChapterResult) PARSER.parseFrom(data, extensionRegistry);
    }

    public static LectureProto$ChapterResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (LectureProto$ChapterResult) PARSER.parseFrom(data);
    }

    public static LectureProto$ChapterResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LectureProto$ChapterResult) PARSER.parseFrom(data, extensionRegistry);
    }

    public static LectureProto$ChapterResult parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (LectureProto$ChapterResult) PARSER.parseFrom(input);
    }

    public static LectureProto$ChapterResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LectureProto$ChapterResult) PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes, so consecutive results can be read
     * from one stream.
     */
    public static LectureProto$ChapterResult parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (LectureProto$ChapterResult) PARSER.parseDelimitedFrom(input);
    }

    public static LectureProto$ChapterResult parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (LectureProto$ChapterResult) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static LectureProto$ChapterResult parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (LectureProto$ChapterResult) PARSER.parseFrom(input);
    }

    public static LectureProto$ChapterResult parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (LectureProto$ChapterResult) PARSER.parseFrom(input, extensionRegistry);
    }

    public static LectureProto$ChapterResult$Builder newBuilder() {
        return LectureProto$ChapterResult$Builder.create();
    }

    @Override
    public LectureProto$ChapterResult$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Creates an empty builder and merges the prototype into it.
     */
    public static LectureProto$ChapterResult$Builder newBuilder(LectureProto$ChapterResult prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public LectureProto$ChapterResult$Builder toBuilder() {
        return newBuilder(this);
    }

    static {
        // Fills the default instance's fields once the class loads; Chapter.getDefaultInstance is
        // reached from here through initFields.
        defaultInstance.initFields();
    }
}
