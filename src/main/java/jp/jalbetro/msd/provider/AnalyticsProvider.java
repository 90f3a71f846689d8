package jp.jalbetro.msd.provider;

import android.content.Context;

import com.google.analytics.tracking.android.EasyTracker;

public class AnalyticsProvider {

  private final Context context;

  public AnalyticsProvider(final Context context) {
    this.context = context;
  }

  /**
   * No tracker is kept here. Each call goes through EasyTracker.getInstance with the stored context.
   */
  public EasyTracker getTracker() {
    return EasyTracker.getInstance(context);
  }

}
