/*
 * Lazily builds one LectureProvider from the application context, so the lecture resource is read
 * and parsed only on the first getInstance call.
 */
package jp.jalbetro.msd.provider;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SharedLectureProvider extends LectureProvider {

  private static SharedLectureProvider instance;

  private Context context;

  private SharedLectureProvider(Context context) {
    super(context);
    this.context = context;
  }

  /**
   * Later calls return the cached instance; a failed parse on the first call is kept, not retried.
   */
  public static SharedLectureProvider getInstance(Context context) {
    if (instance == null) {
      // the previous value is put back once the instance is built
      OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(null);
      instance = new SharedLectureProvider(context.getApplicationContext());
      instance.init();
      OnViewChangedNotifier.replaceNotifier(previous);
    }
    return instance;
  }

  private void init() {
  }
}
