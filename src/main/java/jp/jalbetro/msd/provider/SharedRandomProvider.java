/*
 * Lazily builds one RandomProvider for the process, so every caller of getInstance draws from the
 * same MersenneTwister sequence instead of seeding a new generator.
 */
package jp.jalbetro.msd.provider;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SharedRandomProvider extends RandomProvider {

  private static SharedRandomProvider instance;

  private Context context;

  private SharedRandomProvider(Context context) {
    this.context = context;
  }

  /**
   * Only the first call's application context is stored; the argument of later calls is ignored.
   */
  public static SharedRandomProvider getInstance(
      final Context context) {
    if (instance == null) {
      // the previous value is put back once the instance is built
      OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(null);
      instance = new SharedRandomProvider(context.getApplicationContext());
      instance.init();
      OnViewChangedNotifier.replaceNotifier(previous);
    }
    return instance;
  }

  private void init() {
  }
}
