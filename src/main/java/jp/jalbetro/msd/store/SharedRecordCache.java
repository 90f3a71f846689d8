/*
 * Lazily builds one RecordCache for the process and connects it to the shared bus, where it
 * receives drill results and posts updated records.
 */
package jp.jalbetro.msd.store;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;
import jp.jalbetro.msd.provider.SharedBusProvider;

public final class SharedRecordCache extends RecordCache {

  private static SharedRecordCache instance;
  private Context context;

  private SharedRecordCache(final Context context) {
    super(context);
    this.context = context;
  }

  /**
   * Only the first call's context matters; later calls return the same, already wired instance.
   */
  public static SharedRecordCache getInstance(final Context context) {
    if (instance == null) {
      // the previous value is put back once the instance is built
      OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(null);
      instance = new SharedRecordCache(context.getApplicationContext());
      instance.init();
      OnViewChangedNotifier.replaceNotifier(previous);
    }
    return instance;
  }

  private void init() {
    busProvider = SharedBusProvider.getInstance(context);
  }
}
