/*
 * Lazily builds one SystemDataCache on the application context and gives it the shared bus, so
 * SystemDataHolder events posted by other shared stores reach it.
 */
package jp.jalbetro.msd.store;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;
import jp.jalbetro.msd.provider.SharedBusProvider;

public final class SharedSystemDataCache extends SystemDataCache {

  private static SharedSystemDataCache instance;

  private Context context;

  private SharedSystemDataCache(final Context context) {
    super(context);
    this.context = context;
  }

  /**
   * Later calls ignore their context and return the instance built by the first call.
   */
  public static SharedSystemDataCache getInstance(final Context context) {
    if (instance == null) {
      // the previous value is put back once the instance is built
      OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(null);
      instance = new SharedSystemDataCache(context.getApplicationContext());
      instance.init();
      OnViewChangedNotifier.replaceNotifier(previous);
    }
    return instance;
  }

  private void init() {
    busProvider = SharedBusProvider.getInstance(context);
  }
}
