/*
 * Lazily builds one ReviewRequester and wires it to the shared analytics provider, bus and system
 * data cache, so the flag it reads is the same one that SharedSystemDataCache updates from the
 * bus.
 */
package jp.jalbetro.msd.store;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;
import jp.jalbetro.msd.provider.SharedAnalyticsProvider;
import jp.jalbetro.msd.provider.SharedBusProvider;

public final class SharedReviewRequester extends ReviewRequester {

  private static SharedReviewRequester instance;

  private Context context;

  private SharedReviewRequester(Context context) {
    this.context = context;
  }

  public static SharedReviewRequester getInstance(
      final Context context) {
    if (instance == null) {
      // the previous value is put back once the instance is built
      OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(null);
      instance = new SharedReviewRequester(context.getApplicationContext());
      instance.init();
      OnViewChangedNotifier.replaceNotifier(previous);
    }
    return instance;
  }

  /**
   * Fetching the shared system data cache builds it if needed, but does not load or register it.
   */
  private void init() {
    analyticsProvider = SharedAnalyticsProvider.getInstance(context);
    systemDataCache = SharedSystemDataCache.getInstance(context);
    busProvider = SharedBusProvider.getInstance(context);
  }

}
