/*
 * Accumulates DrillProto$DrillRequest entries and a quiz limit, then hands them to a new
 * DrillProto$CompoundDrillRequest in buildPartial. The list is shared copy-on-write: mergeFrom and
 * buildPartial may leave the builder pointing at a read-only list, and ensureDrillRequestIsMutable
 * copies it into an ArrayList before the first add, so the built message and later adds never
 * share a mutable list.
 */
package jp.jalbetro.msd.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Mutable builder for DrillProto$CompoundDrillRequest. Requests are appended in call order and
 * maxNumberOfQuiz defaults to 10.
 */
public final class DrillProto$CompoundDrillRequest$Builder
		extends MessageBuilder<DrillProto$CompoundDrillRequest, DrillProto$CompoundDrillRequest$Builder>
		implements DrillProto$CompoundDrillRequestOrBuilder {
	/**
	 * Builder bits: 0x1 drillRequest_ is this builder's own mutable list, 0x2 maxNumberOfQuiz.
	 * The message uses 0x1 for maxNumberOfQuiz.
	 */
	private int bitField0_;
	private List<DrillProto$DrillRequest> drillRequest_ = Collections.emptyList();
	private int maxNumberOfQuiz_ = 10;

	private DrillProto$CompoundDrillRequest$Builder() {
	}

	static DrillProto$CompoundDrillRequest$Builder create() {
		return new DrillProto$CompoundDrillRequest$Builder();
	}

	@Override
	public DrillProto$CompoundDrillRequest getDefaultInstanceForType() {
		return DrillProto$CompoundDrillRequest.getDefaultInstance();
	}

	/**
	 * Copies the fields into a new message, translating has-bits to the message's layout.
	 */
	@Override
	public DrillProto$CompoundDrillRequest buildPartial() {
		DrillProto$CompoundDrillRequest result = new DrillProto$CompoundDrillRequest(this);
		int from = bitField0_;
		int to = 0;
		// Freezing and clearing 0x1 means a later addDrillRequest copies the list again instead of
		// changing the one the message now holds.
		if ((bitField0_ & 0x1) == 0x1) {
			drillRequest_ = Collections.unmodifiableList(drillRequest_);
			bitField0_ &= ~0x1;
		}
		result.drillRequest_ = drillRequest_;
		// Builder bit 0x2 becomes message bit 0x1; after merging a message with maxNumberOfQuiz
		// set, from = 0x2 and to = 0x1.
		if ((from & 0x2) == 0x2) {
			to |= 0x1;
		}
		// Copied even when unset, so an unset field still carries 10 into the message.
		result.maxNumberOfQuiz_ = maxNumberOfQuiz_;
		result.bitField0_ = to;
		return result;
	}

	/**
	 * Fields set in other overwrite this builder's; repeated fields append and set sub-messages
	 * merge.
	 */
	@Override
	public DrillProto$CompoundDrillRequest$Builder mergeFrom(DrillProto$CompoundDrillRequest other) {
		// Identity check against the shared default instance, which has nothing set, so merging it
		// is skipped.
		if (other == DrillProto$CompoundDrillRequest.getDefaultInstance()) {
			return this;
		}
		if (!other.drillRequest_.isEmpty()) {
			// Reuses other's list without copying; clearing 0x1 marks it as not owned, so the next
			// add copies it first.
			if (drillRequest_.isEmpty()) {
				drillRequest_ = other.drillRequest_;
				bitField0_ &= ~0x1;
			} else {
				ensureDrillRequestIsMutable();
				drillRequest_.addAll(other.drillRequest_);
			}
		}
		if (other.hasMaxNumberOfQuiz()) {
			maxNumberOfQuiz_ = other.maxNumberOfQuiz_;
			bitField0_ |= 0x2;
		}
		return this;
	}

	private void ensureDrillRequestIsMutable() {
		if ((bitField0_ & 0x1) != 0x1) {
			drillRequest_ = new ArrayList<DrillProto$DrillRequest>(drillRequest_);
			bitField0_ |= 0x1;
		}
	}

	/**
	 * Null is rejected at once rather than at build time; a borrowed list is copied before the
	 * append.
	 */
	public DrillProto$CompoundDrillRequest$Builder addDrillRequest(DrillProto$DrillRequest value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureDrillRequestIsMutable();
		drillRequest_.add(value);
		return this;
	}
}
