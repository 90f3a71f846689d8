package jp.jalbetro.msd.provider;

import android.content.Context;

import a.a.a.a.c;

/**
 * One instance per process. All callers share one generator and one sequence.
 */
public final class SharedRandomProvider extends RandomProvider {

  private static SharedRandomProvider instance;

  private Context context;

  private SharedRandomProvider(Context context) {
    this.context = context;
  }

  public static SharedRandomProvider getInstance(
      final Context context) {
    if (instance == null) {
      // the previous value is put back once the instance is built
      c previous = c.a((c) null);
      instance = new SharedRandomProvider(context.getApplicationContext());
      instance.init();
      c.a(previous);
    }
    return instance;
  }

  private void init() {
  }
}
