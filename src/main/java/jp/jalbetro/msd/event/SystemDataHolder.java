/*
 * Wraps one system data message, fixed at construction and returned unchanged by getSystemData.
 */
package jp.jalbetro.msd.event;

import jp.jalbetro.msd.proto.SystemDataProto$SystemData;

public class SystemDataHolder
{
  private final SystemDataProto$SystemData systemData;
  
  public SystemDataHolder(SystemDataProto$SystemData paramSystemData)
  {
    this.systemData = paramSystemData;
  }
  
  public SystemDataProto$SystemData getSystemData()
  {
    return this.systemData;
  }
}
