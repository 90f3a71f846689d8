/*
 * Wraps one Guava EventBus; every getBus call returns that same bus.
 */
package jp.jalbetro.msd.provider;

import com.google.common.eventbus.EventBus;

public class BusProvider {

  private final EventBus bus = new EventBus();

  public EventBus getBus() {
    return bus;
  }

}
