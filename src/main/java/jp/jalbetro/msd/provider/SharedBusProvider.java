/*
 * Lazily builds the single BusProvider that the shared stores use, so each of them posts to and
 * listens on one EventBus.
 */
package jp.jalbetro.msd.provider;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SharedBusProvider extends BusProvider {

  private static SharedBusProvider instance;

  private Context context;

  private SharedBusProvider(final Context context) {
    this.context = context;
  }

  /**
   * The context only matters on the first call; afterwards the same instance is returned.
   */
  public static SharedBusProvider getInstance(final Context context) {
    if (instance == null) {
      // the previous value is put back once the instance is built
      OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(null);
      instance = new SharedBusProvider(context.getApplicationContext());
      instance.init();
      OnViewChangedNotifier.replaceNotifier(previous);
    }
    return instance;
  }

  private void init() {
  }
}
