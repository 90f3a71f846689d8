/*
 * Drives the app through the practice and summary chapter lists with the shared page helpers of
 * AppTestSupport. The first test finishes a whole parent-only drill with wrong answers and checks
 * that the finished chapter alone gains a rank icon. The second test leaves a tsumo-only drill
 * after one answer and checks that no rank is recorded.
 */
package jp.jalbetro.msd.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import jp.jalbetro.msd.R;

/** Jobs 3 and 4: practice and summary chapters open their drills at once. */
@RunWith(RobolectricTestRunner.class)
public class PracticeSummaryTest extends AppTestSupport {

  @Test
  public void practiceChapterDrillsAndReturnsToTheListWithItsRank() {
    startApp();
    click("練習問題");
    assertEquals(Arrays.asList("練習問題", "練習: 子の30符・40符", "練習: 親の30符・40符", "練習: 満貫以上", "戻る"),
        shownTexts().subList(0, 5));
    // Before any drill, each of the three chapters shows 0 in the icon list, meaning it has no
    // rank yet.
    assertEquals(Arrays.asList(0, 0, 0), icons());
    click("練習: 親の30符・40符");
    DrillPage drill = (DrillPage) page();
    assertEquals("第1問 / 全10問", text(R.id.quizNumberText));
    // Every quiz must be a parent quiz, because the chapter's request allows only those. Answering
    // all ten wrongly gives the lowest rank.
    for (int i = 0; i < 10; i++) {
      assertTrue(drill.drill.getQuiz(i).getIsParent());
      answer(false);
    }
    click("戻る");
    assertTrue(page() instanceof LectureStartPageFragment);
    assertEquals("練習問題", shownTexts().get(0));
    // Only the drilled chapter, the second entry, changes. Ten wrong answers out of ten give the F
    // icon.
    assertEquals(Arrays.asList(0, R.drawable.result_f_mini, 0), icons());
  }

  @Test
  public void summaryChapterDrillLeftEarlyReturnsToTheListWithoutRank() {
    startApp();
    click("総まとめ");
    assertEquals(Arrays.asList("総まとめ", "総まとめ: ロン", "総まとめ: ツモ", "総まとめ: 本場あり", "戻る"),
        shownTexts().subList(0, 5));
    click("総まとめ: ツモ");
    DrillPage drill = (DrillPage) page();
    for (int i = 0; i < 10; i++) {
      assertTrue(drill.drill.getQuiz(i).getIsTsumo());
    }
    // A single answer and then back ends the drill before its tenth quiz, so no result is stored
    // and every icon stays 0.
    answer(true);
    pressBack();
    assertTrue(page() instanceof LectureStartPageFragment);
    assertEquals("総まとめ", shownTexts().get(0));
    assertEquals(Arrays.asList(0, 0, 0), icons());
  }
}
