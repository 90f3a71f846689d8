/*
 * Wraps one drill result, set at construction and returned unchanged by its getter.
 */
package jp.jalbetro.msd.event;

import jp.jalbetro.msd.proto.DrillProto$DrillResult;

public class DrillResultHolder
{
  private final DrillProto$DrillResult drillResult;
  
  public DrillResultHolder(DrillProto$DrillResult paramDrillResult)
  {
    this.drillResult = paramDrillResult;
  }
  
  public DrillProto$DrillResult getDrillResult()
  {
    return this.drillResult;
  }
}
