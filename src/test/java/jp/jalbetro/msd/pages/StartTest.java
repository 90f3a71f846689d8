/*
 * Checks the title page on a fresh start: its first five menu texts, and no review button while no
 * results exist.
 */
package jp.jalbetro.msd.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Job 1: the app starts to its title page. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

  @Test
  public void startsAtTheTitlePageWithoutTheReviewButton() {
    startApp();
    assertTrue(page() instanceof InflatedTitlePageFragment);
    assertEquals(Arrays.asList("点数の覚え方", "練習問題", "総まとめ", "成績を見る", "終了"),
        shownTexts().subList(0, 5));
    // With no stored results, no chapter qualifies for review, so the button is absent.
    assertNull(button("復習"));
  }
}
