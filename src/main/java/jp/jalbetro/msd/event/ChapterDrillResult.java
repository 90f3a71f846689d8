/*
 * Pairs a chapter with a drill result; both are set once in the constructor and returned as given,
 * with no null checks.
 */
package jp.jalbetro.msd.event;

import jp.jalbetro.msd.proto.DrillProto$DrillResult;
import jp.jalbetro.msd.proto.LectureProto$Chapter;

public class ChapterDrillResult
{
  private final LectureProto$Chapter chapter;
  private final DrillProto$DrillResult drillResult;
  
  public ChapterDrillResult(LectureProto$Chapter paramChapter, DrillProto$DrillResult paramDrillResult)
  {
    this.chapter = paramChapter;
    this.drillResult = paramDrillResult;
  }
  
  public LectureProto$Chapter getChapter()
  {
    return this.chapter;
  }
  
  public DrillProto$DrillResult getDrillResult()
  {
    return this.drillResult;
  }
}
