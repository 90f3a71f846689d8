package jp.jalbetro.msd.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The parser held in LectureProto$LectureResult.PARSER. Each call reads one message
 * through the message's parsing constructor.
 */
final class LectureResultParser
        extends AbstractParser<LectureProto$LectureResult> {
  @Override
  public LectureProto$LectureResult parsePartialFrom(
          CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return new LectureProto$LectureResult(input, extensionRegistry);
  }
}
