/*
 * Checks DrillGenerator through the quizzes it produces for requests built by Protos.request. The
 * tests cover which fu/fan pairs occur, how tsumo, dealer and honba follow the options, the four
 * answer choices, requests that allow no pair, and the quiz limit of compound requests. Each
 * single request runs with a fixed Random seed, and results are compared as sorted sets or maps so
 * that the assertions do not depend on draw order.
 */
package jp.jalbetro.msd.drill;

import static jp.jalbetro.msd.proto.DrillProto$DrillRequest$ParentOption.CHILD_ONLY;
import static jp.jalbetro.msd.proto.DrillProto$DrillRequest$ParentOption.PARENT_AND_CHILD;
import static jp.jalbetro.msd.proto.DrillProto$DrillRequest$ParentOption.PARENT_ONLY;
import static jp.jalbetro.msd.proto.DrillProto$DrillRequest$TsumoOption.RON_ONLY;
import static jp.jalbetro.msd.proto.DrillProto$DrillRequest$TsumoOption.TSUMO_AND_RON;
import static jp.jalbetro.msd.proto.DrillProto$DrillRequest$TsumoOption.TSUMO_ONLY;
import static jp.jalbetro.msd.proto.Protos.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import jp.jalbetro.msd.mahjong.model.Score;
import jp.jalbetro.msd.proto.DrillProto$CompoundDrillRequest;
import jp.jalbetro.msd.proto.DrillProto$DrillRequest;
import jp.jalbetro.msd.proto.DrillProto$DrillRequest$ParentOption;
import jp.jalbetro.msd.proto.DrillProto$DrillRequest$TsumoOption;
import jp.jalbetro.msd.proto.DrillProto$Quiz;
import jp.jalbetro.msd.proto.Protos;

@RunWith(RobolectricTestRunner.class)
public class DrillGeneratorTest {
  /**
   * Fans 1 to 4, shared by tests that need a range of fans without testing the fan limits
   * themselves.
   */
  private static final int[] FAN_1_TO_4 = {1, 2, 3, 4};

  private final DrillGenerator generator = new DrillGenerator();

  private List<DrillProto$Quiz> quizzes(DrillProto$DrillRequest request) {
    // A fixed seed of 7 makes the draws from this Random repeat from run to run.
    return generator.generate(request, new Random(7)).getQuizList();
  }

  private static String pair(DrillProto$Quiz quiz) {
    // Formats a quiz as "fu/fan", e.g. 30 fu 2 fan gives "30/2", the key used by the set and map
    // assertions.
    return quiz.getFu() + "/" + quiz.getFan();
  }

  /** With as many quizzes as allowed pairs, each allowed pair comes up exactly once. */
  @Test
  public void allowedFuFanPairs() throws Exception {
    Object[][] cases = {
      {TSUMO_AND_RON, new int[] {20, 25, 30}, new int[] {1, 2}, "20/2 25/2 30/1 30/2"},
      {RON_ONLY, new int[] {20, 25, 30}, new int[] {2, 3}, "25/2 25/3 30/2 30/3"},
      {TSUMO_ONLY, new int[] {20, 25, 30}, new int[] {2, 3}, "20/2 20/3 25/3 30/2 30/3"},
      {TSUMO_AND_RON, new int[] {40, 50}, new int[] {4, 5, 6, 13}, "30/13 30/5 30/6 40/4 50/4"},
    };
    for (Object[] c : cases) {
      // Splitting on spaces into a TreeSet makes the comparison ignore order; the size of this set
      // is also the number of quizzes requested.
      Set<String> expected = new TreeSet<>(Arrays.asList(((String) c[3]).split(" ")));
      List<DrillProto$Quiz> drill = quizzes(request(PARENT_AND_CHILD,
          (DrillProto$DrillRequest$TsumoOption) c[0], false, expected.size(), (int[]) c[1], (int[]) c[2]));
      Set<String> seen = new TreeSet<>();
      for (DrillProto$Quiz quiz : drill) {
        seen.add(pair(quiz));
      }
      // The set of pairs seen must equal the expected set exactly. A missing pair or an extra pair
      // fails, and the message names the tsumo option and the expected string.
      assertEquals(c[0] + " " + c[3], expected, seen);
    }
  }

  /**
   * Not randomized, quizzes cycle through the distinct pairs sorted by fu, then fan. 130 fu is
   * valid (Score.isValid), but PairComparator compares boxed Integers with == / !=, which only
   * works up to 127: here the pair list keeps duplicates and puts 2 fan before 1 fan.
   */
  @Test
  public void unrandomizedDrillCyclesDistinctSortedPairsAlsoAt130Fu() throws Exception {
    // The encoded request is followed by field 8 written as false. Parsing the joined bytes makes
    // that false the last value read for the field. Fu 130 is given twice and the fans as 2, 1, so
    // the expected list also shows how repeats and input order come out.
    DrillProto$DrillRequest inOrder = DrillProto$DrillRequest.parseFrom(request(CHILD_ONLY, RON_ONLY, false, 4,
        new int[] {130, 130}, 2, 1).toByteString().concat(Protos.encode(out -> out.writeBool(8, false))));
    List<String> pairs = new ArrayList<>();
    for (DrillProto$Quiz quiz : quizzes(inOrder)) {
      pairs.add(pair(quiz));
    }
    assertEquals(Arrays.asList("130/1", "130/2", "130/1", "130/2"), pairs);
  }

  @Test
  public void twentyFuIsAlwaysTsumoAndTwentyFiveFuTwoFanAlwaysRon() throws Exception {
    Map<String, Set<Boolean>> tsumo = new TreeMap<>();
    // 80 quizzes over 4 allowed pairs gives each pair room to appear with both tsumo and ron where
    // both are possible.
    for (DrillProto$Quiz quiz : quizzes(request(PARENT_AND_CHILD, TSUMO_AND_RON, false, 80,
        new int[] {20, 25}, 2, 3))) {
      tsumo.computeIfAbsent(pair(quiz), k -> new TreeSet<>()).add(quiz.getIsTsumo());
    }
    // TreeMap and TreeSet print in sorted order, so the string is stable. Example: 25/3 is seen
    // both as ron and as tsumo, while 20 fu appears only as tsumo and 25/2 only as ron.
    assertEquals("{20/2=[true], 20/3=[true], 25/2=[false], 25/3=[false, true]}", tsumo.toString());
  }

  /** {parent option, tsumo option, honba, dealer flags, tsumo flags, honba counts seen}. */
  @Test
  public void dealerTsumoAndHonbaFollowTheRequest() throws Exception {
    Object[][] cases = {
      {PARENT_ONLY, RON_ONLY, false, "[true]", "[false]", "[0]"},
      {CHILD_ONLY, TSUMO_ONLY, false, "[false]", "[true]", "[0]"},
      {PARENT_AND_CHILD, TSUMO_AND_RON, true, "[false, true]", "[false, true]", "[0, 1, 2, 3, 4, 5, 6, 7]"},
    };
    for (Object[] c : cases) {
      Set<Boolean> parents = new TreeSet<>();
      Set<Boolean> tsumos = new TreeSet<>();
      Set<Integer> honbas = new TreeSet<>();
      // 200 quizzes over fu 30 and 40 with fans 1 to 4 give every allowed value of dealer, tsumo
      // and honba a chance to appear.
      for (DrillProto$Quiz quiz : quizzes(request((DrillProto$DrillRequest$ParentOption) c[0],
          (DrillProto$DrillRequest$TsumoOption) c[1], (Boolean) c[2], 200, new int[] {30, 40}, FAN_1_TO_4))) {
        parents.add(quiz.getIsParent());
        tsumos.add(quiz.getIsTsumo());
        honbas.add(quiz.getHonba());
      }
      // Sorted sets are compared as strings. The honba case expects exactly the counts 0 to 7, and
      // the other cases expect only 0.
      assertEquals(Arrays.asList(c[3], c[4], c[5]),
          Arrays.asList(parents.toString(), tsumos.toString(), honbas.toString()));
    }
  }

  /** The right choice: the ron total, "N オール" for a dealer's tsumo, else "child, dealer". */
  @Test
  public void fourDistinctChoicesWithTheScoreMarkedRight() throws Exception {
    // Fans 1 to 14, so every fan count up to 14 is offered.
    int[] fans = new int[14];
    for (int i = 0; i < fans.length; i++) {
      fans[i] = i + 1;
    }
    for (DrillProto$Quiz quiz : quizzes(request(PARENT_AND_CHILD, TSUMO_AND_RON, true, 400,
        new int[] {20, 25, 30, 40, 50, 60, 70, 80, 90, 100, 110}, fans))) {
      // Score rebuilds the expected answer from the quiz's own dealer flag, fu, fan and honba, so
      // the expected value comes from the scoring model and is not copied from the choices.
      Score score = new Score(quiz.getIsParent(), quiz.getFu(), quiz.getFan(), quiz.getHonba());
      // Ron expects the total points. A dealer's tsumo expects the child payment followed by オール.
      // A child's tsumo expects the child payment and then the dealer payment, joined by a comma
      // and a space.
      String right = !quiz.getIsTsumo() ? String.valueOf(score.getPoints())
          : quiz.getIsParent() ? score.getChildsPayment() + "オール"
          : score.getChildsPayment() + ", " + score.getParentsPayment();
      assertEquals(4, quiz.getChoiceCount());
      // A HashSet of the choices that is smaller than 4 means two choices were equal; the failure
      // message shows the whole list.
      assertEquals(quiz.getChoiceList().toString(), 4, new HashSet<>(quiz.getChoiceList()).size());
      assertEquals(quiz.getChoiceList().toString(), right, quiz.getChoice(quiz.getCorrectAnswerIndex()));
    }
  }

  @Test
  public void aRequestThatAllowsNoPairGivesNoDrillAndNoQuizInACompound() throws Exception {
    // Fu 20 and 25 at 1 fan is an empty set of pairs, which matches the first test, where neither
    // 20/1 nor 25/1 was allowed.
    DrillProto$DrillRequest none = request(PARENT_AND_CHILD, TSUMO_AND_RON, false, 5, new int[] {20, 25}, 1);
    assertNull(generator.generate(none, new Random(1)));
    // Within a compound with a limit of 20, the empty request adds nothing, so the count equals
    // the 8 quizzes of the other request.
    assertEquals(8, generator.generate(compound(20, none,
        request(CHILD_ONLY, RON_ONLY, false, 8, new int[] {30}, FAN_1_TO_4)), new Random(1)).getQuizCount());
  }

  @Test
  public void compoundDrillStopsAtMaxNumberOfQuiz() throws Exception {
    DrillProto$DrillRequest child30 = request(CHILD_ONLY, RON_ONLY, false, 8, new int[] {30}, FAN_1_TO_4);
    DrillProto$DrillRequest dealer40 = request(PARENT_ONLY, RON_ONLY, false, 8, new int[] {40}, FAN_1_TO_4);
    DrillProto$CompoundDrillRequest byDefault = DrillProto$CompoundDrillRequest.newBuilder()
        .addDrillRequest(child30).addDrillRequest(dealer40).build();
    // No limit field is encoded here, yet 16 quizzes are cut to 10, so the request's default limit
    // comes out as 10.
    assertEquals(10, generator.generate(byDefault, new Random(3)).getQuizCount());
    // A limit of 3 cuts the 16 possible quizzes to 3.
    assertEquals(3, generator.generate(compound(3, child30, dealer40), new Random(3)).getQuizCount());

    List<DrillProto$Quiz> all = generator.generate(compound(20, child30, dealer40), new Random(3)).getQuizList();
    int fromDealer40 = 0;
    for (DrillProto$Quiz quiz : all) {
      // Each request has a single fu tied to its dealer option, so the fu shows which request a
      // quiz came from: dealer 40, child 30.
      assertEquals(pair(quiz), quiz.getIsParent() ? 40 : 30, quiz.getFu());
      fromDealer40 += quiz.getIsParent() ? 1 : 0;
    }
    // With a limit of 20, both requests give all 8 of their quizzes: 8 + 8 = 16, and 8 of them are
    // the dealer's.
    assertEquals(16, all.size());
    assertEquals(8, fromDealer40);
  }

  /**
   * Encodes each request as field 1 and the limit as field 2, then parses the bytes into a
   * CompoundDrillRequest, so a limit can be given without a builder.
   */
  private static DrillProto$CompoundDrillRequest compound(int max, DrillProto$DrillRequest... requests)
      throws Exception {
    return DrillProto$CompoundDrillRequest.parseFrom(Protos.encode(out -> {
      for (DrillProto$DrillRequest request : requests) {
        out.writeBytes(1, request.toByteString());
      }
      out.writeInt32(2, max);
    }));
  }
}
