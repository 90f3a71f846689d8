/*
 * Drives a multiple-choice drill page through three states: an unanswered quiz with choice
 * buttons, the answered quiz with verdict and exposition, and a final summary. Listener classes in
 * the same package change the shared index, timer, results list and expansion flag, then call
 * refresh, which rebuilds the whole screen from that state. Answers are appended to the results
 * list in quiz order, so its size compared with the current index tells whether the current quiz
 * is answered. Views and collaborators must be assigned by a subclass before markReady runs.
 */
package jp.jalbetro.msd.pages;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout.Alignment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import jp.jalbetro.msd.R;
import jp.jalbetro.msd.drill2.DrillResultUtils;
import jp.jalbetro.msd.drill2.LectureProgress;
import jp.jalbetro.msd.mahjong.model.Score;
import jp.jalbetro.msd.proto.DrillProto;
import jp.jalbetro.msd.proto.LectureProto;
import jp.jalbetro.msd.proto.DrillProto$Drill;
import jp.jalbetro.msd.proto.DrillProto$DrillResult;
import jp.jalbetro.msd.proto.DrillProto$Quiz;
import jp.jalbetro.msd.proto.DrillProto$QuizResult;
import jp.jalbetro.msd.proto.LectureProto$Chapter;
import jp.jalbetro.msd.provider.BusProvider;

/**
 * Subclasses supply the drill, inflater, providers and view references; this class only reads them
 * once the page is ready.
 */
public class DrillPage extends BasePageFragment {
  LayoutInflater inflater;
  
  protected DrillProto$Drill drill;
  protected BusProvider eventBus;
  /**
   * Its only use here is to find the exposition chapter that belongs to a quiz.
   */
  protected LectureProgress progressCalculator;
  
  protected TextView quizNumberText;
  protected TextView descriptionText;
  protected LinearLayout choiceContainer;
  protected LinearLayout expositionContainer;
  protected LinearLayout expositionChoiceContainer;
  protected LinearLayout expositionTextContainer;
  protected LinearLayout expositionDescriptionContainer;
  protected TextView expositionExpandButton;
  protected TextView expositionChapterTitleText;
  protected TextView expositionContentText;
  protected ImageView resultImage;
  protected Button nextButton;
  
  /**
   * Index of the quiz being shown; a value equal to the quiz count means the summary is shown.
   */
  protected int currentQuizIndex = 0;
  protected long currentQuizStartedTime = System.currentTimeMillis();
  /**
   * Holds one result per answered quiz in quiz order, so the entry at position i belongs to quiz
   * i.
   */
  protected ArrayList<DrillProto$QuizResult> quizResults = Lists.newArrayList();
  /**
   * Stays null until the last quiz is passed, and the summary must not be shown before it is set.
   */
  protected DrillProto$DrillResult drillResult = null;
  /**
   * Toggled by the expand button and forced on for wrong answers; it is read only when a result is
   * shown.
   */
  protected boolean isExpositionExpanded = false;
  
  /**
   * Every call starts from a blank screen and rebuilds only the parts the current state needs, so
   * no stale view from an earlier state survives.
   */
  void refresh() {
    // Before the views are bound the references are null, so any early call, such as a click
    // during setup, does nothing.
    if (!isReady()) return;
    
    quizNumberText.setVisibility(View.GONE);
    descriptionText.setVisibility(View.GONE);
    choiceContainer.setVisibility(View.GONE);
    // Children are removed as well as hidden, otherwise each refresh would add another set of
    // buttons.
    choiceContainer.removeAllViews();
    expositionContainer.setVisibility(View.GONE);
    expositionChoiceContainer.setVisibility(View.GONE);
    // The verdict rows are rebuilt on every refresh, so old rows are cleared first.
    expositionTextContainer.removeAllViews();
    resultImage.setVisibility(View.GONE);
    nextButton.setVisibility(View.GONE);
    expositionExpandButton.setVisibility(View.GONE);
    
    if (currentQuizIndex < drill.getQuizCount()) {
      showQuestion();
    } else {
      showSummary();
    }
  }
  
  private void showQuestion() {
    DrillProto$Quiz quiz = drill.getQuiz(currentQuizIndex);
    // The number shown to the user is 1-based; index 0 of 5 is shown as 1 of 5.
    quizNumberText.setText(getString(R.string.quiz_number, currentQuizIndex + 1, drill.getQuizCount()));
    descriptionText.setText(getString(R.string.quiz_description,
        getString(quiz.getIsParent() ? R.string.parent_turn : R.string.child_turn),
        getString(R.string.honba, quiz.getHonba()),
        new Score(quiz.getIsParent(), quiz.getFu(), quiz.getFan(), quiz.getHonba()).getFuFanString(),
        getString(quiz.getIsTsumo() ? R.string.tsumo : R.string.ron)));
    quizNumberText.setVisibility(View.VISIBLE);
    descriptionText.setVisibility(View.VISIBLE);
    
    // Unanswered, the results list has exactly currentQuizIndex entries; once the choice listener
    // appends one, the size becomes currentQuizIndex + 1 and the result view is shown.
    if (currentQuizIndex + 1 != quizResults.size()) {
      showChoices();
    } else {
      showResult();
    }
  }
  
  private void showChoices() {
    DrillProto$Quiz quiz = drill.getQuiz(currentQuizIndex);
    for (int i = 0; i < quiz.getChoiceCount(); i++) {
      String choice = quiz.getChoice(i);
      Button button = (Button) inflater.inflate(R.layout.uiparts_button, choiceContainer, false);
      button.setText(choice);
      // Each button carries its own index, so the listener can score the answer without looking at
      // the button text.
      button.setOnClickListener(new ChoiceClickListener(this, i, quiz));
      choiceContainer.addView(button, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
    }
    choiceContainer.setVisibility(View.VISIBLE);
  }
  
  private void showResult() {
    // Reads the result by quiz index, which holds because results are appended in quiz order.
    DrillProto$QuizResult lastResult = quizResults.get(currentQuizIndex);
    DrillProto$Quiz quiz = lastResult.getQuiz();
    boolean isCorrect = lastResult.getIsCorrect();
    
    resultImage.setImageResource(isCorrect ? R.drawable.correct : R.drawable.wrong);
    resultImage.setVisibility(View.VISIBLE);
    
    for (int i = 0; i < quiz.getChoiceCount(); i++) {
      String choice = quiz.getChoice(i);
      TextView text = (TextView) inflater.inflate(R.layout.drill_internal_uiparts_text, expositionTextContainer, false);
      // Only the row the user picked gets a mark: ○ if that pick was right and × otherwise; every
      // other row gets an empty prefix.
      String verdict = lastResult.getUsersChoiceIndex() != i ? "" :
        (lastResult.getUsersChoiceIndex() == quiz.getCorrectAnswerIndex() ? "○" : "×");
      
      text.setText(verdict + " " + choice);
      // The correct choice is shown bold and red whatever the user picked, so a wrong pick shows
      // both the × row and the right answer.
      if (i == quiz.getCorrectAnswerIndex()) {
        text.setTypeface(text.getTypeface(), Typeface.BOLD);
        text.setTextColor(Color.RED);
      }
      expositionTextContainer.addView(text, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
    }
    
    LectureProto$Chapter chapter = progressCalculator.findExpositionChapter(quiz);
    // A chapter with more than one page is also skipped, because only the first page would fit
    // this layout.
    if (chapter == null || chapter.getPageCount() != 1) {
      // If no single-page chapter is associated with the quiz,
      expositionDescriptionContainer.setVisibility(View.GONE);
    } else {
      if (isExpositionExpanded || !isCorrect) {
        // If a user answered incorrectly or a user explicitly press "more" button,
        expositionChapterTitleText.setText(chapter.getPage(0).getTitle());
        expositionContentText.setText(chapter.getPage(0).getContent()); 
        expositionExpandButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_collapse, 0, 0, 0);
        // The collapse button appears only for correct answers, so after a wrong answer the
        // exposition stays open and cannot be folded.
        expositionExpandButton.setVisibility(isCorrect ? View.VISIBLE : View.GONE);
        expositionChapterTitleText.setVisibility(View.VISIBLE);
        expositionContentText.setVisibility(View.VISIBLE);
      } else {
        // If a user correctly answered by default,
        expositionExpandButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_expand, 0, 0, 0);
        expositionExpandButton.setVisibility(View.VISIBLE);
        expositionChapterTitleText.setVisibility(View.GONE);
        expositionContentText.setVisibility(View.GONE);
      }
      expositionDescriptionContainer.setVisibility(View.VISIBLE);
    }
    
    // The last quiz gets the "see the result" label, because the next click moves to the summary
    // rather than to another quiz.
    nextButton.setText(getString(
        currentQuizIndex + 1 < drill.getQuizCount() ? R.string.go_to_next_problem : R.string.see_the_result));
    nextButton.setVisibility(View.VISIBLE);
    expositionContainer.setVisibility(View.VISIBLE);
    expositionChoiceContainer.setVisibility(View.VISIBLE);
  }
  
  // Number of correct answers, average thinking time and overall grade
  private void showSummary() {
    // Every quiz has been answered by now, so this count matches the quiz count.
    int totalCount = quizResults.size();
    SpannableStringBuilder summary = new SpannableStringBuilder();
    summary.append(getString(R.string.correct_number, drillResult.getNumberOfCorrect(), totalCount) + "\n\n");
    // Mean time in seconds: total milliseconds divided by the number of quizzes and then by 1000;
    // e.g. 12000 ms over 4 quizzes shows 3.0.
    summary.append(getString(R.string.mean_answer_duration, (float) drillResult.getTotalDurationOfThinking() / totalCount / 1000f) + "\n\n");
    // Marks where the right-aligned grade line begins, so that the span below covers only that
    // line.
    int startIndex = summary.length();
    summary.append(getString(R.string.overall_result) + "      ");
    // The alignment span runs from the grade label to the character before last, right-aligning
    // the label together with its trailing spaces.
    summary.setSpan(new AlignmentSpan.Standard(Alignment.ALIGN_OPPOSITE), startIndex, summary.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    // The rank picture replaces the single space at position length - 2; the padding spaces exist
    // to give the image a character to sit on.
    summary.setSpan(new ImageSpan(getActivity(), DrillResultUtils.getRankDrawable(drillResult.getOverallGrade())), summary.length() - 2, summary.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    expositionChapterTitleText.setText(summary, BufferType.SPANNABLE);
    expositionChapterTitleText.setVisibility(View.VISIBLE);
    expositionContentText.setVisibility(View.GONE);
    expositionDescriptionContainer.setVisibility(View.VISIBLE);
    expositionContainer.setVisibility(View.VISIBLE);
    nextButton.setText(getString(R.string.back));
    nextButton.setVisibility(View.VISIBLE);
  }

  /**
   * Listeners are attached only after super.markReady, so refresh passes its readiness check.
   */
  @Override
  protected void markReady() {
    super.markReady();
    nextButton.setOnClickListener(new DrillNextListener(this));
    expositionExpandButton.setOnClickListener(new ExpositionToggleListener(this));
    // Draws the first screen, or the restored state if the page is being re-created.
    refresh();
  }
  
  @Override
  public String getPageName() {
    return "Drill Page";
  }
}
