/*
 * Checks DrillResultUtils in three ways. It checks the grade and totals built from quiz answers,
 * and the order compareResults puts results in. It also checks which chapters end up in a compound
 * drill request, going by the chapter type, whether the chapter has a drill, and the grade it
 * earned. Expectations are given as tables of values, and each request's quiz count serves as a
 * marker for which chapter it came from.
 */
package jp.jalbetro.msd.drill2;

import static jp.jalbetro.msd.proto.DrillProto$DrillRequest$ParentOption.CHILD_ONLY;
import static jp.jalbetro.msd.proto.DrillProto$DrillRequest$TsumoOption.RON_ONLY;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.jalbetro.msd.proto.DrillProto$DrillRequest;
import jp.jalbetro.msd.proto.DrillProto$DrillResult;
import jp.jalbetro.msd.proto.DrillProto$QuizResult;
import jp.jalbetro.msd.proto.Protos;

@RunWith(RobolectricTestRunner.class)
public class DrillResultUtilsTest {

  /** {right answers, quizzes, thinking time of the slowest answer (others 1000 ms), grade}. */
  @Test
  public void gradeThresholds() {
    // The first two rows differ by 1 ms in total thinking time, 5999 against 6000 over four
    // answers, and that alone moves the grade from S to A.
    Object[][] cases = {
      {4, 4, 2999, RANK_S},
      {4, 4, 3000, RANK_A},
      {3, 4, 100, RANK_B},
      {3, 5, 100, RANK_C},
      {2, 4, 100, RANK_D},
      {2, 5, 100, RANK_E},
      {7, 18, 100, RANK_F},
    };
    for (Object[] c : cases) {
      int right = (Integer) c[0];
      int total = (Integer) c[1];
      List<DrillProto$QuizResult> answers = new ArrayList<>();
      for (int i = 0; i < total; i++) {
        // Answers are right until index right, so the first ones are correct. The first answer
        // takes the slowest time and all the others take 1000 ms.
        answers.add(DrillProto$QuizResult.newBuilder()
            .setIsCorrect(i < right)
            .setUsersThinkingDuration(i == 0 ? (Integer) c[2] : 1000)
            .build());
      }
      DrillProto$DrillResult result = DrillResultUtils.buildDrillResult(answers);
      String at = right + "/" + total + " slowest " + c[2];
      assertEquals(at, c[3], result.getOverallGrade());
      assertEquals(at, right, result.getNumberOfCorrect());
      // Expected total is the slowest time plus 1000 for each other answer. Example: 4 answers,
      // slowest 2999, give 2999 + 3000 = 5999.
      assertEquals(at, (Integer) c[2] + 1000 * (total - 1), result.getTotalDurationOfThinking());
    }
  }

  @Test
  public void compareResultsByGradeThenAccuracyThenMeanTime() {
    // Each row puts the better result first. Row 1: grade A wins over B. Row 2: same grade, 9/10
    // wins over 8/10 despite taking far longer. Row 3: same accuracy, so the lower mean time wins.
    Object[][] betterWorse = {
      {result(RANK_A, 5, 5, 50000), result(RANK_B, 9, 10, 1000)},
      {result(RANK_B, 9, 10, 50000), result(RANK_B, 8, 10, 1000)},
      {result(RANK_B, 8, 10, 10000), result(RANK_B, 4, 5, 6000)}, // mean 1000 ms beats 1200 ms
    };
    for (Object[] c : betterWorse) {
      DrillProto$DrillResult better = (DrillProto$DrillResult) c[0];
      DrillProto$DrillResult worse = (DrillProto$DrillResult) c[1];
      assertEquals(-1, DrillResultUtils.compareResults(better, worse));
      assertEquals(1, DrillResultUtils.compareResults(worse, better));
    }
    // Same grade, same accuracy (0.6) and the same mean of 500 ms per quiz compare as equal, even
    // though counts and totals differ.
    assertEquals(0, DrillResultUtils.compareResults(result(RANK_C, 6, 10, 5000), result(RANK_C, 3, 5, 2500)));
  }

  @Test
  public void compoundRequestTakesExpositionChaptersGradedSOrAWithADrill() throws Exception {
    DrillResultUtils utils = new DrillResultUtils();
    // The lecture source is replaced directly. The chapters cover an S and an A exposition with
    // drills, an exposition without a drill, a practice chapter and a B exposition.
    utils.lectureSource = Protos.lecture(RuntimeEnvironment.getApplication(),
        chapter(1, "S", EXPOSITION, false, drill(11)),
        chapter(2, "A", EXPOSITION, false, drill(20)),
        chapter(3, "no drill", EXPOSITION, false, null),
        chapter(4, "practice", PRACTICE, false, drill(40)),
        chapter(5, "B", EXPOSITION, false, drill(50)));
    Map<Integer, DrillProto$DrillResult> results = new HashMap<>();
    results.put(1, result(RANK_S, 8, 8, 8000));
    results.put(2, result(RANK_A, 8, 8, 30000));
    results.put(3, result(RANK_S, 8, 8, 8000));
    results.put(4, result(RANK_S, 8, 8, 8000));
    results.put(5, result(RANK_B, 6, 8, 8000));
    // Grades are also given for the chapter without a drill, for the practice chapter and for a
    // chapter id that the lecture does not have, so that each exclusion is tested.
    results.put(99, result(RANK_S, 8, 8, 8000));

    List<Integer> quizCounts = new ArrayList<>();
    // The quiz count of each request identifies its chapter: 11 is chapter 1 and 20 is chapter 2.
    for (Object request : utils.buildCompoundDrillRequest(results).getDrillRequestList()) {
      quizCounts.add(((DrillProto$DrillRequest) request).getNumberOfQuiz());
    }
    Collections.sort(quizCounts);
    // Counts are sorted so the check ignores request order; only chapters 1 and 2 qualify.
    assertEquals("[11, 20]", quizCounts.toString());
  }

  /**
   * Every chapter drill is the same child, ron-only request at 30 fu with fans 1 and 2, and only
   * the quiz count differs, so that count serves as the chapter's marker.
   */
  private static DrillProto$DrillRequest drill(int quizzes) throws Exception {
    return request(CHILD_ONLY, RON_ONLY, false, quizzes, new int[] {30}, 1, 2);
  }
}
