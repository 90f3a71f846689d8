/*
 * Holds the app's SystemData message: load reads it from its file or falls back to the default
 * message, each SystemDataHolder on the bus replaces it whole, and save writes the current value
 * back.
 */
package jp.jalbetro.msd.store;

import android.content.Context;
import android.util.Log;

import com.google.common.eventbus.Subscribe;

import jp.jalbetro.msd.R;
import jp.jalbetro.msd.event.SystemDataHolder;
import jp.jalbetro.msd.proto.SystemDataProto$SystemData;
import jp.jalbetro.msd.provider.BusProvider;
import jp.jalbetro.msd.storage.StorageUtils;

public class SystemDataCache {

  private static final String TAG = SystemDataCache.class.getSimpleName();

  /**
   * Package-private and assigned by the shared subclass; must be set before register.
   */
  BusProvider busProvider;
  private Context context;
  private SystemDataProto$SystemData systemData;

  public SystemDataCache(final Context context) {
    this.context = context;
  }

  public void register() {
    busProvider.getBus().register(this);
  }

  @Subscribe
  public void onSystemDataUpdated(final SystemDataHolder holder) {
    // The posted message is taken as the full new state, so posters must build it from the current
    // value, as ReviewRequester does.
    this.systemData = holder.getSystemData();
  }

  public void unregister() {
    busProvider.getBus().unregister(this);
  }

  public void load() {
    systemData = (SystemDataProto$SystemData) StorageUtils.loadSerializable(
      context,
      context.getString(R.string.system_data_filename));
    if (systemData != null) {
      Log.d(TAG, "system data loaded correctly.");
    } else {
      systemData = SystemDataProto$SystemData.getDefaultInstance();
    }
  }

  public void save() {
    // Nothing to write before load has run.
    if (systemData == null) {
      return;
    }

    StorageUtils.saveSerializable(
      context,
      context.getString(R.string.system_data_filename),
      systemData);
    Log.d(TAG, "system data saved correctly.");
  }

  public SystemDataProto$SystemData getSystemData() {
    return systemData;
  }

}
