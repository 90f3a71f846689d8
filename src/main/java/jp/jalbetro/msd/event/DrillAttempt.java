package jp.jalbetro.msd.event;

import jp.jalbetro.msd.proto.DrillProto$DrillResult;

/**
 * Holds a quiz index with its result. The index is not checked against any range.
 */
public class DrillAttempt
{
  private final int quizIndex;
  private final DrillProto$DrillResult drillResult;
  
  public DrillAttempt(int paramInt, DrillProto$DrillResult paramDrillResult)
  {
    this.quizIndex = paramInt;
    this.drillResult = paramDrillResult;
  }
}
