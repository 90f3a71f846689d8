/*
 * Lazily builds one DrillResultCache on the application context and wires it to the shared lecture
 * provider and shared bus, so its results come from the same bus the other shared stores use.
 */
package jp.jalbetro.msd.store;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;
import jp.jalbetro.msd.provider.SharedBusProvider;
import jp.jalbetro.msd.provider.SharedLectureProvider;

public final class SharedDrillResultCache extends DrillResultCache {

  private static SharedDrillResultCache instance;
  private Context context;

  private SharedDrillResultCache(final Context context) {
    super(context);
    this.context = context;
  }

  public static SharedDrillResultCache getInstance(final Context context) {
    if (instance == null) {
      // the previous value is put back once the instance is built
      OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(null);
      instance = new SharedDrillResultCache(context.getApplicationContext());
      instance.init();
      OnViewChangedNotifier.replaceNotifier(previous);
    }
    return instance;
  }

  /**
   * Must run before the instance is handed out, since register and load dereference both
   * providers.
   */
  private void init() {
    lectureProvider = SharedLectureProvider.getInstance(context);
    busProvider = SharedBusProvider.getInstance(context);
  }
}
