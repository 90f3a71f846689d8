/*
 * Recreates the activity in mid-use and checks what comes back. One test checks a lecture page's
 * page number and scroll offset. The other checks a drill's quiz list, its current quiz index and
 * an answer already chosen but not yet moved past. The recreate helper swaps in the new activity
 * before any page or view lookup.
 */
package jp.jalbetro.msd.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import jp.jalbetro.msd.R;
import jp.jalbetro.msd.proto.DrillProto$Drill;

/** Job 13: what survives the activity being recreated. */
@RunWith(RobolectricTestRunner.class)
public class RecreationTest extends AppTestSupport {

  /**
   * The old activity is destroyed, so the activity field must point to the new instance. Idling
   * the main looper runs pending work so the rebuilt page is in place before the assertions.
   */
  private void recreate() {
    controller.recreate();
    activity = controller.get();
    ShadowLooper.idleMainLooper();
  }

  @Test
  public void chapterPageNumberAndScrollPositionSurvive() {
    startApp();
    click("点数の覚え方");
    click("親の点数");
    click("次のページ");
    ViewGroup container = activity.getPageContainer();
    // Scrolls at most 150 pixels, but no further than the content's height minus the container's
    // height. The check that follows makes sure the page is tall enough for the scroll test to
    // mean anything.
    int scroll = Math.min(150, container.getChildAt(0).getHeight() - container.getHeight());
    assertTrue(scroll > 0);
    container.scrollTo(0, scroll);
    recreate();
    assertTrue(page() instanceof LecturePageFragment);
    assertEquals("親のツモはオール", text(R.id.chapterTitleText));
    assertEquals(scroll, activity.getPageContainer().getScrollY());
    click("前のページ");
    assertEquals("親のロンは子の約1.5倍", text(R.id.chapterTitleText));
  }

  @Test
  public void drillProgressSurvives() {
    startApp();
    click("練習問題");
    click("練習: 子の30符・40符");
    DrillProto$Drill drill = ((DrillPage) page()).drill;
    answer(true);
    answer(false);
    // The third quiz is answered right but not advanced, so the exposition with its mark must
    // reappear after the recreation.
    int right = drill.getQuiz(2).getCorrectAnswerIndex();
    ((ViewGroup) activity.findViewById(R.id.choiceContainer)).getChildAt(right).performClick();
    recreate();
    DrillPage page = (DrillPage) page();
    // The restored drill must be byte-identical, so its quizzes are not drawn again.
    assertEquals(drill.toByteString(), page.drill.toByteString());
    assertEquals("第3問 / 全10問", text(R.id.quizNumberText));
    TextView row =
        (TextView) ((ViewGroup) activity.findViewById(R.id.expositionTextContainer)).getChildAt(right);
    assertEquals("○ " + drill.getQuiz(2).getChoice(right), row.getText().toString());
    // Moving on from quiz 3 and answering the rest right gives 9 of 10, because only the second
    // answer was wrong.
    click(R.id.nextButton);
    while (page.currentQuizIndex < 10) {
      answer(true);
    }
    assertTrue(text(R.id.expositionChapterTitleText).startsWith("正解数: 9 / 10問"));
  }
}
