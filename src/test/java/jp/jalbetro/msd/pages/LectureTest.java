/*
 * Covers the lecture pages through the UI: the chapter list with rank icons from seeded results,
 * paging within a chapter and starting its drill, a chapter whose drill request yields no quiz,
 * and the rule that a worse drill result never replaces a better one. The chapter in the no-quiz
 * case is built from raw protobuf fields with Protos.encode and opened directly.
 */
package jp.jalbetro.msd.pages;

import static jp.jalbetro.msd.proto.Protos.encode;
import static jp.jalbetro.msd.proto.DrillProto$DrillResult$OverallGrade.RANK_A;
import static jp.jalbetro.msd.proto.DrillProto$DrillResult$OverallGrade.RANK_B;
import static jp.jalbetro.msd.proto.DrillProto$DrillResult$OverallGrade.RANK_S;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import jp.jalbetro.msd.R;
import jp.jalbetro.msd.proto.DrillProto$DrillResult;
import jp.jalbetro.msd.proto.DrillProto$Quiz;
import jp.jalbetro.msd.proto.LectureProto$Chapter;
import jp.jalbetro.msd.store.SharedDrillResultCache;

/** Jobs 2 and 6: the lecture's chapter list and pages, and the best result kept per chapter. */
@RunWith(RobolectricTestRunner.class)
public class LectureTest extends AppTestSupport {

  @Test
  public void listsExpositionChaptersWithStoredRanksAndPagesThroughAChapter() {
    // Seeds ids 1, 3 and 7. The list shows six chapters and only the first and third get icons, so
    // the result for id 7 appears on none of them.
    storeResults(1, RANK_B, 3, RANK_S, 7, RANK_A);
    startApp();
    click("点数の覚え方");
    assertTrue(page() instanceof LectureStartPageFragment);
    // The first eight texts are the heading, the six chapter buttons and the back button.
    assertEquals(Arrays.asList("点数の覚え方", "子の30符の覚え方", "子の40符の覚え方", "親の点数",
        "満貫・跳満・倍満・三倍満・役満", "20符ツモと25符（七対子）", "本場の計算", "戻る"),
        shownTexts().subList(0, 8));
    assertEquals(Arrays.asList(R.drawable.result_b_mini, 0, R.drawable.result_s_mini, 0, 0, 0), icons());

    click("親の点数");
    assertEquals(Arrays.asList("親の点数", "親のロンは子の約1.5倍"), shownTexts().subList(0, 2));
    assertTrue(text(R.id.contentText).startsWith("親がアガると、子のおよそ1.5倍"));
    // On the first page the previous button is INVISIBLE, keeping its space, and the drill button
    // is GONE; on the last page next turns INVISIBLE and the drill button appears.
    assertPageButtons(View.INVISIBLE, View.VISIBLE, View.GONE);
    click("次のページ");
    assertEquals("親のツモはオール", text(R.id.chapterTitleText));
    assertPageButtons(View.VISIBLE, View.INVISIBLE, View.VISIBLE);
    click("前のページ");
    assertEquals("親のロンは子の約1.5倍", text(R.id.chapterTitleText));
    assertPageButtons(View.INVISIBLE, View.VISIBLE, View.GONE);

    click("次のページ");
    click("ドリルに挑戦");
    DrillPage drill = (DrillPage) page();
    assertEquals(8, drill.drill.getQuizCount());
    for (int i = 0; i < 8; i++) {
      DrillProto$Quiz quiz = drill.drill.getQuiz(i);
      // This chapter's drill asks only dealer wins at 30 or 40 fu and 1 to 4 fan.
      assertTrue(quiz.getIsParent() && (quiz.getFu() == 30 || quiz.getFu() == 40)
          && quiz.getFan() >= 1 && quiz.getFan() <= 4);
    }
    pressBack();
    click("章の一覧へ戻る");
    assertTrue(page() instanceof LectureStartPageFragment);
    click("戻る");
    assertTrue(page() instanceof InflatedTitlePageFragment);
  }

  private void assertPageButtons(int previous, int next, int drill) {
    assertEquals(previous, activity.findViewById(R.id.backButton).getVisibility());
    assertEquals(next, activity.findViewById(R.id.nextButton).getVisibility());
    assertEquals(drill, activity.findViewById(R.id.startPracticeButton).getVisibility());
  }

  @Test
  public void aDrillRequestThatGivesNoQuizOpensNoDrill() throws Exception {
    // enabled_fu without any enabled_fan: no (fu, fan) pair to ask about
    final LectureProto$Chapter chapter = LectureProto$Chapter.parseFrom(encode(out -> {
      out.writeString(1, "符だけの章");
      // The nested page message is encoded on its own, then written into the chapter as bytes.
      out.writeBytes(2, encode(page -> {
        page.writeString(1, "ページ");
        page.writeString(2, "本文");
      }));
      out.writeBytes(3, encode(request -> request.writeInt32(2, 30)));
      out.writeInt32(6, 99);
    }));
    startApp();
    activity.openPage(LecturePageFragment.newBuilder().withChapter(chapter).build());
    assertEquals(Arrays.asList("符だけの章", "ページ", "本文"), shownTexts().subList(0, 3));
    Fragment chapterPage = page();
    click("ドリルに挑戦");
    // Seeing the same fragment instance still shown means the click opened no drill page.
    assertSame(chapterPage, page());
  }

  @Test
  public void keepsTheBetterResultOfEachChapterDrill() {
    startApp();
    click("点数の覚え方");
    // An all-wrong run gives F and an all-right run replaces it with S. A later all-wrong run
    // leaves S in both the icon and the cached result for chapter 1.
    runChapterOneDrill(false);
    assertEquals(R.drawable.result_f_mini, (int) icons().get(0));
    runChapterOneDrill(true);
    assertEquals(R.drawable.result_s_mini, (int) icons().get(0));
    runChapterOneDrill(false);
    assertEquals(Arrays.asList(R.drawable.result_s_mini, 0, 0, 0, 0, 0), icons());
    DrillProto$DrillResult kept =
        (DrillProto$DrillResult) SharedDrillResultCache.getInstance(activity).getResults().get(1);
    assertEquals(RANK_S, kept.getOverallGrade());
  }

  private void runChapterOneDrill(boolean right) {
    click("子の30符の覚え方");
    click("ドリルに挑戦");
    DrillPage drill = (DrillPage) page();
    // The loop ends once the index reaches the quiz count; 戻る on the summary then leaves the
    // drill.
    while (drill.currentQuizIndex < drill.drill.getQuizCount()) {
      answer(right);
    }
    click("戻る");
    assertFalse(page() instanceof DrillPage);
    click("章の一覧へ戻る");
  }
}
