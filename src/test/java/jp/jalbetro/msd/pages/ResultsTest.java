/*
 * Checks the results page by storing three S chapter results and a record before startup. It then
 * reads the descriptionText as a Spanned to check both the totals text and the ImageSpan that
 * shows the overall rank.
 */
package jp.jalbetro.msd.pages;

import static jp.jalbetro.msd.proto.DrillProto$DrillResult$OverallGrade.RANK_S;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.jalbetro.msd.R;
import jp.jalbetro.msd.proto.RecordProto$Record;
import jp.jalbetro.msd.storage.StorageUtils;

/** Job 7: the personal results page. */
@RunWith(RobolectricTestRunner.class)
public class ResultsTest extends AppTestSupport {

  @Test
  public void showsTotalsAndOverallRankThenGoesBack() {
    // 3 of the 12 drill chapters at S: 25 % complete, rank E
    storeResults(1, RANK_S, 2, RANK_S, 3, RANK_S);
    // 30 right of 40 solved gives 75.0%. 100000 ms over 40 quizzes gives 2.5 s per answer.
    StorageUtils.saveSerializable(RuntimeEnvironment.getApplication(), "record.dat",
        RecordProto$Record.newBuilder().setTotalNumberOfCorrect(30).setTotalNumberOfSolved(40)
            .setTotalThinkingTime(100000).build());
    startApp();
    click("成績を見る");
    assertTrue(page() instanceof RecordPageFragment);
    Spanned summary = (Spanned) ((TextView) activity.findViewById(R.id.descriptionText)).getText();
    // The trailing spaces after the overall-rank label carry the rank image as a span, not as
    // text.
    assertEquals("達成率: 25.0%\n\n正解率: 75.0%\n\n正解数: 30 / 40問\n\n平均回答時間: 2.5秒\n\n総合評価      ",
        summary.toString());
    // The first ImageSpan's drawable must be the E rank image, which fits 3 of 12 chapters at S
    // (25%).
    ImageSpan[] rank = summary.getSpans(0, summary.length(), ImageSpan.class);
    assertEquals(R.drawable.result_e, resId(rank[0].getDrawable()));
    click("戻る");
    assertTrue(page() instanceof InflatedTitlePageFragment);
  }
}
