package jp.jalbetro.msd.provider;

import com.google.common.a.f;

public class BusProvider {

  /**
   * Each provider has its own bus. Events only pass between objects that share one provider.
   */
  private final f bus = new f();

  public f getBus() {
    return bus;
  }

}
