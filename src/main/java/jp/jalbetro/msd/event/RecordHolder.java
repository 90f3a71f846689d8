/*
 * Wraps one record, fixed at construction and returned unchanged.
 */
package jp.jalbetro.msd.event;

import jp.jalbetro.msd.proto.RecordProto$Record;

public class RecordHolder
{
  private final RecordProto$Record record;
  
  public RecordHolder(RecordProto$Record paramRecord)
  {
    this.record = paramRecord;
  }
  
  public RecordProto$Record getRecord()
  {
    return this.record;
  }
}
