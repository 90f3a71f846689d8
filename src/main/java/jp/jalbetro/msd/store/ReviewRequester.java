/*
 * Shows a review request dialog once, when a posted record reaches 50 solved quizzes, and
 * remembers that it did so in the system data. The flag is not written here directly: a new
 * SystemDataHolder is posted so that SystemDataCache, listening on the same bus, takes it over.
 */
package jp.jalbetro.msd.store;

import android.app.FragmentManager;

import com.google.analytics.tracking.android.MapBuilder;
import com.google.common.eventbus.Subscribe;

import jp.jalbetro.msd.event.RecordHolder;
import jp.jalbetro.msd.event.SystemDataHolder;
import jp.jalbetro.msd.pages.BaseBlankFragment;
import jp.jalbetro.msd.pages.BlankPageFragment;
import jp.jalbetro.msd.proto.SystemDataProto$SystemData;
import jp.jalbetro.msd.provider.AnalyticsProvider;
import jp.jalbetro.msd.provider.BusProvider;

public class ReviewRequester {
  protected BusProvider busProvider;
  protected SystemDataCache systemDataCache;
  protected AnalyticsProvider analyticsProvider;
  /**
   * Set only between register and unregister; while it is null no dialog is shown.
   */
  private FragmentManager fragmentManager;

  public void unregister() {
    busProvider.getBus().unregister(this);
    fragmentManager = null;
  }

  public void register(final FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
    busProvider.getBus().register(this);
  }

  @Subscribe
  public void onRecordUpdated(final RecordHolder recordHolder) {
    final SystemDataProto$SystemData systemData = systemDataCache.getSystemData();
    // Example: a record with 49 solved does nothing; at 50 or more, with the flag still false and
    // a fragment manager present, the dialog is shown and an analytics event is sent.
    if (!systemData.getHasReviewRequestRequested() &&
          fragmentManager != null &&
          recordHolder.getRecord().getTotalNumberOfSolved() >= 50) {

      busProvider.getBus().post(new SystemDataHolder(SystemDataProto$SystemData.newBuilder(systemData)
                                                      .setHasReviewRequestRequested(
                                                        true)
                                                      .build()));
      BlankPageFragment.newBuilder()
          .build()
          .show(fragmentManager, BaseBlankFragment.DIALOG_TAG);
      analyticsProvider.getTracker().send(MapBuilder.createEvent("Event",
                                                            "ReviewRequest",
                                                            "ShowDialog",
                                                            null).build());
    }
  }

}
