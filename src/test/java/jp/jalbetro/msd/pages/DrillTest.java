/*
 * Follows one chapter-1 drill from the title page. The quizzes' choices and answers are checked
 * against the fixed tables. The first quiz is answered wrongly and the second rightly to check
 * each screen, and the rest rightly to reach the summary and leave it. With one wrong answer out
 * of eight, the summary expects 7 correct and the B rank image.
 */
package jp.jalbetro.msd.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import jp.jalbetro.msd.R;
import jp.jalbetro.msd.proto.DrillProto$Quiz;

/** Job 5: a drill from quiz to summary, on the drill of chapter 1 (child, 30 fu, 1-4 fan). */
@RunWith(RobolectricTestRunner.class)
public class DrillTest extends AppTestSupport {
  /** Child 30 fu by fan, from the chapter's own table: ron, and tsumo as child, dealer payment. */
  private static final String[] RON = {"", "1000", "2000", "3900", "7700"};
  /**
   * Each entry is the child's share, then the dealer's share; index 0 is unused because fan starts
   * at 1.
   */
  private static final String[] TSUMO = {"", "300, 500", "500, 1000", "1000, 2000", "2000, 3900"};

  @Test
  public void asksAnswersExplainsAndSums() {
    startApp();
    click("点数の覚え方");
    click("子の30符の覚え方");
    click("ドリルに挑戦");
    DrillPage drill = (DrillPage) page();
    for (int i = 0; i < 8; i++) {
      DrillProto$Quiz quiz = drill.drill.getQuiz(i);
      // Four distinct choices are required, and the correct index must point at the table entry
      // for the quiz's fan and win type.
      assertEquals(4, new HashSet<String>(quiz.getChoiceList()).size());
      assertEquals((quiz.getIsTsumo() ? TSUMO : RON)[quiz.getFan()],
          quiz.getChoice(quiz.getCorrectAnswerIndex()));
    }

    DrillProto$Quiz quiz = drill.drill.getQuiz(0);
    assertEquals("第1問 / 全8問", text(R.id.quizNumberText));
    assertEquals("子 0本場\n30符 " + quiz.getFan() + "飜 の" + (quiz.getIsTsumo() ? "ツモ" : "ロン")
        + "アガリは何点？", text(R.id.descriptionText));
    assertEquals(quiz.getChoiceList(), labels(R.id.choiceContainer));
    int right = quiz.getCorrectAnswerIndex();
    // The choice after the right one is always a different, wrong answer.
    int wrong = (right + 1) % 4;
    choose(wrong);
    assertEquals(R.drawable.wrong, resultImage());
    List<String> rows = labels(R.id.expositionTextContainer);
    // Rows follow choice order. The chosen wrong row gets a cross and the right row a leading
    // space, drawn red and bold.
    assertEquals("× " + quiz.getChoice(wrong), rows.get(wrong));
    assertEquals(" " + quiz.getChoice(right), rows.get(right));
    TextView rightRow =
        (TextView) ((ViewGroup) activity.findViewById(R.id.expositionTextContainer)).getChildAt(right);
    assertEquals(Color.RED, rightRow.getCurrentTextColor());
    assertEquals(Typeface.BOLD, rightRow.getTypeface().getStyle() & Typeface.BOLD);
    // After a wrong answer the chapter exposition is shown in full and no expand button is
    // offered.
    assertShown(R.id.expositionChapterTitleText, true);
    assertEquals("子の30符", text(R.id.expositionChapterTitleText));
    assertShown(R.id.expositionContentText, true);
    assertShown(R.id.expositionExpandButton, false);
    assertEquals("次の問題へ", text(R.id.nextButton));

    click(R.id.nextButton);
    assertEquals("第2問 / 全8問", text(R.id.quizNumberText));
    quiz = drill.drill.getQuiz(1);
    choose(quiz.getCorrectAnswerIndex());
    assertEquals(R.drawable.correct, resultImage());
    assertEquals("○ " + quiz.getChoice(quiz.getCorrectAnswerIndex()),
        labels(R.id.expositionTextContainer).get(quiz.getCorrectAnswerIndex()));
    // After a right answer the exposition starts folded. The expand button shows it and switches
    // its icon, and a second click folds it again.
    assertShown(R.id.expositionChapterTitleText, false);
    TextView expand = (TextView) activity.findViewById(R.id.expositionExpandButton);
    assertEquals(R.drawable.ic_action_expand, resId(expand.getCompoundDrawables()[0]));
    click(R.id.expositionExpandButton);
    assertShown(R.id.expositionChapterTitleText, true);
    assertEquals(R.drawable.ic_action_collapse, resId(expand.getCompoundDrawables()[0]));
    click(R.id.expositionExpandButton);
    assertShown(R.id.expositionChapterTitleText, false);

    click(R.id.nextButton);
    // answer(true) also presses next, so this loop ends with the eighth quiz (index 7) shown and
    // unanswered.
    while (drill.currentQuizIndex < 7) {
      answer(true);
    }
    // The last quiz is answered by hand so that the next button can be seen reading 結果を見る before
    // it opens the summary.
    choose(drill.drill.getQuiz(7).getCorrectAnswerIndex());
    assertEquals("結果を見る", text(R.id.nextButton));
    click(R.id.nextButton);
    Spanned summary = (Spanned) ((TextView) activity.findViewById(R.id.expositionChapterTitleText)).getText();
    // The pattern fixes the correct count and leaves the average time free, except that it must
    // have one decimal place.
    assertTrue(summary.toString(),
        summary.toString().matches("正解数: 7 / 8問\n\n平均回答時間: \\d+\\.\\d秒\n\n総合評価 +"));
    // The rank is an ImageSpan inside the summary text, not a separate view.
    ImageSpan[] rank = summary.getSpans(0, summary.length(), ImageSpan.class);
    assertEquals(R.drawable.result_b, resId(rank[0].getDrawable()));
    assertShown(R.id.choiceContainer, false);
    click("戻る");
    assertTrue(page() instanceof LecturePageFragment);
  }

  private void choose(int choice) {
    ((ViewGroup) activity.findViewById(R.id.choiceContainer)).getChildAt(choice).performClick();
    ShadowLooper.idleMainLooper();
  }

  private int resultImage() {
    ImageView image = (ImageView) activity.findViewById(R.id.resultImage);
    assertTrue(image.isShown());
    return resId(image.getDrawable());
  }

  private void assertShown(int id, boolean shown) {
    assertEquals(shown, activity.findViewById(id).isShown());
  }

  private List<String> labels(int container) {
    ViewGroup group = (ViewGroup) activity.findViewById(container);
    List<String> labels = new ArrayList<String>();
    for (int i = 0; i < group.getChildCount(); i++) {
      labels.add(((TextView) group.getChildAt(i)).getText().toString());
    }
    return labels;
  }
}
