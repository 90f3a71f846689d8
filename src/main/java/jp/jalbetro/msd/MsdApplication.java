/*
 * Registers a dead-event logger on the shared bus at startup; eventBus must already be set, as
 * BaseApplication_ does before calling this onCreate.
 */
package jp.jalbetro.msd;

import android.app.Application;

import jp.jalbetro.msd.provider.BusProvider;

public class MsdApplication
  extends Application
{
  public static String TAG = MsdApplication.class.getSimpleName();
  protected BusProvider eventBus;
  private final Object deadEventSubscriber = new DeadEventSubscriber(this);
  
  public void onCreate()
  {
    super.onCreate();
    this.eventBus.getBus().register(this.deadEventSubscriber);
  }
}
