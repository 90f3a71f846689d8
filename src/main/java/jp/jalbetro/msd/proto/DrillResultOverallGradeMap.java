/*
 * Lets protobuf-lite code turn a wire number into a DrillProto$DrillResult$OverallGrade constant
 * by passing it to that enum's valueOf.
 */
package jp.jalbetro.msd.proto;

import com.google.protobuf.Internal;

final class DrillResultOverallGradeMap
        implements Internal.EnumLiteMap {
  @Override
  public Internal.EnumLite findValueByNumber(int number) {
    return overallGradeFromNumber(number);
  }

  /**
   * Typed form of the lookup, so callers get the enum type without a cast.
   */
  public DrillProto$DrillResult$OverallGrade overallGradeFromNumber(int number) {
    return DrillProto$DrillResult$OverallGrade.valueOf(number);
  }
}
