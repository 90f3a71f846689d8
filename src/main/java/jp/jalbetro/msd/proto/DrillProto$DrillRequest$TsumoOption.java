/*
 * Protobuf-lite enum used by DrillRequest field 6, with wire numbers 0 to 2 in declaration order.
 * valueOf returns null for any other number, and DrillRequest's parser then drops the value
 * without setting its presence bit.
 */
package jp.jalbetro.msd.proto;

import com.google.protobuf.Internal;

public enum DrillProto$DrillRequest$TsumoOption implements Internal.EnumLite {
	TSUMO_ONLY(0, 0),
	RON_ONLY(1, 1),
	TSUMO_AND_RON(2, 2);
	public static final int RON_ONLY_VALUE = 1;
	private static Internal.EnumLiteMap _valueMap = new DrillRequestTsumoOptionMap();
	public static final int TSUMO_AND_RON_VALUE = 2;
	public static final int TSUMO_ONLY_VALUE = 0;
	private final int value;

	/**
	 * index is ignored; only value is kept and returned by getNumber.
	 */
	DrillProto$DrillRequest$TsumoOption(int index, int value) {
		this.value = value;
	}

	public static Internal.EnumLiteMap internalGetValueMap() {
		return DrillProto$DrillRequest$TsumoOption._valueMap;
	}

	public static DrillProto$DrillRequest$TsumoOption valueOf(int n) {
		switch (n) {
			default: {
				return null;
			}
			case 0: {
				return TSUMO_ONLY;
			}
			case 1: {
				return RON_ONLY;
			}
			case 2: {
				return TSUMO_AND_RON;
			}
		}
	}

	@Override
	public final int getNumber() {
		return value;
	}
}
