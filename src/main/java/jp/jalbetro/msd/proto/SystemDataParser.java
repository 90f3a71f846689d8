/*
 * Supplies SystemDataProto$SystemData.PARSER; each call hands the stream to the message's parsing
 * constructor.
 */
package jp.jalbetro.msd.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The parser held in SystemDataProto$SystemData.PARSER. Each call reads one message
 * through the message's parsing constructor.
 */
final class SystemDataParser
        extends AbstractParser<SystemDataProto$SystemData> {
  @Override
  public SystemDataProto$SystemData parsePartialFrom(
          CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    // A parse error from the constructor reaches the caller as it is; AbstractParser's parseFrom
    // overloads all route through this method.
    return new SystemDataProto$SystemData(input, extensionRegistry);
  }
}
