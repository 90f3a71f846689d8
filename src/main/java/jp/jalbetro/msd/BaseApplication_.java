/*
 * Sets the shared event bus and the static instance before MsdApplication.onCreate, which
 * registers on that bus.
 */
package jp.jalbetro.msd;

import jp.jalbetro.msd.provider.SharedBusProvider;

public final class BaseApplication_
  extends MsdApplication
{
  private static MsdApplication instance;
  
  private void initEventBus()
  {
    this.eventBus = SharedBusProvider.getInstance(this);
  }
  
  public void onCreate()
  {
    instance = this;
    initEventBus();
    super.onCreate();
  }
}
