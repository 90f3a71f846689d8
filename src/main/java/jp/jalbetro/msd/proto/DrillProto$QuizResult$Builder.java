/*
 * Stores a quiz together with whether it was answered correctly, the chosen index and the thinking
 * duration, and copies them into a DrillProto$QuizResult. There are no lists, so builder and
 * message bits are identical and buildPartial passes bitField0_ through unchanged. mergeFrom
 * overwrites scalars and merges a nested quiz field by field when the builder already holds a set,
 * non-default one.
 */
package jp.jalbetro.msd.proto;

/**
 * Mutable builder for DrillProto$QuizResult: the quiz shown plus the user's answer and thinking
 * time.
 */
public final class DrillProto$QuizResult$Builder
		extends MessageBuilder<DrillProto$QuizResult, DrillProto$QuizResult$Builder>
		implements DrillProto$QuizResultOrBuilder {
	/**
	 * Builder bits match the message: 0x1 quiz, 0x2 isCorrect, 0x4 usersChoiceIndex, 0x8
	 * usersThinkingDuration.
	 */
	private int bitField0_;
	private DrillProto$Quiz quiz_ = DrillProto$Quiz.getDefaultInstance();
	private boolean isCorrect_;
	private int usersChoiceIndex_;
	private int usersThinkingDuration_;

	private DrillProto$QuizResult$Builder() {
	}

	static DrillProto$QuizResult$Builder create() {
		return new DrillProto$QuizResult$Builder();
	}

	@Override
	public DrillProto$QuizResult getDefaultInstanceForType() {
		return DrillProto$QuizResult.getDefaultInstance();
	}

	/**
	 * Copies the fields into a new message; the has-bits already match the message's layout.
	 */
	@Override
	public DrillProto$QuizResult buildPartial() {
		// Fields are copied even if unset; quiz_ starts as the default Quiz instance and setQuiz
		// rejects null.
		DrillProto$QuizResult result = new DrillProto$QuizResult(this);
		result.quiz_ = quiz_;
		result.isCorrect_ = isCorrect_;
		result.usersChoiceIndex_ = usersChoiceIndex_;
		result.usersThinkingDuration_ = usersThinkingDuration_;
		result.bitField0_ = bitField0_;
		return result;
	}

	/**
	 * Fields set in other overwrite this builder's; repeated fields append and set sub-messages
	 * merge.
	 */
	@Override
	public DrillProto$QuizResult$Builder mergeFrom(DrillProto$QuizResult other) {
		if (other == DrillProto$QuizResult.getDefaultInstance()) {
			return this;
		}
		if (other.hasQuiz()) {
			// If this builder holds a set, non-default quiz, the two are merged through a Quiz
			// builder, so other's set scalars win and choice lists concatenate; otherwise other's
			// quiz is taken as is.
			if ((bitField0_ & 0x1) == 0x1 && quiz_ != DrillProto$Quiz.getDefaultInstance()) {
				quiz_ = quiz_.toBuilder().mergeFrom(other.quiz_).buildPartial();
			} else {
				quiz_ = other.quiz_;
			}
			bitField0_ |= 0x1;
		}
		if (other.hasIsCorrect()) {
			isCorrect_ = other.isCorrect_;
			bitField0_ |= 0x2;
		}
		if (other.hasUsersChoiceIndex()) {
			usersChoiceIndex_ = other.usersChoiceIndex_;
			bitField0_ |= 0x4;
		}
		if (other.hasUsersThinkingDuration()) {
			usersThinkingDuration_ = other.usersThinkingDuration_;
			bitField0_ |= 0x8;
		}
		return this;
	}

	/**
	 * Replaces the whole quiz; unlike mergeFrom it never combines with a held one.
	 */
	public DrillProto$QuizResult$Builder setQuiz(DrillProto$Quiz value) {
		if (value == null) {
			throw new NullPointerException();
		}
		quiz_ = value;
		bitField0_ |= 0x1;
		return this;
	}

	public DrillProto$QuizResult$Builder setIsCorrect(boolean value) {
		isCorrect_ = value;
		bitField0_ |= 0x2;
		return this;
	}

	public DrillProto$QuizResult$Builder setUsersChoiceIndex(int value) {
		usersChoiceIndex_ = value;
		bitField0_ |= 0x4;
		return this;
	}

	public DrillProto$QuizResult$Builder setUsersThinkingDuration(int value) {
		usersThinkingDuration_ = value;
		bitField0_ |= 0x8;
		return this;
	}
}
