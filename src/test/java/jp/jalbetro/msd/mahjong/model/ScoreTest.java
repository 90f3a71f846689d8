/*
 * Pins Score's arithmetic for a win given by dealer flag, fu, fan and honba: the ron total, each
 * payer's tsumo share, the limit amounts that replace fu-based points, the title and fu/fan
 * strings, and which fu values isValid allows for a fan count. Every table row is run through
 * check or a direct constructor call.
 */
package jp.jalbetro.msd.mahjong.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScoreTest {

  /**
   * expected holds the ron total, each child's tsumo share and the dealer's tsumo share; dealer
   * wins pass 0 for the last.
   */
  private static void check(boolean parent, int fu, int fan, int honba, int... expected) {
    Score s = new Score(parent, fu, fan, honba);
    String at = (parent ? "dealer " : "child ") + fu + "/" + fan + " honba " + honba;
    assertEquals(at + " ron", expected[0], s.getPoints());
    assertEquals(at + " child pays", expected[1], s.getChildsPayment());
    assertEquals(at + " dealer pays", expected[2], s.getParentsPayment());
  }

  /** Child: {fu, fan, ron total, each child's tsumo payment, dealer's tsumo payment}. */
  @Test
  public void childPointsRoundUpTo100AndStopAtMangan() {
    // The rows fit a base of fu × 2^(fan + 2), rounded up to 100 after multiplying. 30/3 gives a
    // base of 960, so ron is 4 × 960 = 3840 → 3900, the child share is 960 → 1000 and the dealer
    // share 1920 → 2000.
    int[][] cases = {
      {30, 1, 1000, 300, 500},
      {40, 1, 1300, 400, 700}, // 1280, 320, 640 all round up
      {20, 2, 1300, 400, 700},
      {25, 2, 1600, 400, 800},
      {30, 3, 3900, 1000, 2000},
      {30, 4, 7700, 2000, 3900}, // 7680 is not a mangan
      {40, 4, 8000, 2000, 4000}, // 10240 capped
      {70, 3, 8000, 2000, 4000},
    };
    for (int[] c : cases) {
      check(false, c[0], c[1], 0, c[2], c[3], c[4]);
    }
  }

  /** Dealer: {fu, fan, ron total, "all" payment}; no dealer share. */
  @Test
  public void dealerPointsAndAllPayments() {
    // For the dealer, ron is 6 × base and each child pays 2 × base. 20/4 gives a base of 1280, so
    // ron is 7680 → 7700 and each payment 2560 → 2600.
    int[][] cases = {
      {30, 1, 1500, 500},
      {40, 1, 2000, 700},
      {30, 2, 2900, 1000},
      {20, 4, 7700, 2600},
      {30, 4, 11600, 3900},
      {40, 4, 12000, 4000},
    };
    for (int[] c : cases) {
      check(true, c[0], c[1], 0, c[2], c[3], 0);
    }
  }

  @Test
  public void honbaAdds300ToRonAnd100PerPayer() {
    // Two honba add 600 to the ron total and 200 per payer, so 3900 becomes 4500, and 1000 and
    // 2000 become 1200 and 2200.
    check(false, 30, 3, 2, 4500, 1200, 2200);
    check(true, 30, 3, 3, 6700, 2300, 0);
    check(false, 30, 6, 1, 12300, 3100, 6100);
  }

  /** {fan, child ron, child's share, dealer's share, dealer ron, dealer "all"}; fu plays no part. */
  @Test
  public void limitHandsByFan() {
    int[][] cases = {
      {5, 8000, 2000, 4000, 12000, 4000},
      {6, 12000, 3000, 6000, 18000, 6000},
      {7, 12000, 3000, 6000, 18000, 6000},
      {8, 16000, 4000, 8000, 24000, 8000},
      {10, 16000, 4000, 8000, 24000, 8000},
      {11, 24000, 6000, 12000, 36000, 12000},
      {12, 24000, 6000, 12000, 36000, 12000},
      {13, 32000, 8000, 16000, 48000, 16000},
      {25, 32000, 8000, 16000, 48000, 16000},
      {26, 64000, 16000, 32000, 96000, 32000},
      {39, 96000, 24000, 48000, 144000, 48000},
    };
    for (int[] c : cases) {
      // Child rows use 20 fu and dealer rows 110 fu; equal results across the table show that the
      // fan alone sets the limit amounts.
      check(false, 20, c[0], 0, c[1], c[2], c[3]);
      check(true, 110, c[0], 0, c[4], c[5], 0);
    }
  }

  @Test
  public void titlesNameTheLimitAndKeepFuFanBelowIt() {
    Object[][] cases = {
      {false, 30, 4, 0, "30符 4飜"},
      {false, 40, 4, 1, "満貫 (40符 4飜)"},
      {true, 30, 5, 0, "満貫 (～5飜)"},
      {true, 30, 7, 2, "跳満 (6飜～7飜)"},
      {false, 30, 10, 0, "倍満 (8飜～10飜)"},
      {false, 30, 11, 0, "三倍満 (11飜～12飜)"},
      {true, 30, 13, 1, "役満 (13飜～)"},
      {false, 30, 26, 0, "W役満"},
      {true, 30, 39, 0, "トリプル役満"},
      {false, 30, 52, 0, "四倍役満"},
      {false, 30, 65, 0, "五倍役満"},
      {true, 30, 78, 0, "六倍役満"},
      {false, 30, 0, 0, "沖和 (チョンボ)"},
    };
    for (Object[] c : cases) {
      Score s = new Score((Boolean) c[0], (Integer) c[1], (Integer) c[2], (Integer) c[3]);
      assertEquals(c[4], s.getTitle());
    }
    // From 5 fan the fu is dropped from this string.
    assertEquals("40符 4飜", new Score(false, 40, 4, 0).getFuFanString());
    assertEquals("5飜", new Score(false, 40, 5, 0).getFuFanString());
  }

  @Test
  public void validFuDependsOnTsumo() {
    // Rows are {fan, fu, valid}. 20 fu needs at least 2 fan, 25 fu fails at 1 fan, and the highest
    // fu allowed rises from 110 to 130 at 3 fan.
    Object[][] cases = {
      {1, 25, false}, {1, 20, false}, {1, 30, true}, {1, 110, true}, {1, 120, false},
      {2, 20, true}, {2, 25, true}, {2, 110, true}, {2, 120, false},
      {3, 20, true}, {3, 130, true}, {3, 140, false}, {3, 35, false}, {3, 10, false},
    };
    for (Object[] c : cases) {
      assertEquals(c[0] + "/" + c[1], c[2], Score.isValid((Integer) c[0], (Integer) c[1]));
    }
  }
}
