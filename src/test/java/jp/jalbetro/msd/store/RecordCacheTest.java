/*
 * Tests RecordCache, the running totals of correct answers, solved quizzes and thinking time. Each
 * DrillResultHolder posted on the shared bus adds that drill's numbers, and the cache then posts a
 * RecordHolder with the new totals. Without a saved file, load starts from zeros.
 */
package jp.jalbetro.msd.store;

import static jp.jalbetro.msd.proto.DrillProto$DrillResult$OverallGrade.RANK_A;
import static jp.jalbetro.msd.proto.DrillProto$DrillResult$OverallGrade.RANK_B;
import static jp.jalbetro.msd.proto.Protos.result;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.jalbetro.msd.event.DrillResultHolder;
import jp.jalbetro.msd.event.RecordHolder;
import jp.jalbetro.msd.pages.AppTestSupport;
import jp.jalbetro.msd.proto.RecordProto$Record;
import jp.jalbetro.msd.provider.SharedBusProvider;

@RunWith(RobolectricTestRunner.class)
public class RecordCacheTest extends AppTestSupport {
  /**
   * Collects every record the cache posts, in the order the bus delivers them.
   */
  private final List<RecordProto$Record> posted = new ArrayList<>();

  @Subscribe
  public void onRecord(RecordHolder holder) {
    posted.add(holder.getRecord());
  }

  private static List<Integer> totals(RecordProto$Record record) {
    return Arrays.asList(record.getTotalNumberOfCorrect(), record.getTotalNumberOfSolved(),
        record.getTotalThinkingTime());
  }

  @Test
  public void totalsStartEmptyWithoutAFileAndAddUpPerDrill() {
    Context context = RuntimeEnvironment.getApplication();
    RecordCache cache = SharedRecordCache.getInstance(context);
    cache.load();
    assertEquals(Arrays.asList(0, 0, 0), totals(cache.getRecord()));

    cache.register();
    EventBus bus = SharedBusProvider.getInstance(context).getBus();
    bus.register(this);
    bus.post(new DrillResultHolder(result(RANK_B, 8, 10, 12000)));
    bus.post(new DrillResultHolder(result(RANK_A, 5, 5, 4000)));

    // Correct is 8 + 5 = 13 and time is 12000 + 4000 = 16000. Solved is 10 + 5 = 15, which comes
    // from each drill's quiz result count, not its correct count.
    assertEquals(Arrays.asList(13, 15, 16000), totals(cache.getRecord()));
    assertEquals(2, posted.size());
    // The first post holds the totals after the first drill only. The second is the very object
    // the cache now holds.
    assertEquals(Arrays.asList(8, 10, 12000), totals(posted.get(0)));
    assertSame(cache.getRecord(), posted.get(1));
  }
}
