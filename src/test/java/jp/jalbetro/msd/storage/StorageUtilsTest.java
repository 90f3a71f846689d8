/*
 * Saves messages with StorageUtils and loads them back, then compares every field. The messages
 * are a record, the system data, and a lecture result that mixes a chapter-id entry with an old
 * embedded-chapter entry. It also checks that loading gives null for a missing file or for bytes
 * that are no serialized object. All tests share the application context, and roundTrip reuses one
 * file name.
 */
package jp.jalbetro.msd.storage;

import static jp.jalbetro.msd.proto.DrillProto$DrillResult$OverallGrade.RANK_C;
import static jp.jalbetro.msd.proto.DrillProto$DrillResult$OverallGrade.RANK_D;
import static jp.jalbetro.msd.proto.LectureProto$Chapter$ChapterType.PRACTICE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.io.Serializable;
import java.util.Arrays;

import jp.jalbetro.msd.proto.DrillProto$DrillResult;
import jp.jalbetro.msd.proto.DrillProto$Quiz;
import jp.jalbetro.msd.proto.DrillProto$QuizResult;
import jp.jalbetro.msd.proto.LectureProto$Chapter;
import jp.jalbetro.msd.proto.LectureProto$ChapterResult;
import jp.jalbetro.msd.proto.LectureProto$LectureResult;
import jp.jalbetro.msd.proto.Protos;
import jp.jalbetro.msd.proto.RecordProto$Record;
import jp.jalbetro.msd.proto.SystemDataProto$SystemData;

@RunWith(RobolectricTestRunner.class)
public class StorageUtilsTest {
  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * Each call overwrites trip.dat and returns what loading it gives back. The caller casts the
   * result to the type it saved.
   */
  private Serializable roundTrip(Serializable message) {
    StorageUtils.saveSerializable(context, "trip.dat", message);
    return StorageUtils.loadSerializable(context, "trip.dat");
  }

  @Test
  public void recordAndSystemDataSurviveSaveAndLoad() {
    // Starting from the default instance and setting three distinct totals means any field lost in
    // the round trip would show as 0.
    RecordProto$Record record = (RecordProto$Record) roundTrip(
        RecordProto$Record.newBuilder(RecordProto$Record.getDefaultInstance())
            .setTotalNumberOfCorrect(48).setTotalNumberOfSolved(60).setTotalThinkingTime(123456).build());
    assertEquals(Arrays.asList(48, 60, 123456), Arrays.asList(record.getTotalNumberOfCorrect(),
        record.getTotalNumberOfSolved(), record.getTotalThinkingTime()));

    SystemDataProto$SystemData data = (SystemDataProto$SystemData) roundTrip(
        SystemDataProto$SystemData.newBuilder(SystemDataProto$SystemData.getDefaultInstance())
            .setHasReviewRequestRequested(true).build());
    assertTrue(data.getHasReviewRequestRequested());
  }

  @Test
  public void lectureResultSurvivesSaveAndLoadDownToTheQuizChoices() throws Exception {
    // Every quiz field gets a value other than its default, so a field dropped on save would be
    // caught.
    DrillProto$Quiz quiz = DrillProto$Quiz.newBuilder().setIsParent(true).setFu(40).setFan(3).setHonba(2)
        .setIsTsumo(true).addAllChoice(Arrays.asList("2600オール", "2800オール", "3000オール", "3900オール"))
        .setCorrectAnswerIndex(1).build();
    DrillProto$QuizResult answer = DrillProto$QuizResult.newBuilder().setQuiz(quiz).setIsCorrect(true)
        .setUsersChoiceIndex(1).setUsersThinkingDuration(4321).build();
    // The second quiz result is a default instance, so a count of 2 shows that empty entries are
    // kept too.
    DrillProto$DrillResult best = DrillProto$DrillResult.newBuilder()
        .addAllQuizResult(Arrays.asList(answer, DrillProto$QuizResult.getDefaultInstance()))
        .setNumberOfCorrect(1).setTotalDurationOfThinking(5000).setOverallGrade(RANK_D).build();
    // The second entry uses the old form: an embedded chapter with no id and no drill request,
    // carrying a C result of 3 of 5.
    LectureProto$LectureResult saved = LectureProto$LectureResult.newBuilder()
        .addResults(LectureProto$ChapterResult.newBuilder().setChapterId(3).setBestResult(best).build())
        .addResults(Protos.byChapter(Protos.chapter(null, "練習", PRACTICE, true, null),
            Protos.result(RANK_C, 3, 5, 900)))
        .build();

    LectureProto$LectureResult loaded = (LectureProto$LectureResult) roundTrip(saved);
    assertEquals(2, loaded.getResultsCount());
    LectureProto$ChapterResult first = loaded.getResults(0);
    assertEquals(3, first.getChapterId());
    DrillProto$DrillResult result = first.getBestResult();
    // Grade, correct count, thinking time and result count must all match the values set above: D,
    // 1, 5000 and 2.
    assertEquals(Arrays.asList(RANK_D, 1, 5000, 2), Arrays.asList(result.getOverallGrade(),
        result.getNumberOfCorrect(), result.getTotalDurationOfThinking(), result.getQuizResultCount()));
    DrillProto$QuizResult a = result.getQuizResult(0);
    assertEquals(Arrays.asList(true, 1, 4321), Arrays.asList(a.getIsCorrect(), a.getUsersChoiceIndex(),
        a.getUsersThinkingDuration()));
    DrillProto$Quiz q = a.getQuiz();
    assertEquals(Arrays.asList(true, 40, 3, 2, true, 1), Arrays.asList(q.getIsParent(), q.getFu(), q.getFan(),
        q.getHonba(), q.getIsTsumo(), q.getCorrectAnswerIndex()));
    // The choice strings must come back in the same order.
    assertEquals(quiz.getChoiceList(), q.getChoiceList());

    LectureProto$ChapterResult second = loaded.getResults(1);
    // Saving and loading keep the old form as it is. Matching titles to chapter ids happens only
    // where the results cache loads them.
    assertFalse(second.hasChapterId());
    assertTrue(second.hasChapter());
    LectureProto$Chapter chapter = second.getChapter();
    assertEquals(Arrays.asList("練習", false, PRACTICE, true), Arrays.asList(chapter.getTitle(),
        chapter.hasId(), chapter.getChapterType(), chapter.getAllowDisplayInExposition()));
    assertEquals(RANK_C, second.getBestResult().getOverallGrade());
  }

  @Test
  public void missingOrUnreadableFileLoadsAsNull() throws Exception {
    // A file that was never written loads as null rather than throwing.
    assertNull(StorageUtils.loadSerializable(context, "never-written.dat"));
    // openFileOutput writes into the app's private files, where loadSerializable looks. The text
    // there cannot be read as an object, so loading also gives null.
    try (OutputStream out = context.openFileOutput("broken.dat", Context.MODE_PRIVATE)) {
      out.write("not a serialized object".getBytes("UTF-8"));
    }
    assertNull(StorageUtils.loadSerializable(context, "broken.dat"));
  }
}
