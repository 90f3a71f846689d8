/*
 * Supplies DrillProto$Quiz.PARSER; each call hands the stream to the message's parsing
 * constructor.
 */
package jp.jalbetro.msd.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The parser held in DrillProto$Quiz.PARSER. Each call reads one message
 * through the message's parsing constructor.
 */
final class QuizParser
        extends AbstractParser<DrillProto$Quiz> {
  @Override
  public DrillProto$Quiz parsePartialFrom(
          CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    // A parse error from the constructor reaches the caller as it is, and AbstractParser's
    // parseFrom methods route through here.
    return new DrillProto$Quiz(input, extensionRegistry);
  }
}
