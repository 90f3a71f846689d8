/*
 * Lazily builds one process-wide AnalyticsProvider bound to the application context, so its
 * trackers are not tied to an activity context.
 */
package jp.jalbetro.msd.provider;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SharedAnalyticsProvider extends AnalyticsProvider {

  private static SharedAnalyticsProvider instance;
  private Context context;

  private SharedAnalyticsProvider(final Context context) {
    super(context);
    this.context = context;
  }

  /**
   * Only the first call's context is used; later calls return the cached instance and ignore their
   * argument.
   */
  public static SharedAnalyticsProvider getInstance(final Context context) {
    if (instance == null) {
      // the previous value is put back once the instance is built
      OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(null);
      instance = new SharedAnalyticsProvider(context.getApplicationContext());
      instance.init();
      OnViewChangedNotifier.replaceNotifier(previous);
    }
    return instance;
  }

  private void init() {
  }
}
