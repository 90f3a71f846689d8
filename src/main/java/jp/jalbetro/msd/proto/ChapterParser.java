/*
 * Plugs a message-specific construction step into protobuf's AbstractParser, whose parseFrom
 * variants all funnel into parsePartialFrom below.
 */
package jp.jalbetro.msd.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The parser held in LectureProto$Chapter.PARSER. Each call reads one message
 * through the message's parsing constructor.
 */
final class ChapterParser
        extends AbstractParser<LectureProto$Chapter> {
  @Override
  public LectureProto$Chapter parsePartialFrom(
          CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    // Decoding errors propagate from the constructor; AbstractParser's non-partial methods also
    // reject uninitialized results.
    return new LectureProto$Chapter(input, extensionRegistry);
  }
}
