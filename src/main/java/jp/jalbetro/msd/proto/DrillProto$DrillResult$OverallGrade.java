/*
 * Protobuf-lite enum used by DrillResult field 2. It has seven grades with wire numbers 0 (RANK_S)
 * to 6 (RANK_F) in declaration order. valueOf maps a wire number back to its constant and returns
 * null outside 0..6. DrillResult's parser relies on that null to skip unknown grades, leaving its
 * default RANK_S in place.
 */
package jp.jalbetro.msd.proto;

import com.google.protobuf.Internal;

public enum DrillProto$DrillResult$OverallGrade implements Internal.EnumLite
{
  RANK_S(0, 0),
  RANK_A(1, 1),
  RANK_B(2, 2),
  RANK_C(3, 3),
  RANK_D(4, 4),
  RANK_E(5, 5),
  RANK_F(6, 6);
  
  public static final int RANK_A_VALUE = 1;
  public static final int RANK_B_VALUE = 2;
  public static final int RANK_C_VALUE = 3;
  public static final int RANK_D_VALUE = 4;
  public static final int RANK_E_VALUE = 5;
  public static final int RANK_F_VALUE = 6;
  public static final int RANK_S_VALUE = 0;
  private static Internal.EnumLiteMap _valueMap = new DrillResultOverallGradeMap();
  private final int value;
  
  /**
   * index is not stored; getNumber reports only value.
   */
  private DrillProto$DrillResult$OverallGrade(int index, int value)
  {
    this.value = value;
  }
  
  public static Internal.EnumLiteMap internalGetValueMap()
  {
    return _valueMap;
  }
  
  /**
   * Example: 3 gives RANK_C, while 7 gives null.
   */
  public static DrillProto$DrillResult$OverallGrade valueOf(int number)
  {
    switch (number)
    {
    default: 
      return null;
    case 0: 
      return RANK_S;
    case 1: 
      return RANK_A;
    case 2: 
      return RANK_B;
    case 3: 
      return RANK_C;
    case 4: 
      return RANK_D;
    case 5: 
      return RANK_E;
    case 6: 
      return RANK_F;
    }
  }
  
  public final int getNumber()
  {
    return value;
  }
}
