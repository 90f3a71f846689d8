/*
 * Holds a lecture's results as an ordered, repeated list of chapter results in an immutable wire
 * message. The stream constructor collects every field-1 entry into a fresh list and freezes it
 * when parsing stops. writeTo and getSerializedSize walk that list in order. There is no presence
 * bitfield; the only state besides the list is the cached size and the initialization flag.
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

public final class LectureProto$LectureResult extends com.google.protobuf.GeneratedMessageLite
        implements LectureProto$LectureResultOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Used by every static parse overload and by getParserForType.
     */
    public static Parser PARSER =
            new LectureResultParser();

    public static final int RESULTS_FIELD_NUMBER = 1;
    /**
     * An empty immutable list by default and an unmodifiable list after parsing; the accessors
     * hand out this list directly.
     */
    List<LectureProto$ChapterResult> results_;

    LectureProto$LectureResult(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    // Parses a message from the wire format; the results list is frozen once parsing ends.
    LectureProto$LectureResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from the empty list, so input with no results yields getResultsCount() 0.
        initFields();
        // Bit 0x1 records that results_ holds a fresh mutable list that must be wrapped when
        // parsing stops.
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
                        // The first entry swaps the shared empty list for a new ArrayList;
                        // skipping this check would replace earlier entries.
                        if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                            results_ = new ArrayList<LectureProto$ChapterResult>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        // Each entry is parsed with ChapterResult's parser and appended in wire
                        // order; repeated entries stay separate items and are not merged.
                        results_.add((LectureProto$ChapterResult) input.readMessage(LectureProto$ChapterResult.PARSER, extensionRegistry));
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
            // The partly parsed result travels with the exception, so a caller can see the entries
            // read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are rewrapped, so only InvalidProtocolBufferException leaves this
            // constructor.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Done in finally, so the list is unmodifiable whether parsing finished or failed.
            if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                results_ = Collections.unmodifiableList(results_);
            }
            makeExtensionsImmutable();
        }
    }

    /**
     * Leaves results_ null; only the default instance is built this way, and the static block then
     * sets the list.
     */
    private LectureProto$LectureResult(boolean noInit) {
    }

    /**
     * A shared result with no entries, returned by both getDefaultInstance methods.
     */
    private static final LectureProto$LectureResult defaultInstance = new LectureProto$LectureResult(true);

    public static LectureProto$LectureResult getDefaultInstance() {
        return defaultInstance;
    }

    public LectureProto$LectureResult getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Returns the stored list itself, not a copy; it is unmodifiable.
     */
    public List<LectureProto$ChapterResult> getResultsList() {
        return results_;
    }

    public java.util.List<? extends LectureProto$ChapterResultOrBuilder>
    getResultsOrBuilderList() {
        return results_;
    }

    public int getResultsCount() {
        return results_.size();
    }

    /**
     * Throws IndexOutOfBoundsException for any index outside 0 to getResultsCount() - 1.
     */
    public LectureProto$ChapterResult getResults(int index) {
        return results_.get(index);
    }

    public LectureProto$ChapterResultOrBuilder getResultsOrBuilder(int index) {
        return results_.get(index);
    }

    /**
     * Sets the shared immutable empty list; a parse replaces it only when at least one result is
     * read.
     */
    private void initFields() {
        results_ = Collections.emptyList();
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
        // Caches the size before writing, then writes each result as field 1 in list order; an
        // empty list writes nothing.
        getSerializedSize();
        for (int i = 0; i < results_.size(); i++) {
            output.writeMessage(1, results_.get(i));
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
        // Example: three results of 4 bytes each cost 3 × (1 tag + 1 length + 4) = 18 bytes.
        for (int i = 0; i < results_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, results_.get(i));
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
    public static LectureProto$LectureResult parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return (LectureProto$LectureResult) PARSER.parseFrom(data);
    }

    public static LectureProto$LectureResult parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (LectureProto$LectureResult) PARSER.parseFrom(data, extensionRegistry);
    }

    public static LectureProto$LectureResult parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return (LectureProto$LectureResult) PARSER.parseFrom(data);
    }

    public static LectureProto$LectureResult parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (LectureProto$LectureResult) PARSER.parseFrom(data, extensionRegistry);
    }

    public static LectureProto$LectureResult parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return (LectureProto$LectureResult) PARSER.parseFrom(input);
    }

    public static LectureProto$LectureResult parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (LectureProto$LectureResult) PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes as one message.
     */
    public static LectureProto$LectureResult parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return (LectureProto$LectureResult) PARSER.parseDelimitedFrom(input);
    }

    public static LectureProto$LectureResult parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (LectureProto$LectureResult) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static LectureProto$LectureResult parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return (LectureProto$LectureResult) PARSER.parseFrom(input);
    }

    public static LectureProto$LectureResult parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (LectureProto$LectureResult) PARSER.parseFrom(input, extensionRegistry);
    }

    public static LectureProto$LectureResult$Builder newBuilder() {
        return LectureProto$LectureResult$Builder.create();
    }

    @Override
    public LectureProto$LectureResult$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Creates an empty builder and merges the prototype into it.
     */
    public static LectureProto$LectureResult$Builder newBuilder(LectureProto$LectureResult prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public LectureProto$LectureResult$Builder toBuilder() {
        return newBuilder(this);
    }

    static {
        // Gives the default instance its empty results list once the class loads.
        defaultInstance.initFields();
    }
}
