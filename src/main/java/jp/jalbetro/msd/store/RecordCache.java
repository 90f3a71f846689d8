/*
 * Keeps the running totals of correct answers, solved quizzes and thinking time, adds each
 * DrillResultHolder from the bus to them, and republishes the updated record as a RecordHolder.
 * load must run before any result arrives, since the totals are built on the current record.
 */
package jp.jalbetro.msd.store;

import android.content.Context;
import android.util.Log;

import com.google.common.eventbus.Subscribe;

import jp.jalbetro.msd.R;
import jp.jalbetro.msd.event.DrillResultHolder;
import jp.jalbetro.msd.event.RecordHolder;
import jp.jalbetro.msd.proto.RecordProto$Record;
import jp.jalbetro.msd.provider.BusProvider;
import jp.jalbetro.msd.storage.StorageUtils;

public class RecordCache {

  private static final String TAG = RecordCache.class.getSimpleName();
  protected BusProvider busProvider;
  private Context context;
  private RecordProto$Record record;

  public RecordCache(final Context context) {
    this.context = context;
  }

  public void register() {
    busProvider.getBus().register(this);
  }

  @Subscribe
  public void onQuizResult(final DrillResultHolder drillResultHolder) {
    // Example: totals of 10 correct, 20 solved and 300 thinking time plus a result with 3 correct
    // out of 5 quiz results and 40 thinking time give 13, 25 and 340.
    record = RecordProto$Record.newBuilder(record)
                 .setTotalNumberOfCorrect(
                   record.getTotalNumberOfCorrect() + drillResultHolder.getDrillResult().getNumberOfCorrect())
                 .setTotalNumberOfSolved(
                   record.getTotalNumberOfSolved() + drillResultHolder.getDrillResult().getQuizResultCount())
                 .setTotalThinkingTime(
                   record.getTotalThinkingTime() + drillResultHolder.getDrillResult().getTotalDurationOfThinking())
                 .build();
    busProvider.getBus().post(new RecordHolder(record));
  }

  public void unregister() {
    busProvider.getBus().unregister(this);
  }

  public void load() {
    record = (RecordProto$Record) StorageUtils.loadSerializable(
      context,
      context.getString(R.string.record_filename));
    if (record != null) {
      Log.d(TAG, "record loaded correctly.");
    } else {
      // A missing file starts from the default record, so later additions have a non-null base.
      record = RecordProto$Record.getDefaultInstance();
    }
  }

  public void save() {
    // Before load the record is null and nothing is written.
    if (record == null) {
      return;
    }

    StorageUtils.saveSerializable(context, context.getString(R.string.record_filename), record);
    Log.d(TAG, "record saved correctly.");
  }

  public RecordProto$Record getRecord() {
    return record;
  }

}
