package jp.jalbetro.msd.event;

import jp.jalbetro.msd.proto.DrillProto$DrillResult;

/**
 * Holds a chapter id with its new best drill result. The id is not checked against the lecture.
 */
public class DrillAttempt
{
  private final int chapterId;
  private final DrillProto$DrillResult drillResult;
  
  public DrillAttempt(int chapterId, DrillProto$DrillResult paramDrillResult)
  {
    this.chapterId = chapterId;
    this.drillResult = paramDrillResult;
  }
}
