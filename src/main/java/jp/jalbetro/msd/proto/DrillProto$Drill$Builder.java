/*
 * Collects DrillProto$Quiz entries for a DrillProto$Drill, sharing lists copy-on-write: mergeFrom
 * may adopt another message's list, ensureQuizIsMutable copies it into an ArrayList before the
 * first addQuiz, and buildPartial freezes an owned list. The message has no scalar fields, so no
 * has-bits are passed to it.
 */
package jp.jalbetro.msd.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Mutable builder for DrillProto$Drill. Quizzes are appended in call order, and build hands the
 * message a read-only list.
 */
public final class DrillProto$Drill$Builder
		extends MessageBuilder<DrillProto$Drill, DrillProto$Drill$Builder>
		implements DrillProto$DrillOrBuilder {
	/**
	 * Builder bit 0x1 means quiz_ is this builder's own mutable list.
	 */
	private int bitField0_;
	private List<DrillProto$Quiz> quiz_ = Collections.emptyList();

	private DrillProto$Drill$Builder() {
	}

	static DrillProto$Drill$Builder create() {
		return new DrillProto$Drill$Builder();
	}

	@Override
	public DrillProto$Drill getDefaultInstanceForType() {
		return DrillProto$Drill.getDefaultInstance();
	}

	/**
	 * Copies the list into a new message, freezing it first if this builder owns it.
	 */
	@Override
	public DrillProto$Drill buildPartial() {
		DrillProto$Drill result = new DrillProto$Drill(this);
		// Once frozen and unowned, a later addQuiz copies the list again, so the built message
		// never sees new quizzes.
		if ((bitField0_ & 0x1) == 0x1) {
			quiz_ = Collections.unmodifiableList(quiz_);
			bitField0_ &= ~0x1;
		}
		result.quiz_ = quiz_;
		return result;
	}

	/**
	 * Fields set in other overwrite this builder's; repeated fields append and set sub-messages
	 * merge.
	 */
	@Override
	public DrillProto$Drill$Builder mergeFrom(DrillProto$Drill other) {
		if (other == DrillProto$Drill.getDefaultInstance()) {
			return this;
		}
		// An empty other list changes nothing; into an empty builder the other list is adopted
		// without copying.
		if (!other.quiz_.isEmpty()) {
			if (quiz_.isEmpty()) {
				quiz_ = other.quiz_;
				bitField0_ &= ~0x1;
			} else {
				ensureQuizIsMutable();
				quiz_.addAll(other.quiz_);
			}
		}
		return this;
	}

	private void ensureQuizIsMutable() {
		if ((bitField0_ & 0x1) != 0x1) {
			quiz_ = new ArrayList<DrillProto$Quiz>(quiz_);
			bitField0_ |= 0x1;
		}
	}

	/**
	 * Null entries are rejected here, before the list is touched.
	 */
	public DrillProto$Drill$Builder addQuiz(DrillProto$Quiz value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureQuizIsMutable();
		quiz_.add(value);
		return this;
	}
}
