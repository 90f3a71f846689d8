/*
 * Builds a one-time summary of the player's overall record when the page becomes ready. It
 * combines totals from the record store with per-chapter drill results and the progress calculator
 * into completion, accuracy, mean thinking time and an overall rank icon. The record source, the
 * result store, the progress calculator and the two views must be assigned before markReady runs.
 */
package jp.jalbetro.msd.pages;

import android.text.Layout.Alignment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.ImageSpan;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import java.util.Map;

import jp.jalbetro.msd.R;
import jp.jalbetro.msd.drill2.DrillResultUtils;
import jp.jalbetro.msd.drill2.LectureProgress;
import jp.jalbetro.msd.proto.DrillProto$DrillResult;
import jp.jalbetro.msd.proto.RecordProto$Record;
import jp.jalbetro.msd.store.DrillResultCache;
import jp.jalbetro.msd.store.RecordCache;

public class RecordPage extends BasePageFragment {
  protected TextView summaryText;
  protected Button backButton;
  
  protected RecordCache recordSource;
  protected DrillResultCache drillResultStore;
  protected LectureProgress progressCalculator;

  @Override
  protected void markReady() {
    super.markReady();
    RecordProto$Record record = recordSource.getRecord();
    Map<Integer, DrillProto$DrillResult> results = drillResultStore.getResults();
    
    SpannableStringBuilder summary = new SpannableStringBuilder();
    // The progress value is scaled by 100, so 0.25 is shown as 25 percent completion.
    summary.append(getString(R.string.complete_ratio, progressCalculator.calculateProgress(results) * 100) + "\n\n");
    // A divisor of zero is replaced by 1, so with nothing solved the accuracy shows 0 instead of
    // dividing by zero; 7 correct of 10 gives 70.
    summary.append(getString(R.string.accuracy_ratio, 100f * record.getTotalNumberOfCorrect() / (record.getTotalNumberOfSolved() == 0 ? 1 : record.getTotalNumberOfSolved())) + "\n\n");
    summary.append(getString(R.string.correct_number, record.getTotalNumberOfCorrect(), record.getTotalNumberOfSolved()) + "\n\n");
    // Mean time in seconds, with the same zero guard; e.g. 45000 ms over 15 solved quizzes gives
    // 3.0.
    summary.append(getString(R.string.mean_answer_duration, (float) record.getTotalThinkingTime() / (record.getTotalNumberOfSolved() == 0 ? 1 : record.getTotalNumberOfSolved()) / 1000f) + "\n\n");
    // Marks where the right-aligned grade line begins.
    int startIndex = summary.length();
    summary.append(getString(R.string.overall_result) + "      ");
    // Right-aligns the grade label and its padding, stopping one character before the end, in the
    // same way as the drill summary.
    summary.setSpan(new AlignmentSpan.Standard(Alignment.ALIGN_OPPOSITE), startIndex, summary.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    // The rank image replaces the single space at position length - 2; the grade is computed from
    // all chapter results, not from the record totals.
    summary.setSpan(new ImageSpan(getActivity(), DrillResultUtils.getRankDrawable(progressCalculator.calculateOverallGrade(results))), summary.length() - 2, summary.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    summaryText.setText(summary, BufferType.SPANNABLE);
    // The text is built once in markReady and is not redrawn while the page stays open.
    backButton.setOnClickListener(new RecordBackListener(this));
  }

  @Override
  public String getPageName() {
    return "Record Page";
  }
}
