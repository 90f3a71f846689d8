/*
 * Protobuf-lite message holding three optional int32 counters: correct answers, problems solved
 * and thinking time. The stream constructor fills them from wire data, and bitField0_ records one
 * presence bit per field. Both getSerializedSize and writeTo emit only the fields whose bit is
 * set. Every static parse method delegates to the shared PARSER, and the size and initialization
 * results are computed once and cached.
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

public final class RecordProto$Record extends GeneratedMessageLite implements RecordProto$RecordOrBuilder {
    /**
     * Every static parse method casts whatever this parser returns, so replacing it changes how
     * all of them build messages.
     */
    public static Parser PARSER = new RecordParser();
    public static final int TOTAL_NUMBER_OF_CORRECT_FIELD_NUMBER = 1;
    public static final int TOTAL_NUMBER_OF_SOLVED_FIELD_NUMBER = 2;
    public static final int TOTAL_THINKING_TIME_FIELD_NUMBER = 3;
    /**
     * Shared empty message returned by the default-instance getters; it is built with the
     * constructor that skips setup, and its fields are zeroed in the static block.
     */
    private static final RecordProto$Record defaultInstance = new RecordProto$Record(true);
    private static final long serialVersionUID = 0;
    /**
     * Presence bits: 0x1 for the correct count, 0x2 for solved, 0x4 for thinking time.
     */
    int bitField0_;
    /**
     * -1 means not yet checked; isInitialized stores 1 here.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize stores the byte count here.
     */
    private int memoizedSerializedSize = -1;
    int totalNumberOfCorrect_;
    int totalNumberOfSolved_;
    int totalThinkingTime_;

    static {
        defaultInstance.initFields();
    }

    RecordProto$Record(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    RecordProto$Record(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Fields start at 0, so any field absent from the input reads as 0 while its bit stays
        // clear.
        initFields();
        boolean done = false;
        try {
            while (!done) {
                // Each tag is the field number times 8 plus wire type 0 for varints, so 8, 16 and
                // 24 are fields 1 to 3; 0 marks the end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.bitField0_ |= 0x1;
                        this.totalNumberOfCorrect_ = input.readInt32();
                        break;
                    case 16:
                        this.bitField0_ |= 0x2;
                        this.totalNumberOfSolved_ = input.readInt32();
                        break;
                    case 24:
                        this.bitField0_ |= 0x4;
                        this.totalThinkingTime_ = input.readInt32();
                        break;
                    default:
                        // Unrecognized fields go to the base class; a false return ends parsing
                        // there.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Parse errors carry the partly filled message; other I/O errors are wrapped so
            // callers see only one exception type.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on every exit path, including after an error.
            makeExtensionsImmutable();
        }
    }

    /**
     * Used only for the default instance; fields keep Java defaults until the static block calls
     * initFields.
     */
    private RecordProto$Record(boolean noInit) {
    }

    public static RecordProto$Record getDefaultInstance() {
        return defaultInstance;
    }

    private void initFields() {
        this.totalNumberOfCorrect_ = 0;
        this.totalNumberOfSolved_ = 0;
        this.totalThinkingTime_ = 0;
    }

    public static RecordProto$Record$Builder newBuilder() {
        return RecordProto$Record$Builder.create();
    }

    public static RecordProto$Record$Builder newBuilder(
            RecordProto$Record prototype) {
        // Starts a fresh builder and merges the prototype into it.
        return newBuilder().mergeFrom(prototype);
    }

    public static RecordProto$Record parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return ((RecordProto$Record) PARSER.parseDelimitedFrom(input));
    }

    public static RecordProto$Record parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((RecordProto$Record) PARSER.parseDelimitedFrom(input, extensionRegistry));
    }

    public static RecordProto$Record parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return ((RecordProto$Record) PARSER.parseFrom(data));
    }

    public static RecordProto$Record parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((RecordProto$Record) PARSER.parseFrom(data, extensionRegistry));
    }

    public static RecordProto$Record parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return ((RecordProto$Record) PARSER.parseFrom(input));
    }

    public static RecordProto$Record parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((RecordProto$Record) PARSER.parseFrom(input, extensionRegistry));
    }

    public static RecordProto$Record parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return ((RecordProto$Record) PARSER.parseFrom(input));
    }

    public static RecordProto$Record parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return ((RecordProto$Record) PARSER.parseFrom(input, extensionRegistry));
    }

    public static RecordProto$Record parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return ((RecordProto$Record) PARSER.parseFrom(data));
    }

    public static RecordProto$Record parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((RecordProto$Record) PARSER.parseFrom(data, extensionRegistry));
    }

    public RecordProto$Record getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // Returns the cached count once it has been computed; a message with no field set has size
        // 0.
        int size = this.memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        // Only fields whose presence bit is set contribute, which matches what writeTo emits.
        if ((0x1 & this.bitField0_) == 1)
            size += CodedOutputStream.computeInt32Size(1, this.totalNumberOfCorrect_);
        if ((0x2 & this.bitField0_) == 2)
            size += CodedOutputStream.computeInt32Size(2, this.totalNumberOfSolved_);
        if ((0x4 & this.bitField0_) == 4)
            size += CodedOutputStream.computeInt32Size(3, this.totalThinkingTime_);
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Returns 0 when the field is unset; hasTotalNumberOfCorrect tells an unset field from an
     * explicit 0.
     */
    public int getTotalNumberOfCorrect() {
        return this.totalNumberOfCorrect_;
    }

    public int getTotalNumberOfSolved() {
        return this.totalNumberOfSolved_;
    }

    public int getTotalThinkingTime() {
        return this.totalThinkingTime_;
    }

    public boolean hasTotalNumberOfCorrect() {
        return (0x1 & this.bitField0_) == 1;
    }

    public boolean hasTotalNumberOfSolved() {
        return (0x2 & this.bitField0_) == 2;
    }

    public boolean hasTotalThinkingTime() {
        return (0x4 & this.bitField0_) == 4;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the check always succeeds and its result is cached as 1.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public RecordProto$Record$Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public RecordProto$Record$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before writing; the writes below use the same bit checks and field
        // order 1, 2, 3.
        getSerializedSize();
        if ((0x1 & this.bitField0_) == 1)
            output.writeInt32(1, this.totalNumberOfCorrect_);
        if ((0x2 & this.bitField0_) == 2)
            output.writeInt32(2, this.totalNumberOfSolved_);
        if ((0x4 & this.bitField0_) == 4)
            output.writeInt32(3, this.totalThinkingTime_);
    }
}
