package jp.jalbetro.msd;

import android.util.Log;

import com.google.common.eventbus.DeadEvent;
import com.google.common.eventbus.Subscribe;

/**
 * Only logs. deadEvent.getEvent() must be non-null, because toString is called on it.
 */
class DeadEventSubscriber
{
  final MsdApplication app;
  
  DeadEventSubscriber(MsdApplication paramMsdApplication)
  {
    this.app = paramMsdApplication;
  }
  
  @Subscribe
  public void onDeadEvent(DeadEvent deadEvent)
  {
    // Logged at debug level under the application tag.
    Log.d(MsdApplication.TAG, "Dead event was found: " + deadEvent.getEvent().toString());
  }
}
