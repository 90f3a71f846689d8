/*
 * Holds the seven DrillRequest fields with their defaults (PARENT_AND_CHILD, RON_ONLY, 10 quizzes,
 * randomizing on) and transfers them to a DrillProto$DrillRequest in buildPartial. mergeFrom
 * overwrites each scalar set in the other message and appends the two Integer lists, adopting the
 * other list when the builder's is empty. The fu and fan lists are copy-on-write: the ensure
 * methods copy a borrowed list before appending, and buildPartial freezes owned lists so builder
 * and message never share a mutable one.
 */
package jp.jalbetro.msd.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for DrillProto$DrillRequest. The app only reads requests, so it is filled by merging
 * (newBuilder(prototype), toBuilder(), parsing) and has no setters.
 */
public final class DrillProto$DrillRequest$Builder
		extends MessageBuilder<DrillProto$DrillRequest, DrillProto$DrillRequest$Builder>
		implements DrillProto$DrillRequestOrBuilder {
	/**
	 * Builder bits follow field order: 0x1 parentOption, 0x2 and 0x4 mark enabledFu_ and
	 * enabledFan_ as this builder's own mutable lists, 0x8 isHonbaEnabled, 0x10 tsumoOption, 0x20
	 * numberOfQuiz, 0x40 isRandomizeEnabled.
	 */
	private int bitField0_;
	private DrillProto$DrillRequest$ParentOption parentOption_ = DrillProto$DrillRequest$ParentOption.PARENT_AND_CHILD;
	private List<Integer> enabledFu_ = Collections.emptyList();
	private List<Integer> enabledFan_ = Collections.emptyList();
	private boolean isHonbaEnabled_;
	private DrillProto$DrillRequest$TsumoOption tsumoOption_ = DrillProto$DrillRequest$TsumoOption.RON_ONLY;
	private int numberOfQuiz_ = 10;
	private boolean isRandomizeEnabled_ = true;

	private DrillProto$DrillRequest$Builder() {
	}

	static DrillProto$DrillRequest$Builder create() {
		return new DrillProto$DrillRequest$Builder();
	}

	@Override
	public DrillProto$DrillRequest getDefaultInstanceForType() {
		return DrillProto$DrillRequest.getDefaultInstance();
	}

	/**
	 * Copies the fields into a new message, translating has-bits to the message's layout.
	 */
	@Override
	public DrillProto$DrillRequest buildPartial() {
		DrillProto$DrillRequest result = new DrillProto$DrillRequest(this);
		// from keeps the bits before the list bits are cleared below; the list bits have no
		// message counterpart, so scalar bits shift down. With parentOption and numberOfQuiz set,
		// from = 0x21 and to = 0x9.
		int from = bitField0_;
		int to = 0;
		if ((from & 0x1) == 0x1) {
			to |= 0x1;
		}
		// Values are copied whether or not their bit is set, so unset fields carry the builder
		// defaults.
		result.parentOption_ = parentOption_;
		// Freezing and clearing 0x2 makes a later append copy the list again, leaving the
		// message's list untouched; the same holds for fan and 0x4 below.
		if ((bitField0_ & 0x2) == 0x2) {
			enabledFu_ = Collections.unmodifiableList(enabledFu_);
			bitField0_ &= ~0x2;
		}
		result.enabledFu_ = enabledFu_;
		if ((bitField0_ & 0x4) == 0x4) {
			enabledFan_ = Collections.unmodifiableList(enabledFan_);
			bitField0_ &= ~0x4;
		}
		result.enabledFan_ = enabledFan_;
		if ((from & 0x8) == 0x8) {
			to |= 0x2;
		}
		result.isHonbaEnabled_ = isHonbaEnabled_;
		if ((from & 0x10) == 0x10) {
			to |= 0x4;
		}
		result.tsumoOption_ = tsumoOption_;
		if ((from & 0x20) == 0x20) {
			to |= 0x8;
		}
		result.numberOfQuiz_ = numberOfQuiz_;
		if ((from & 0x40) == 0x40) {
			to |= 0x10;
		}
		result.isRandomizeEnabled_ = isRandomizeEnabled_;
		result.bitField0_ = to;
		return result;
	}

	/**
	 * Fields set in other overwrite this builder's; repeated fields append and set sub-messages
	 * merge.
	 */
	@Override
	public DrillProto$DrillRequest$Builder mergeFrom(DrillProto$DrillRequest other) {
		if (other == DrillProto$DrillRequest.getDefaultInstance()) {
			return this;
		}
		if (other.hasParentOption()) {
			parentOption_ = other.parentOption_;
			bitField0_ |= 0x1;
		}
		// Lists are concatenated, not replaced: merging [20, 30] into a builder holding [40] gives
		// [40, 20, 30].
		if (!other.enabledFu_.isEmpty()) {
			if (enabledFu_.isEmpty()) {
				enabledFu_ = other.enabledFu_;
				bitField0_ &= ~0x2;
			} else {
				ensureEnabledFuIsMutable();
				enabledFu_.addAll(other.enabledFu_);
			}
		}
		if (!other.enabledFan_.isEmpty()) {
			if (enabledFan_.isEmpty()) {
				enabledFan_ = other.enabledFan_;
				bitField0_ &= ~0x4;
			} else {
				ensureEnabledFanIsMutable();
				enabledFan_.addAll(other.enabledFan_);
			}
		}
		if (other.hasIsHonbaEnabled()) {
			isHonbaEnabled_ = other.isHonbaEnabled_;
			bitField0_ |= 0x8;
		}
		if (other.hasTsumoOption()) {
			tsumoOption_ = other.tsumoOption_;
			bitField0_ |= 0x10;
		}
		if (other.hasNumberOfQuiz()) {
			numberOfQuiz_ = other.numberOfQuiz_;
			bitField0_ |= 0x20;
		}
		if (other.hasIsRandomizeEnabled()) {
			isRandomizeEnabled_ = other.isRandomizeEnabled_;
			bitField0_ |= 0x40;
		}
		return this;
	}

	/**
	 * Copies a borrowed or empty list into a fresh ArrayList once; later calls see 0x2 set and
	 * reuse it.
	 */
	private void ensureEnabledFuIsMutable() {
		if ((bitField0_ & 0x2) != 0x2) {
			enabledFu_ = new ArrayList<Integer>(enabledFu_);
			bitField0_ |= 0x2;
		}
	}

	private void ensureEnabledFanIsMutable() {
		if ((bitField0_ & 0x4) != 0x4) {
			enabledFan_ = new ArrayList<Integer>(enabledFan_);
			bitField0_ |= 0x4;
		}
	}
}
