/*
 * Tests DrillResultCache, which listens on the shared bus for ChapterDrillResult events and keeps
 * one best result per chapter id. It posts a DrillAttempt only when a stored result changes. The
 * tests cover the best-result rule, the mapping of stored entries on load (by id, by embedded id
 * or by title, dropping unknown ones), and a save followed by a load into a fresh cache. The test
 * registers itself on the same bus to count the announcements.
 */
package jp.jalbetro.msd.store;

import static jp.jalbetro.msd.proto.DrillProto$DrillResult$OverallGrade.RANK_A;
import static jp.jalbetro.msd.proto.DrillProto$DrillResult$OverallGrade.RANK_B;
import static jp.jalbetro.msd.proto.DrillProto$DrillResult$OverallGrade.RANK_C;
import static jp.jalbetro.msd.proto.DrillProto$DrillResult$OverallGrade.RANK_S;
import static jp.jalbetro.msd.proto.LectureProto$Chapter$ChapterType.EXPOSITION;
import static jp.jalbetro.msd.proto.Protos.byChapter;
import static jp.jalbetro.msd.proto.Protos.chapter;
import static jp.jalbetro.msd.proto.Protos.result;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.google.common.collect.ImmutableSet;
import com.google.common.eventbus.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import jp.jalbetro.msd.R;
import jp.jalbetro.msd.event.ChapterDrillResult;
import jp.jalbetro.msd.event.DrillAttempt;
import jp.jalbetro.msd.pages.AppTestSupport;
import jp.jalbetro.msd.proto.DrillProto$DrillResult;
import jp.jalbetro.msd.proto.LectureProto$ChapterResult;
import jp.jalbetro.msd.proto.LectureProto$LectureResult;
import jp.jalbetro.msd.provider.LectureProvider;
import jp.jalbetro.msd.provider.SharedBusProvider;
import jp.jalbetro.msd.provider.SharedLectureProvider;
import jp.jalbetro.msd.storage.StorageUtils;

@RunWith(RobolectricTestRunner.class)
public class DrillResultCacheTest extends AppTestSupport {
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * Counts every DrillAttempt the bus delivers to this test.
   */
  private int announced;

  @Subscribe
  public void onAttempt(DrillAttempt attempt) {
    announced++;
  }

  /**
   * The cache and the test must both be registered before anything is posted. Otherwise results or
   * announcements would go unseen.
   */
  private DrillResultCache registeredCache() {
    DrillResultCache cache = SharedDrillResultCache.getInstance(context);
    cache.register();
    SharedBusProvider.getInstance(context).getBus().register(this);
    return cache;
  }

  /**
   * Posts the result together with the chapter from the shared lecture, the same lookup the cache
   * uses to key the result by id.
   */
  private void finish(int chapterId, DrillProto$DrillResult result) {
    SharedBusProvider.getInstance(context).getBus().post(new ChapterDrillResult(
        SharedLectureProvider.getInstance(context).getChapter(chapterId), result));
  }

  @Test
  public void keepsTheBetterResultAndAnnouncesOnlyAChange() {
    DrillResultCache cache = registeredCache();
    // first is B with 8 of 10, and better is A with 10 of 10.
    DrillProto$DrillResult first = result(RANK_B, 8, 10, 9000);
    DrillProto$DrillResult better = result(RANK_A, 10, 10, 40000);
    // {result, announcements so far, result kept}
    Object[][] steps = {
      {first, 1, first},
      {result(RANK_C, 6, 10, 1000), 1, first},
      {result(RANK_B, 8, 10, 9000), 1, first},
      {better, 2, better},
    };
    // C does not replace B. A new B with the same numbers also keeps the first object, which
    // assertSame proves. Neither is announced. Only A replaces the stored result and raises the
    // count to 2.
    for (Object[] step : steps) {
      finish(1, (DrillProto$DrillResult) step[0]);
      assertEquals(step[1], announced);
      assertSame(step[2], cache.getResults().get(1));
    }
  }

  @Test
  public void loadDropsUnknownChaptersAndMatchesTitlesToIds() throws Exception {
    LectureProvider lecture = SharedLectureProvider.getInstance(context);
    // Five entries are stored: id 1 is kept, and id 99 is dropped because no chapter has it. An
    // old entry titled like chapter 2 becomes id 2, and an unknown title is dropped. An old entry
    // with embedded id 5 and a stale title is keyed by 5.
    LectureProto$LectureResult stored = LectureProto$LectureResult.newBuilder()
        .addResults(LectureProto$ChapterResult.newBuilder().setChapterId(1).setBestResult(result(RANK_S, 8, 8, 8000)).build())
        .addResults(LectureProto$ChapterResult.newBuilder().setChapterId(99).setBestResult(result(RANK_S, 8, 8, 8000)).build())
        .addResults(byChapter(chapter(null, lecture.getChapter(2).getTitle(), EXPOSITION, true, null), result(RANK_A, 8, 8, 30000)))
        .addResults(byChapter(chapter(null, "消えた章", EXPOSITION, true, null), result(RANK_S, 8, 8, 8000)))
        .addResults(byChapter(chapter(5, "old title", EXPOSITION, true, null), result(RANK_C, 5, 8, 8000)))
        .build();
    // The file name comes from the same string resource the cache reads.
    StorageUtils.saveSerializable(context, context.getString(R.string.lecture_result_filename), stored);

    DrillResultCache cache = SharedDrillResultCache.getInstance(context);
    cache.load();
    Map<?, ?> results = cache.getResults();
    // Only 1, 2 and 5 remain. The grades confirm that the title match and the embedded-id match
    // each kept their own result.
    assertEquals(ImmutableSet.of(1, 2, 5), results.keySet());
    assertEquals(RANK_A, ((DrillProto$DrillResult) results.get(2)).getOverallGrade());
    assertEquals(RANK_C, ((DrillProto$DrillResult) results.get(5)).getOverallGrade());
  }

  @Test
  public void savedResultsAreLoadedBack() throws Exception {
    registeredCache();
    finish(1, result(RANK_A, 10, 10, 40000));
    finish(4, result(RANK_C, 6, 10, 25000));
    // The results go to disk, and the singletons are dropped. The next load must then rebuild both
    // results from the saved file alone.
    SharedDrillResultCache.getInstance(context).save();
    dropSingletons();

    DrillResultCache cache = SharedDrillResultCache.getInstance(context);
    cache.load();
    Map<?, ?> results = cache.getResults();
    assertEquals(ImmutableSet.of(1, 4), results.keySet());
    DrillProto$DrillResult chapter4 = (DrillProto$DrillResult) results.get(4);
    assertEquals(RANK_C, chapter4.getOverallGrade());
    assertEquals(6, chapter4.getNumberOfCorrect());
    // All 10 quiz results are kept, because result() padded the list to the solved count.
    assertEquals(10, chapter4.getQuizResultCount());
    assertEquals(25000, chapter4.getTotalDurationOfThinking());
    assertEquals(RANK_A, ((DrillProto$DrillResult) results.get(1)).getOverallGrade());
  }
}
