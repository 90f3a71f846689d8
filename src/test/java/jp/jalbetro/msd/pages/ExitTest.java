/*
 * Checks that the exit button finishes the activity, and that back walks from a chapter page to
 * the chapter list and then to the title page without finishing.
 */
package jp.jalbetro.msd.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 10: leaving the app. */
@RunWith(RobolectricTestRunner.class)
public class ExitTest extends AppTestSupport {

  @Test
  public void exitButtonFinishesTheActivity() {
    startApp();
    click("終了");
    assertTrue(activity.isFinishing());
  }

  @Test
  public void backPopsPagesAndLeavesAtTheTitlePage() {
    startApp();
    click("点数の覚え方");
    click("子の30符の覚え方");
    // Each back pops one page from the fragment back stack.
    pressBack();
    assertTrue(page() instanceof LectureStartPageFragment);
    pressBack();
    assertTrue(page() instanceof InflatedTitlePageFragment);
    assertFalse(activity.isFinishing());
    // nothing left for the app to pop: the next back goes to the system, which leaves the app
    assertEquals(0, activity.getFragmentManager().getBackStackEntryCount());
  }
}
