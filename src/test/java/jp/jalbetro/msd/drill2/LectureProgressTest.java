/*
 * Checks how LectureProgress turns per-chapter drill results into a progress fraction and an
 * overall grade, finds the exposition chapter that teaches a given quiz, and converts a
 * best-result map to a LectureResult and back. Tests that need chapters first assign
 * progress.lectureSource, built with Protos.lecture from the Robolectric application context. The
 * two conversions are static and use no lecture. Result maps are keyed by chapter id, and each
 * expectation follows from which chapters carry a drill request.
 */
package jp.jalbetro.msd.drill2;

import static jp.jalbetro.msd.proto.DrillProto$DrillRequest$ParentOption.CHILD_ONLY;
import static jp.jalbetro.msd.proto.DrillProto$DrillRequest$ParentOption.PARENT_AND_CHILD;
import static jp.jalbetro.msd.proto.DrillProto$DrillRequest$ParentOption.PARENT_ONLY;
import static jp.jalbetro.msd.proto.DrillProto$DrillRequest$TsumoOption.RON_ONLY;
import static jp.jalbetro.msd.proto.DrillProto$DrillRequest$TsumoOption.TSUMO_AND_RON;
import static jp.jalbetro.msd.proto.DrillProto$DrillRequest$TsumoOption.TSUMO_ONLY;
import static jp.jalbetro.msd.proto.DrillProto$DrillResult$OverallGrade.RANK_A;
import static jp.jalbetro.msd.proto.DrillProto$DrillResult$OverallGrade.RANK_B;
import static jp.jalbetro.msd.proto.DrillProto$DrillResult$OverallGrade.RANK_C;
import static jp.jalbetro.msd.proto.DrillProto$DrillResult$OverallGrade.RANK_D;
import static jp.jalbetro.msd.proto.DrillProto$DrillResult$OverallGrade.RANK_E;
import static jp.jalbetro.msd.proto.DrillProto$DrillResult$OverallGrade.RANK_F;
import static jp.jalbetro.msd.proto.DrillProto$DrillResult$OverallGrade.RANK_S;
import static jp.jalbetro.msd.proto.LectureProto$Chapter$ChapterType.EXPOSITION;
import static jp.jalbetro.msd.proto.LectureProto$Chapter$ChapterType.PRACTICE;
import static jp.jalbetro.msd.proto.Protos.chapter;
import static jp.jalbetro.msd.proto.Protos.request;
import static jp.jalbetro.msd.proto.Protos.result;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import jp.jalbetro.msd.proto.DrillProto$DrillRequest;
import jp.jalbetro.msd.proto.DrillProto$DrillResult;
import jp.jalbetro.msd.proto.DrillProto$DrillResult$OverallGrade;
import jp.jalbetro.msd.proto.DrillProto$Quiz;
import jp.jalbetro.msd.proto.LectureProto$Chapter;
import jp.jalbetro.msd.proto.LectureProto$LectureResult;
import jp.jalbetro.msd.proto.Protos;

@RunWith(RobolectricTestRunner.class)
public class LectureProgressTest {
  /**
   * Given as the fan list of a drill request, so each chapter in the quiz-matching test covers fan
   * 1 to 4.
   */
  private static final int[] FAN_1_TO_4 = {1, 2, 3, 4};

  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * JUnit makes a new instance for each test method, so a lectureSource set by one test never
   * reaches another.
   */
  private final LectureProgress progress = new LectureProgress();

  /** Chapters 1 to 5 have a drill, chapter 6 has none. */
  private void fiveDrillChapters() throws Exception {
    // One request object is shared by chapters 1 to 5, so they differ only in type and flag;
    // chapter 6 passes null and so has no drill.
    DrillProto$DrillRequest drill = request(CHILD_ONLY, RON_ONLY, false, 8, new int[] {30}, 1);
    // Practice chapters and chapters whose flag is false still count, so the progress denominator
    // is 5.
    progress.lectureSource = Protos.lecture(context,
        chapter(1, "1", EXPOSITION, true, drill), chapter(2, "2", EXPOSITION, true, drill),
        chapter(3, "3", PRACTICE, false, drill), chapter(4, "4", PRACTICE, false, drill),
        chapter(5, "5", EXPOSITION, false, drill), chapter(6, "6", EXPOSITION, true, null));
  }

  /**
   * Puts the n-th grade on chapter n, starting at 1, with the same other fields in every result so
   * only the grade can change the outcome.
   */
  private static Map<Integer, DrillProto$DrillResult> grades(DrillProto$DrillResult$OverallGrade... grades) {
    Map<Integer, DrillProto$DrillResult> results = new HashMap<>();
    for (int i = 0; i < grades.length; i++) {
      results.put(i + 1, result(grades[i], 8, 8, 8000));
    }
    return results;
  }

  @Test
  public void progressWeighsGradesOverChaptersWithADrill() throws Exception {
    fiveDrillChapters();
    Object[][] weights = {
      {RANK_S, 1.0}, {RANK_A, 0.9}, {RANK_B, 0.8}, {RANK_C, 0.65}, {RANK_D, 0.5}, {RANK_E, 0.2}, {RANK_F, 0.01},
    };
    // Each grade sits alone on chapter 1, so progress is its weight over the five drill chapters;
    // for example RANK_C gives 0.65 / 5 = 0.13.
    for (Object[] w : weights) {
      Map<Integer, DrillProto$DrillResult> results = grades((DrillProto$DrillResult$OverallGrade) w[0]);
      results.put(6, result(RANK_S, 8, 8, 8000)); // chapter without drill: not counted
      // The 1e-6 delta absorbs floating-point error from the division.
      assertEquals(w[0].toString(), (Double) w[1] / 5, progress.calculateProgress(results), 1e-6);
    }
  }

  @Test
  public void overallGradeThresholds() throws Exception {
    fiveDrillChapters();
    // The trailing numbers are progress values from the weights above. Four S and one D give (4 ×
    // 1.0 + 0.5) / 5 = 0.9, still RANK_A, while four S and no fifth result give 0.8 and drop to
    // RANK_B, so a chapter with no result counts as zero.
    Object[][] cases = {
      {grades(RANK_S, RANK_S, RANK_S, RANK_S, RANK_S), RANK_S},
      {grades(RANK_S, RANK_S, RANK_S, RANK_S, RANK_A), RANK_A}, // 0.98
      {grades(RANK_S, RANK_S, RANK_S, RANK_S, RANK_D), RANK_A}, // 0.9
      {grades(RANK_S, RANK_S, RANK_S, RANK_S), RANK_B}, // 0.8
      {grades(RANK_S, RANK_S, RANK_S), RANK_C}, // 0.6
      {grades(RANK_S, RANK_S), RANK_D}, // 0.4
      {grades(RANK_S), RANK_E}, // 0.2
      {grades(RANK_D, RANK_F), RANK_F}, // 0.102
    };
    for (Object[] c : cases) {
      assertEquals(c[0].toString(), c[1], progress.calculateOverallGrade((Map<Integer, DrillProto$DrillResult>) c[0]));
    }
  }

  @Test
  public void findExpositionChapterOfAQuiz() throws Exception {
    // Chapter 2 is EXPOSITION but has a false flag, and chapter 3 is PRACTICE; the 40 and 50 fu
    // cases match them in every other respect and still expect nothing to be found.
    progress.lectureSource = Protos.lecture(context,
        chapter(1, "child ron 30", EXPOSITION, true, request(CHILD_ONLY, RON_ONLY, false, 8, new int[] {30}, FAN_1_TO_4)),
        chapter(2, "hidden 40", EXPOSITION, false, request(PARENT_AND_CHILD, TSUMO_AND_RON, false, 8, new int[] {40}, FAN_1_TO_4)),
        chapter(3, "practice 50", PRACTICE, true, request(PARENT_AND_CHILD, TSUMO_AND_RON, false, 8, new int[] {50}, FAN_1_TO_4)),
        chapter(4, "dealer tsumo 30", EXPOSITION, true, request(PARENT_ONLY, TSUMO_ONLY, false, 8, new int[] {30}, FAN_1_TO_4)),
        chapter(5, "limits", EXPOSITION, true, request(PARENT_AND_CHILD, TSUMO_AND_RON, false, 8, new int[] {30}, 5, 6, 7)));
    // {dealer, tsumo, fu, fan, chapter id or 0 for none}
    Object[][] cases = {
      {false, false, 30, 2, 1},
      {false, true, 30, 2, 0},
      {true, false, 30, 2, 0},
      {true, true, 30, 3, 4},
      {false, false, 70, 4, 0},
      {false, false, 40, 2, 0},
      {false, false, 50, 2, 0},
      {false, true, 70, 5, 5},
      {true, false, 30, 8, 0},
    };
    // The cases expect a chapter to match the quiz's dealer option, win option, fu and fan: child
    // tsumo at 30/2 misses chapter 1, which is ron only. From 5 fan only the fan is checked
    // against chapter 5's list, so 70 fu at 5 fan finds it, while fan 8 lies outside 5 to 7 and
    // finds nothing.
    for (Object[] c : cases) {
      DrillProto$Quiz quiz = DrillProto$Quiz.newBuilder().setIsParent((Boolean) c[0]).setIsTsumo((Boolean) c[1])
          .setFu((Integer) c[2]).setFan((Integer) c[3]).build();
      // A null result means no chapter matched and is compared as 0.
      LectureProto$Chapter found = progress.findExpositionChapter(quiz);
      assertEquals(c[0] + " " + c[1] + " " + c[2] + "/" + c[3], c[4], found == null ? 0 : found.getId());
    }
  }

  @Test
  public void bestResultMapSurvivesTheLectureResultRoundTrip() {
    Map<Integer, DrillProto$DrillResult> results = grades(RANK_A, RANK_C);
    LectureProto$LectureResult lectureResult = LectureProgress.toLectureResult(results);
    assertEquals(2, lectureResult.getResultsCount());
    Map<Integer, DrillProto$DrillResult> back = LectureProgress.toBestResultMap(lectureResult);
    assertEquals(results.keySet(), back.keySet());
    for (Integer id : results.keySet()) {
      // assertSame requires the very same DrillResult instances to come back, not equal copies.
      assertSame(results.get(id), back.get(id));
    }
  }
}
