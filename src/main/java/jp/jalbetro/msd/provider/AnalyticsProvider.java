package jp.jalbetro.msd.provider;

import android.content.Context;

import com.google.analytics.tracking.android.p;

public class AnalyticsProvider {

  private final Context context;

  public AnalyticsProvider(final Context context) {
    this.context = context;
  }

  /**
   * No tracker is kept here. Each call goes through p.a with the stored context.
   */
  public p getTracker() {
    return p.a(context);
  }

}
