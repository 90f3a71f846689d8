package jp.jalbetro.msd.pages;

import android.view.View;

import jp.jalbetro.msd.proto.DrillProto;
import jp.jalbetro.msd.proto.DrillProto$Quiz;
import jp.jalbetro.msd.proto.DrillProto$QuizResult;

/**
 * Records the user's answer to the current quiz as a result entry, then redraws the drill page so
 * that it shows the verdict instead of the choices.
 */
class ChoiceClickListener implements View.OnClickListener {
  final DrillPage page;
  final int choiceIndex;
  final DrillProto$Quiz quiz;

  ChoiceClickListener(DrillPage p, int i, DrillProto$Quiz q) {
    page = p;
    choiceIndex = i;
    quiz = q;
  }

  @Override
  public void onClick(View v) {
    // Correctness is decided only by comparing the button's position with the quiz's stored
    // correct index, never by the choice text.
    boolean isCorrect = choiceIndex == quiz.getCorrectAnswerIndex();
    // After this append, the list holds one entry more than the current quiz index, and that is
    // how the drill page knows the quiz is answered.
    page.quizResults.add(DrillProto$QuizResult.newBuilder()
        .setQuiz(quiz)
        .setIsCorrect(isCorrect)
        .setUsersChoiceIndex(choiceIndex)
        .setUsersThinkingDuration((int) (System.currentTimeMillis() - page.currentQuizStartedTime))
        .build());
    // A wrong answer forces the exposition open, and a correct one starts collapsed.
    page.isExpositionExpanded = ! isCorrect;
    page.refresh();
  }
}
