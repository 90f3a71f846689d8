/*
 * Lets protobuf-lite code turn a wire number into a LectureProto$Chapter$ChapterType constant by
 * passing it to that enum's valueOf.
 */
package jp.jalbetro.msd.proto;

import com.google.protobuf.Internal;

final class LectureChapterTypeMap
        implements Internal.EnumLiteMap {
  @Override
  public Internal.EnumLite findValueByNumber(int number) {
    return chapterTypeFromNumber(number);
  }

  /**
   * Typed form of the lookup, avoiding a cast for callers.
   */
  public LectureProto$Chapter$ChapterType chapterTypeFromNumber(int number) {
    return LectureProto$Chapter$ChapterType.valueOf(number);
  }
}
