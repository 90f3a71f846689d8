/*
 * Builds a DrillProto$DrillResult from DrillProto$QuizResult entries plus overall grade, total
 * thinking time and correct count. Setters and mergeFrom set builder has-bits, and buildPartial
 * shifts the three scalar bits down one place because bit 0x1 here only records ownership of the
 * copy-on-write quizResult_ list. addAllQuizResult copies a borrowed list before appending, and
 * buildPartial freezes an owned list before the message gets it.
 */
package jp.jalbetro.msd.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Mutable builder for DrillProto$DrillResult. Unset fields read as an empty quiz result list,
 * RANK_S and 0.
 */
public final class DrillProto$DrillResult$Builder
		extends MessageBuilder<DrillProto$DrillResult, DrillProto$DrillResult$Builder>
		implements DrillProto$DrillResultOrBuilder {
	/**
	 * Builder bits: 0x1 quizResult_ is this builder's own mutable list, 0x2 overallGrade, 0x4
	 * totalDurationOfThinking, 0x8 numberOfCorrect. The message uses 0x1, 0x2 and 0x4 for the
	 * last three.
	 */
	private int bitField0_;
	private List<DrillProto$QuizResult> quizResult_ = Collections.emptyList();
	private DrillProto$DrillResult$OverallGrade overallGrade_ = DrillProto$DrillResult$OverallGrade.RANK_S;
	private int totalDurationOfThinking_;
	private int numberOfCorrect_;

	private DrillProto$DrillResult$Builder() {
	}

	static DrillProto$DrillResult$Builder create() {
		return new DrillProto$DrillResult$Builder();
	}

	@Override
	public DrillProto$DrillResult getDefaultInstanceForType() {
		return DrillProto$DrillResult.getDefaultInstance();
	}

	/**
	 * Copies the fields into a new message, translating has-bits to the message's layout.
	 */
	@Override
	public DrillProto$DrillResult buildPartial() {
		DrillProto$DrillResult result = new DrillProto$DrillResult(this);
		// With grade and numberOfCorrect set, from = 0xA and to = 0x5.
		int from = bitField0_;
		int to = 0;
		// Freezing and clearing 0x1 makes a later addAllQuizResult copy the list rather than
		// change the message's.
		if ((bitField0_ & 0x1) == 0x1) {
			quizResult_ = Collections.unmodifiableList(quizResult_);
			bitField0_ &= ~0x1;
		}
		result.quizResult_ = quizResult_;
		if ((from & 0x2) == 0x2) {
			to |= 0x1;
		}
		result.overallGrade_ = overallGrade_;
		if ((from & 0x4) == 0x4) {
			to |= 0x2;
		}
		result.totalDurationOfThinking_ = totalDurationOfThinking_;
		if ((from & 0x8) == 0x8) {
			to |= 0x4;
		}
		result.numberOfCorrect_ = numberOfCorrect_;
		result.bitField0_ = to;
		return result;
	}

	/**
	 * Fields set in other overwrite this builder's; repeated fields append and set sub-messages
	 * merge.
	 */
	@Override
	public DrillProto$DrillResult$Builder mergeFrom(DrillProto$DrillResult other) {
		if (other == DrillProto$DrillResult.getDefaultInstance()) {
			return this;
		}
		// Results are appended after any already held; a builder with an empty list adopts other's
		// list without copying.
		if (!other.quizResult_.isEmpty()) {
			if (quizResult_.isEmpty()) {
				quizResult_ = other.quizResult_;
				bitField0_ &= ~0x1;
			} else {
				ensureQuizResultIsMutable();
				quizResult_.addAll(other.quizResult_);
			}
		}
		if (other.hasOverallGrade()) {
			overallGrade_ = other.overallGrade_;
			bitField0_ |= 0x2;
		}
		if (other.hasTotalDurationOfThinking()) {
			totalDurationOfThinking_ = other.totalDurationOfThinking_;
			bitField0_ |= 0x4;
		}
		if (other.hasNumberOfCorrect()) {
			numberOfCorrect_ = other.numberOfCorrect_;
			bitField0_ |= 0x8;
		}
		return this;
	}

	private void ensureQuizResultIsMutable() {
		if ((bitField0_ & 0x1) != 0x1) {
			quizResult_ = new ArrayList<DrillProto$QuizResult>(quizResult_);
			bitField0_ |= 0x1;
		}
	}

	/**
	 * MessageBuilder's addAll receives the list only after ensureQuizResultIsMutable, so a
	 * borrowed list is never changed in place.
	 */
	public DrillProto$DrillResult$Builder addAllQuizResult(Iterable<? extends DrillProto$QuizResult> values) {
		ensureQuizResultIsMutable();
		addAll(values, quizResult_);
		return this;
	}

	/**
	 * Null is rejected before the field or its bit changes.
	 */
	public DrillProto$DrillResult$Builder setOverallGrade(DrillProto$DrillResult$OverallGrade value) {
		if (value == null) {
			throw new NullPointerException();
		}
		overallGrade_ = value;
		bitField0_ |= 0x2;
		return this;
	}

	/**
	 * No range check: any int, negative included, is stored.
	 */
	public DrillProto$DrillResult$Builder setTotalDurationOfThinking(int value) {
		totalDurationOfThinking_ = value;
		bitField0_ |= 0x4;
		return this;
	}

	public DrillProto$DrillResult$Builder setNumberOfCorrect(int value) {
		numberOfCorrect_ = value;
		bitField0_ |= 0x8;
		return this;
	}
}
