/*
 * Holds one page as an immutable wire message with a title and a content string, each optional and
 * tracked by a presence bit. Parsing stores both as raw ByteStrings. The String getters decode on
 * demand and the Bytes getters encode on demand, each storing its result back in the same Object
 * field. writeTo and getSerializedSize go through the Bytes getters, so serializing a page turns
 * String fields into ByteStrings.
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

public final class LectureProto$Page extends com.google.protobuf.GeneratedMessageLite
        implements LectureProto$PageOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Used by the static parse overloads and getParserForType, and by Chapter's stream constructor
     * for each page entry.
     */
    public static Parser PARSER =
            new PageParser();

    /**
     * Presence bits: 0x1 title, 0x2 content.
     */
    int bitField0_;
    public static final int TITLE_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString; the title getters convert between the two forms and store
     * the result here.
     */
    Object title_;
    public static final int CONTENT_FIELD_NUMBER = 2;
    /**
     * Holds a String or a ByteString, converted by the content getters in the same way as the
     * title.
     */
    Object content_;

    LectureProto$Page(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    // Parses a message from the wire format; string fields are kept as raw bytes until first read.
    LectureProto$Page(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set first, so a missing title or content reads as the empty string with its
        // presence bit clear.
        initFields();
        try {
            boolean done = false;
            while (!done) {
                // Tag 10 is the title and tag 18 the content, both length-delimited; 0 means the
                // input has ended.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        bitField0_ |= 0x00000001;
                        // Stored as bytes without UTF-8 checking; decoding waits until getTitle is
                        // called.
                        title_ = input.readBytes();
                        break;
                    }
                    case 18: {
                        bitField0_ |= 0x00000002;
                        // Also kept undecoded; getContent decodes it on first use.
                        content_ = input.readBytes();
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
            // The partly read page travels with the exception, so a caller can see the fields read
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are rewrapped, so only InvalidProtocolBufferException leaves this
            // constructor.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // There are no list fields, so only extensions need freezing during cleanup.
            makeExtensionsImmutable();
        }
    }

    /**
     * Leaves both strings null; only the default instance uses this constructor, and the static
     * block then fills it.
     */
    private LectureProto$Page(boolean noInit) {
    }

    /**
     * A shared page with empty title and content and no presence bits set.
     */
    private static final LectureProto$Page defaultInstance = new LectureProto$Page(true);

    public static LectureProto$Page getDefaultInstance() {
        return defaultInstance;
    }

    public LectureProto$Page getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Both fields default to the empty string without setting presence bits, so an absent title
     * reads as an empty string while hasTitle returns false.
     */
    private void initFields() {
        title_ = "";
        content_ = "";
    }

    /**
     * -1 means not yet checked. The method below always stores 1 and returns true.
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
        // Caches the size first, then writes the title and then the content, each only if its bit
        // is set.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getTitleBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getContentBytes());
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
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Example: a title of two 3-byte UTF-8 characters is 6 data bytes and costs 1 + 1 + 6
            // = 8 bytes.
            size += CodedOutputStream.computeBytesSize(1, getTitleBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // Calling getContentBytes here stores the encoded bytes, so writeTo reuses them
            // instead of encoding the content again.
            size += CodedOutputStream.computeBytesSize(2, getContentBytes());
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
        return ((this.bitField0_ & 0x00000001) == 0x00000001);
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
     * After this runs, title_ holds the encoded bytes, so the next getTitle call decodes again and
     * stores the String only if the bytes are valid UTF-8.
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

    public boolean hasContent() {
        return ((this.bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * Same rule as getTitle(): the String replaces the bytes only when bs.isValidUtf8() returns true.
     */
    public String getContent() {
        Object ref = content_;
        if (ref instanceof String) {
            return ((String) ref);
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                content_ = s;
            }
            return s;
        }
    }

    /**
     * Mirrors getTitleBytes: the String is encoded once and the ByteString replaces it in
     * content_.
     */
    public ByteString getContentBytes() {
        Object ref = content_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            content_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * The parse overloads all delegate to PARSER and cast its result; malformed input raises
     * InvalidProtocolBufferException.
     */
    public static LectureProto$Page parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (LectureProto$Page) PARSER.parseFrom(data);
    }

    public static LectureProto$Page parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LectureProto$Page) PARSER.parseFrom(data, extensionRegistry);
    }

    public static LectureProto$Page parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (LectureProto$Page) PARSER.parseFrom(data);
    }

    public static LectureProto$Page parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LectureProto$Page) PARSER.parseFrom(data, extensionRegistry);
    }

    public static LectureProto$Page parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (LectureProto$Page) PARSER.parseFrom(input);
    }

    public static LectureProto$Page parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LectureProto$Page) PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes as one page.
     */
    public static LectureProto$Page parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (LectureProto$Page) PARSER.parseDelimitedFrom(input);
    }

    public static LectureProto$Page parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (LectureProto$Page) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static LectureProto$Page parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (LectureProto$Page) PARSER.parseFrom(input);
    }

    public static LectureProto$Page parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (LectureProto$Page) PARSER.parseFrom(input, extensionRegistry);
    }

    public static LectureProto$Page$Builder newBuilder() {
        return LectureProto$Page$Builder.create();
    }

    @Override
    public LectureProto$Page$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Creates an empty builder and merges the prototype into it.
     */
    public static LectureProto$Page$Builder newBuilder(LectureProto$Page prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public LectureProto$Page$Builder toBuilder() {
        return newBuilder(this);
    }

    static {
        // Sets the default instance's title and content to empty strings once the class loads.
        defaultInstance.initFields();
    }
}
