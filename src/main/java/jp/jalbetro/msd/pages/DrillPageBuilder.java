/*
 * Collects the arguments for a drill page and creates the concrete fragment that reads them back.
 */
package jp.jalbetro.msd.pages;

import android.os.Bundle;

import jp.jalbetro.msd.proto.DrillProto$Drill;

public class DrillPageBuilder {
  private Bundle arguments = new Bundle();
  
  DrillPageBuilder() {
    // hidden
  }
  
  public DrillPageBuilder setDrill(DrillProto$Drill d) {
    // The "drill" key must match the one DrillPageFragment.readArguments looks for.
    arguments.putSerializable("drill", d);
    return this;
  }
  
  public DrillPage build() {
    // Returns the concrete subclass, which binds views and providers for DrillPage.
    DrillPageFragment f = new DrillPageFragment();
    f.setArguments(arguments);
    return f;
  }
}
