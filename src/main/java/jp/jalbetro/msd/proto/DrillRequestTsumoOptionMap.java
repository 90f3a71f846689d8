/*
 * Lets protobuf-lite code turn a wire number into a DrillProto$DrillRequest$TsumoOption constant
 * by passing it to that enum's valueOf.
 */
package jp.jalbetro.msd.proto;

import com.google.protobuf.Internal;

final class DrillRequestTsumoOptionMap
        implements Internal.EnumLiteMap {
  @Override
  public Internal.EnumLite findValueByNumber(int number) {
    return tsumoOptionFromNumber(number);
  }

  /**
   * Typed form of the lookup, so callers get the enum type without a cast.
   */
  public DrillProto$DrillRequest$TsumoOption tsumoOptionFromNumber(int number) {
    return DrillProto$DrillRequest$TsumoOption.valueOf(number);
  }
}
