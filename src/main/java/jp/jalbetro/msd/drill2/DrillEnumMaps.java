/*
 * Holds three int tables, one per drill enum, each mapping a constant's ordinal to a fixed case
 * number counting from 1. Each table is sized from its enum's values() and filled once in the
 * static block; ordinals not listed there stay 0, which matches no case.
 */
package jp.jalbetro.msd.drill2;

import jp.jalbetro.msd.proto.DrillProto$DrillRequest$ParentOption;
import jp.jalbetro.msd.proto.DrillProto$DrillRequest$TsumoOption;
import jp.jalbetro.msd.proto.DrillProto$DrillResult$OverallGrade;

// Ordinal lookup tables used by switches over the drill enums.
class DrillEnumMaps {
    /**
     * Grade table: RANK_S through RANK_F become 1 to 7, so RANK_C reads as 4.
     */
    static final int[] $SwitchMap$jp$ydec$msd$proto$DrillProto$DrillResult$OverallGrade = new int[DrillProto$DrillResult$OverallGrade.values().length];
    /**
     * Declared without an initializer and assigned in the static block once the grade entries are
     * done.
     */
    static final int[] $SwitchMap$jp$ydec$msd$proto$DrillProto$DrillRequest$TsumoOption;
    static final int[] $SwitchMap$jp$ydec$msd$proto$DrillProto$DrillRequest$ParentOption;

    static {
        // Each entry is filled in its own try, so if a constant is missing from the enum at run
        // time, the NoSuchFieldError skips only that entry and the rest still load.
        try {
            $SwitchMap$jp$ydec$msd$proto$DrillProto$DrillResult$OverallGrade[DrillProto$DrillResult$OverallGrade.RANK_S.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$jp$ydec$msd$proto$DrillProto$DrillResult$OverallGrade[DrillProto$DrillResult$OverallGrade.RANK_A.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$jp$ydec$msd$proto$DrillProto$DrillResult$OverallGrade[DrillProto$DrillResult$OverallGrade.RANK_B.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$jp$ydec$msd$proto$DrillProto$DrillResult$OverallGrade[DrillProto$DrillResult$OverallGrade.RANK_C.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$jp$ydec$msd$proto$DrillProto$DrillResult$OverallGrade[DrillProto$DrillResult$OverallGrade.RANK_D.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$jp$ydec$msd$proto$DrillProto$DrillResult$OverallGrade[DrillProto$DrillResult$OverallGrade.RANK_E.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$jp$ydec$msd$proto$DrillProto$DrillResult$OverallGrade[DrillProto$DrillResult$OverallGrade.RANK_F.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        // Sized from TsumoOption.values(); RON_ONLY, TSUMO_ONLY and TSUMO_AND_RON become 1, 2 and
        // 3.
        $SwitchMap$jp$ydec$msd$proto$DrillProto$DrillRequest$TsumoOption = new int[DrillProto$DrillRequest$TsumoOption.values().length];
        try {
            $SwitchMap$jp$ydec$msd$proto$DrillProto$DrillRequest$TsumoOption[DrillProto$DrillRequest$TsumoOption.RON_ONLY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$jp$ydec$msd$proto$DrillProto$DrillRequest$TsumoOption[DrillProto$DrillRequest$TsumoOption.TSUMO_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$jp$ydec$msd$proto$DrillProto$DrillRequest$TsumoOption[DrillProto$DrillRequest$TsumoOption.TSUMO_AND_RON.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        // CHILD_ONLY, PARENT_ONLY and PARENT_AND_CHILD become 1, 2 and 3; a lookup for any other
        // ordinal yields 0.
        $SwitchMap$jp$ydec$msd$proto$DrillProto$DrillRequest$ParentOption = new int[DrillProto$DrillRequest$ParentOption.values().length];
        try {
            $SwitchMap$jp$ydec$msd$proto$DrillProto$DrillRequest$ParentOption[DrillProto$DrillRequest$ParentOption.CHILD_ONLY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$jp$ydec$msd$proto$DrillProto$DrillRequest$ParentOption[DrillProto$DrillRequest$ParentOption.PARENT_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$jp$ydec$msd$proto$DrillProto$DrillRequest$ParentOption[DrillProto$DrillRequest$ParentOption.PARENT_AND_CHILD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
