/*
 * Supplies DrillProto$QuizResult.PARSER; each call hands the stream to the message's parsing
 * constructor.
 */
package jp.jalbetro.msd.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The parser held in DrillProto$QuizResult.PARSER. Each call reads one message
 * through the message's parsing constructor.
 */
final class QuizResultParser
        extends AbstractParser<DrillProto$QuizResult> {
  @Override
  public DrillProto$QuizResult parsePartialFrom(
          CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    // A parse error from the constructor reaches the caller as it is; AbstractParser's parseFrom
    // overloads all route through this method.
    return new DrillProto$QuizResult(input, extensionRegistry);
  }
}
