/*
 * Checks what survives a restart: the chapter rank icons, the results text, the review button and
 * the three save files. It also loads a hand-encoded lecture result that names chapters by title
 * or by unknown id, to see which entries are matched, shown and written back. Finally it corrupts
 * all three files and expects the app to start from zero totals. Each test writes files before or
 * during startApp and reads them back after a restart or a pause.
 */
package jp.jalbetro.msd.pages;

import static jp.jalbetro.msd.proto.Protos.encode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;

import jp.jalbetro.msd.R;
import jp.jalbetro.msd.proto.LectureProto$ChapterResult;
import jp.jalbetro.msd.proto.LectureProto$LectureResult;
import jp.jalbetro.msd.storage.StorageUtils;

/** Job 11: results, record and system data kept across a restart. */
@RunWith(RobolectricTestRunner.class)
public class ProgressTest extends AppTestSupport {

  @Test
  public void aRestartedAppShowsTheSameIconsResultsAndReviewButton() throws Exception {
    startApp();
    click("点数の覚え方");
    click("子の30符の覚え方");
    click("ドリルに挑戦");
    // The first chapter's drill has eight quizzes, so eight right answers give 8 / 8 and rank S.
    for (int i = 0; i < 8; i++) {
      answer(true);
    }
    // Three backs lead from the drill to the chapter, then to the chapter list, then to the title
    // page, where the results button is.
    click("戻る");
    click("章の一覧へ戻る");
    click("戻る");
    click("成績を見る");
    String results = text(R.id.descriptionText);
    assertTrue(results, results.contains("正解数: 8 / 8問"));
    click("戻る");
    // A rank of S in a first-level chapter makes the review button appear on the title page.
    assertNotNull(button("復習"));

    // After the restart, exactly these three files must exist, and the results text must match
    // character for character.
    restartApp();
    assertEquals(new HashSet<String>(Arrays.asList("lecture_result.dat", "record.dat", "system_data.dat")),
        new HashSet<String>(Arrays.asList(activity.getFilesDir().list())));
    assertNotNull(button("復習"));
    click("成績を見る");
    assertEquals(results, text(R.id.descriptionText));
    click("戻る");
    click("点数の覚え方");
    // Only the first chapter of the six in the list shows an icon, the S mini icon.
    assertEquals(Arrays.asList(R.drawable.result_s_mini, 0, 0, 0, 0, 0), icons());
  }

  @Test
  public void resultsStoredByChapterTitleAreMatchedToIds() throws Exception {
    // results { chapter { title }, best_result { overall_grade } } for a known and an unknown
    // title, and one for an unknown chapter id
    LectureProto$LectureResult stored = LectureProto$LectureResult.parseFrom(encode(out -> {
      // The first entry names a real chapter title, with grade number 1.
      out.writeBytes(1, encode(result -> {
        result.writeBytes(1, encode(chapter -> chapter.writeString(1, "子の40符の覚え方")));
        result.writeBytes(2, encode(best -> best.writeEnum(2, 1)));
      }));
      out.writeBytes(1, encode(result -> {
        // This title matches no chapter, so the entry is expected to disappear on load.
        result.writeBytes(1, encode(chapter -> chapter.writeString(1, "ない章")));
        result.writeBytes(2, encode(best -> best.writeEnum(2, 0)));
      }));
      out.writeBytes(1, encode(result -> {
        // Field 3 carries a chapter id of 99, which no chapter has.
        result.writeInt32(3, 99);
        result.writeBytes(2, encode(best -> best.writeEnum(2, 0)));
      }));
    }));
    StorageUtils.saveSerializable(RuntimeEnvironment.getApplication(), "lecture_result.dat", stored);
    startApp();
    click("点数の覚え方");
    // Only the title that matched is shown, on the second chapter, and grade number 1 appears as
    // the A icon.
    assertEquals(Arrays.asList(0, R.drawable.result_a_mini, 0, 0, 0, 0), icons());

    // Pausing writes the results back. The file then holds one entry, now keyed by chapter id 2
    // instead of an embedded title, and the two unmatched entries are gone.
    controller.pause();
    LectureProto$LectureResult saved =
        (LectureProto$LectureResult) StorageUtils.loadSerializable(activity, "lecture_result.dat");
    assertEquals(1, saved.getResultsCount());
    LectureProto$ChapterResult result = saved.getResults(0);
    assertEquals(2, result.getChapterId());
    assertEquals(1, result.getBestResult().getOverallGrade().getNumber());
  }

  @Test
  public void unreadableSaveFilesStartFromEmptyTotals() throws Exception {
    // All three files get bytes that are no serialized object, so each load fails. The app must
    // then act as if nothing had been saved.
    File files = RuntimeEnvironment.getApplication().getFilesDir();
    for (String name : new String[] {"lecture_result.dat", "record.dat", "system_data.dat"}) {
      try (FileOutputStream out = new FileOutputStream(new File(files, name))) {
        out.write("not a saved object".getBytes("UTF-8"));
      }
    }
    startApp();
    click("成績を見る");
    // With no record, every ratio shows 0.0% rather than failing on a zero divisor, and no review
    // button is offered.
    assertTrue(text(R.id.descriptionText).startsWith("達成率: 0.0%\n\n正解率: 0.0%\n\n正解数: 0 / 0問\n\n平均回答時間: 0.0秒"));
    click("戻る");
    assertNull(button("復習"));
  }
}
