/*
 * Lets protobuf-lite code turn a wire number into a DrillProto$DrillRequest$ParentOption constant
 * by passing it to that enum's valueOf.
 */
package jp.jalbetro.msd.proto;

import com.google.protobuf.Internal;

final class DrillRequestParentOptionMap
        implements Internal.EnumLiteMap {
  @Override
  public Internal.EnumLite findValueByNumber(int number) {
    return parentOptionFromNumber(number);
  }

  /**
   * Typed form of the lookup, so callers get the enum type without a cast.
   */
  public DrillProto$DrillRequest$ParentOption parentOptionFromNumber(int number) {
    return DrillProto$DrillRequest$ParentOption.valueOf(number);
  }
}
