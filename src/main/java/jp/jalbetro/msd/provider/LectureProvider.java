/*
 * Parses the lecture protobuf from the raw resource once, at construction, and indexes its
 * chapters by id so getChapter is a map lookup; getLecture returns the parsed message as is.
 */
package jp.jalbetro.msd.provider;

import android.content.Context;
import android.util.Log;

import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import jp.jalbetro.msd.R;
import jp.jalbetro.msd.proto.LectureProto$Chapter;
import jp.jalbetro.msd.proto.LectureProto$Lecture;

public class LectureProvider {

  private static final String TAG = LectureProvider.class.getSimpleName();
  private final LectureProto$Lecture lecture;
  private final ImmutableMap chaptersById;

  /**
   * If reading or parsing fails, the error is logged and the provider is still built, with a null
   * lecture and an empty chapter map.
   */
  public LectureProvider(final Context context) {
    final InputStream input = context.getResources().openRawResource(R.raw.lecture);

    LectureProto$Lecture lecture = null;
    ImmutableMap.Builder builder = ImmutableMap.builder();
    try {
      lecture = LectureProto$Lecture.parseFrom(input);

      final List chapterList = lecture.getChapterList();
      for (final Object aChapterList : chapterList) {
        LectureProto$Chapter chapter = (LectureProto$Chapter) aChapterList;
        // ImmutableMap.Builder.build throws on duplicate keys, so every chapter id in the resource
        // must be distinct.
        builder.put(Integer.valueOf(chapter.getId()), chapter);
      }
    } catch (final IOException e) {
      Log.e(TAG, "Can't read lecture", e);
    } finally {
      this.lecture = lecture;
      this.chaptersById = builder.build();


      try {
        input.close();
      } catch (final IOException ignored) {
      }
    }
  }

  /**
   * Returns null for an id with no chapter.
   */
  public LectureProto$Chapter getChapter(final int id) {
    return (LectureProto$Chapter) this.chaptersById.get(Integer.valueOf(id));
  }

  public LectureProto$Lecture getLecture() {
    return this.lecture;
  }

}
