/*
 * Builds a DrillProto$Quiz from isParent, fan, fu, honba and isTsumo, a list of choice strings and
 * correctAnswerIndex. buildPartial translates builder bits to the message, where the choice list
 * takes no bit and correctAnswerIndex moves from 0x40 to 0x20. choice_ is a LazyStringList shared
 * copy-on-write: mergeFrom may adopt another message's list, ensureChoiceIsMutable copies it into
 * a LazyStringArrayList before addAllChoice, and buildPartial wraps an owned list in
 * UnmodifiableLazyStringList.
 */
package jp.jalbetro.msd.proto;

import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.UnmodifiableLazyStringList;

/**
 * Mutable builder for DrillProto$Quiz. Choices are appended in call order; unset scalars read as
 * 0 or false.
 */
public final class DrillProto$Quiz$Builder
		extends MessageBuilder<DrillProto$Quiz, DrillProto$Quiz$Builder>
		implements DrillProto$QuizOrBuilder {
	/**
	 * Builder bits follow field order: 0x1 isParent, 0x2 fan, 0x4 fu, 0x8 honba, 0x10 isTsumo,
	 * 0x20 choice_ is this builder's own mutable list, 0x40 correctAnswerIndex. The message uses
	 * 0x20 for correctAnswerIndex.
	 */
	private int bitField0_;
	private boolean isParent_;
	private int fan_;
	private int fu_;
	private int honba_;
	private boolean isTsumo_;
	private LazyStringList choice_ = LazyStringArrayList.EMPTY;
	private int correctAnswerIndex_;

	private DrillProto$Quiz$Builder() {
	}

	static DrillProto$Quiz$Builder create() {
		return new DrillProto$Quiz$Builder();
	}

	@Override
	public DrillProto$Quiz getDefaultInstanceForType() {
		return DrillProto$Quiz.getDefaultInstance();
	}

	/**
	 * Copies the fields into a new message, translating has-bits to the message's layout.
	 */
	@Override
	public DrillProto$Quiz buildPartial() {
		DrillProto$Quiz result = new DrillProto$Quiz(this);
		// The first five bits pass through unchanged; with fan, fu and correctAnswerIndex set,
		// from = 0x46 and to = 0x26.
		int from = bitField0_;
		int to = 0;
		if ((from & 0x1) == 0x1) {
			to |= 0x1;
		}
		result.isParent_ = isParent_;
		if ((from & 0x2) == 0x2) {
			to |= 0x2;
		}
		result.fan_ = fan_;
		if ((from & 0x4) == 0x4) {
			to |= 0x4;
		}
		result.fu_ = fu_;
		if ((from & 0x8) == 0x8) {
			to |= 0x8;
		}
		result.honba_ = honba_;
		if ((from & 0x10) == 0x10) {
			to |= 0x10;
		}
		result.isTsumo_ = isTsumo_;
		// Wrapping and clearing 0x20 means a later addAllChoice copies the list rather than
		// changing the one the message holds.
		if ((bitField0_ & 0x20) == 0x20) {
			choice_ = new UnmodifiableLazyStringList(choice_);
			bitField0_ &= ~0x20;
		}
		result.choice_ = choice_;
		if ((from & 0x40) == 0x40) {
			to |= 0x20;
		}
		result.correctAnswerIndex_ = correctAnswerIndex_;
		result.bitField0_ = to;
		return result;
	}

	/**
	 * Fields set in other overwrite this builder's; repeated fields append and set sub-messages
	 * merge.
	 */
	@Override
	public DrillProto$Quiz$Builder mergeFrom(DrillProto$Quiz other) {
		if (other == DrillProto$Quiz.getDefaultInstance()) {
			return this;
		}
		if (other.hasIsParent()) {
			isParent_ = other.isParent_;
			bitField0_ |= 0x1;
		}
		if (other.hasFan()) {
			fan_ = other.fan_;
			bitField0_ |= 0x2;
		}
		if (other.hasFu()) {
			fu_ = other.fu_;
			bitField0_ |= 0x4;
		}
		if (other.hasHonba()) {
			honba_ = other.honba_;
			bitField0_ |= 0x8;
		}
		if (other.hasIsTsumo()) {
			isTsumo_ = other.isTsumo_;
			bitField0_ |= 0x10;
		}
		// Choices are appended: merging ["a"] into a builder holding ["x", "y"] gives ["x", "y",
		// "a"].
		if (!other.choice_.isEmpty()) {
			if (choice_.isEmpty()) {
				choice_ = other.choice_;
				bitField0_ &= ~0x20;
			} else {
				ensureChoiceIsMutable();
				choice_.addAll(other.choice_);
			}
		}
		if (other.hasCorrectAnswerIndex()) {
			correctAnswerIndex_ = other.correctAnswerIndex_;
			bitField0_ |= 0x40;
		}
		return this;
	}

	public DrillProto$Quiz$Builder setIsParent(boolean value) {
		isParent_ = value;
		bitField0_ |= 0x1;
		return this;
	}

	public DrillProto$Quiz$Builder setFan(int value) {
		fan_ = value;
		bitField0_ |= 0x2;
		return this;
	}

	public DrillProto$Quiz$Builder setFu(int value) {
		fu_ = value;
		bitField0_ |= 0x4;
		return this;
	}

	public DrillProto$Quiz$Builder setHonba(int value) {
		honba_ = value;
		bitField0_ |= 0x8;
		return this;
	}

	public DrillProto$Quiz$Builder setIsTsumo(boolean value) {
		isTsumo_ = value;
		bitField0_ |= 0x10;
		return this;
	}

	private void ensureChoiceIsMutable() {
		if ((bitField0_ & 0x20) != 0x20) {
			choice_ = new LazyStringArrayList(choice_);
			bitField0_ |= 0x20;
		}
	}

	/**
	 * MessageBuilder's addAll writes into the list only after it is made owned, so a borrowed list
	 * stays unchanged.
	 */
	public DrillProto$Quiz$Builder addAllChoice(Iterable<String> values) {
		ensureChoiceIsMutable();
		addAll(values, choice_);
		return this;
	}

	/**
	 * Not checked against the number of choices; any int is stored.
	 */
	public DrillProto$Quiz$Builder setCorrectAnswerIndex(int value) {
		correctAnswerIndex_ = value;
		bitField0_ |= 0x40;
		return this;
	}
}
