/*
 * Supplies RecordProto$Record.PARSER; each call hands the stream to the message's parsing
 * constructor.
 */
package jp.jalbetro.msd.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The parser held in RecordProto$Record.PARSER. Each call reads one message
 * through the message's parsing constructor.
 */
final class RecordParser
        extends AbstractParser<RecordProto$Record> {
  @Override
  public RecordProto$Record parsePartialFrom(
          CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    // A parse error from the constructor reaches the caller unchanged, and AbstractParser's
    // parseFrom variants come through here.
    return new RecordProto$Record(input, extensionRegistry);
  }
}
