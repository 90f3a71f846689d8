package jp.jalbetro.msd;

import android.util.Log;

import com.google.common.a.e;
import com.google.common.a.m;

/**
 * Only logs. parame.a() must be non-null, because toString is called on it.
 */
class DeadEventSubscriber
{
  final MsdApplication app;
  
  DeadEventSubscriber(MsdApplication paramMsdApplication)
  {
    this.app = paramMsdApplication;
  }
  
  @m
  public void onDeadEvent(e parame)
  {
    // Logged at debug level under the application tag.
    Log.d(MsdApplication.TAG, "Dead event was found: " + parame.a().toString());
  }
}
