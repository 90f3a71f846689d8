/*
 * Protobuf-lite enum used by DrillRequest field 1, with wire numbers 0 to 2 in declaration order.
 * valueOf maps a wire number back to a constant and returns null for any other number.
 * DrillRequest's parser uses that null to drop values it does not know.
 */
package jp.jalbetro.msd.proto;

import com.google.protobuf.Internal;

public enum DrillProto$DrillRequest$ParentOption implements Internal.EnumLite {
	PARENT_ONLY(0, 0),
	CHILD_ONLY(1, 1),
	PARENT_AND_CHILD(2, 2);
	public static final int CHILD_ONLY_VALUE = 1;
	private static Internal.EnumLiteMap _valueMap = new DrillRequestParentOptionMap();
	public static final int PARENT_AND_CHILD_VALUE = 2;
	public static final int PARENT_ONLY_VALUE = 0;
	private final int value;

	/**
	 * index is accepted but not stored; getNumber reports only value.
	 */
	DrillProto$DrillRequest$ParentOption(int index, int value) {
		this.value = value;
	}

	public static Internal.EnumLiteMap internalGetValueMap() {
		return DrillProto$DrillRequest$ParentOption._valueMap;
	}

	/**
	 * Example: 2 gives PARENT_AND_CHILD, while 3 or -1 gives null.
	 */
	public static DrillProto$DrillRequest$ParentOption valueOf(int n) {
		switch (n) {
			default: {
				return null;
			}
			case 0: {
				return PARENT_ONLY;
			}
			case 1: {
				return CHILD_ONLY;
			}
			case 2: {
				return PARENT_AND_CHILD;
			}
		}
	}

	@Override
	public final int getNumber() {
		return value;
	}
}
