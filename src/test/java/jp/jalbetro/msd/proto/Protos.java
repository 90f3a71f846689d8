/*
 * Builds test protobuf messages by writing raw fields with CodedOutputStream and parsing the
 * bytes. This makes drill requests, chapters and old-style chapter results that have no setters to
 * build them with. encode runs a Fields callback on a fresh stream and returns the bytes. request,
 * chapter and byChapter feed it field numbers. result uses the normal builder. lecture wraps
 * parsed chapters in a LectureProvider subclass that serves only those chapters.
 */
package jp.jalbetro.msd.proto;

import android.content.Context;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.Collections;

import jp.jalbetro.msd.provider.LectureProvider;

/** Test data: messages without setters are parsed from bytes written here. */
public final class Protos {
  private Protos() {
  }

  /**
   * encode calls the callback once with the stream to write into. The callback may write any
   * fields, repeated ones included.
   */
  public interface Fields {
    void write(CodedOutputStream out) throws IOException;
  }

  public static ByteString encode(Fields fields) throws IOException {
    ByteString.Output bytes = ByteString.newOutput();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    fields.write(out);
    // CodedOutputStream buffers its writes, so without the flush the returned bytes could be
    // incomplete.
    out.flush();
    return bytes.toByteString();
  }

  public static DrillProto$DrillRequest request(DrillProto$DrillRequest$ParentOption parent,
      DrillProto$DrillRequest$TsumoOption tsumo, boolean honba, int quizzes, int[] fus, int... fans)
      throws IOException {
    return DrillProto$DrillRequest.parseFrom(encode(out -> {
      // The fields are written by number: 1 parent option, 2 each fu, 3 each fan, 4 honba, 6 tsumo
      // option, 7 quiz count. Field 5 is never written.
      out.writeEnum(1, parent.getNumber());
      // Each value is written as its own occurrence of the repeated field, so an empty array
      // leaves the field out.
      for (int fu : fus) {
        out.writeInt32(2, fu);
      }
      for (int fan : fans) {
        out.writeInt32(3, fan);
      }
      out.writeBool(4, honba);
      out.writeEnum(6, tsumo.getNumber());
      out.writeInt32(7, quizzes);
    }));
  }

  /** A chapter; a null id or request leaves the field out. */
  public static LectureProto$Chapter chapter(Integer id, String title,
      LectureProto$Chapter$ChapterType type, boolean allowInExposition,
      DrillProto$DrillRequest request) throws IOException {
    return LectureProto$Chapter.parseFrom(encode(out -> {
      // Field 3 holds the request as nested bytes. A null id or request skips fields 6 or 3, so
      // hasId() and hasDrillRequest() report false.
      out.writeString(1, title);
      if (request != null) {
        out.writeBytes(3, request.toByteString());
      }
      out.writeBool(4, allowInExposition);
      out.writeEnum(5, type.getNumber());
      if (id != null) {
        out.writeInt32(6, id);
      }
    }));
  }

  /** A chapter result stored the old way: with an embedded chapter and no chapter id. */
  public static LectureProto$ChapterResult byChapter(LectureProto$Chapter chapter,
      DrillProto$DrillResult best) throws IOException {
    return LectureProto$ChapterResult.parseFrom(encode(out -> {
      // Field 1 embeds the whole chapter and no chapter id is written, which is the form that
      // loaders must match by title or embedded id.
      out.writeBytes(1, chapter.toByteString());
      out.writeBytes(2, best.toByteString());
    }));
  }

  /**
   * The quiz result list gets solved default entries, so getQuizResultCount() equals solved. For
   * example, result(RANK_B, 8, 10, 9000) holds 10 empty results, 8 correct and 9000 ms.
   */
  public static DrillProto$DrillResult result(DrillProto$DrillResult$OverallGrade grade,
      int correct, int solved, int millis) {
    return DrillProto$DrillResult.newBuilder()
        .addAllQuizResult(Collections.nCopies(solved, DrillProto$QuizResult.getDefaultInstance()))
        .setNumberOfCorrect(correct)
        .setTotalDurationOfThinking(millis)
        .setOverallGrade(grade)
        .build();
  }

  /** A lecture provider that holds just these chapters instead of the app's lecture. */
  public static LectureProvider lecture(Context context, LectureProto$Chapter... chapters)
      throws IOException {
    LectureProto$Lecture lecture = LectureProto$Lecture.parseFrom(encode(out -> {
      for (LectureProto$Chapter chapter : chapters) {
        out.writeBytes(1, chapter.toByteString());
      }
    }));
    // getChapter searches the given chapters in order and returns null when no id matches.
    return new LectureProvider(context) {
      @Override
      public LectureProto$Chapter getChapter(int id) {
        for (LectureProto$Chapter chapter : lecture.getChapterList()) {
          // The hasId check keeps a chapter without an id from matching 0, which is the default
          // value getId returns.
          if (chapter.hasId() && chapter.getId() == id) {
            return chapter;
          }
        }
        return null;
      }

      @Override
      public LectureProto$Lecture getLecture() {
        return lecture;
      }
    };
  }
}
