/*
 * Walks the title page's five buttons and the exit button, then compares every message logged
 * under the tag EasyTracker, in order. The expected sequence is activity start, a screen view per
 * page shown, an event naming the title screen and the button's label before each new page, and
 * activity stop.
 */
package jp.jalbetro.msd.pages;

import static jp.jalbetro.msd.proto.DrillProto$DrillResult$OverallGrade.RANK_S;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 12: hits logged by the tracker stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest extends AppTestSupport {

  @Test
  public void reportsStartScreenViewsButtonEventsAndStop() {
    storeResults(1, RANK_S);
    startApp();
    String title = "Title Page";
    List<String> expected = new ArrayList<String>(Arrays.asList(
        "activityStart: jp.jalbetro.msd.BaseActivity_", view(title)));
    String[][] buttons = {{"点数の覚え方", "StartLectureButton", "Lecture Page"},
        {"練習問題", "StartPracticeButton", "Lecture Page"}, {"総まとめ", "StartSummaryButton", "Lecture Page"},
        {"復習", "StartReviewButton", "Drill Page"}, {"成績を見る", "ShowResultButton", "Record Page"}};
    for (String[] button : buttons) {
      click(button[0]);
      expected.add("send: {&cd=" + title + ", &ea=" + title + ", &ec=Button, &el=" + button[1] + ", &t=event}");
      expected.add(view(button[2]));
      // Back returns to the title page, which is reported as a fresh view each time.
      pressBack();
      expected.add(view(title));
    }
    click("終了");
    // Stopping the controller produces the final activityStop entry.
    controller.pause().stop();
    expected.add("activityStop: jp.jalbetro.msd.BaseActivity_");

    List<String> hits = new ArrayList<String>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EasyTracker")) {
      hits.add(item.msg);
    }
    assertEquals(expected, hits);
  }

  private static String view(String screen) {
    return "send: {&cd=" + screen + ", &t=appview}";
  }
}
