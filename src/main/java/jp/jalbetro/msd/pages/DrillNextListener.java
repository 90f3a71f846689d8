/*
 * Advances the drill page one step per click: to the next quiz, then to the summary, then off the
 * screen. The summary step builds the overall result from the collected answers and posts it on
 * the event bus before redrawing.
 */
package jp.jalbetro.msd.pages;

import android.view.View;

import jp.jalbetro.msd.drill2.DrillResultUtils;
import jp.jalbetro.msd.event.DrillResultHolder;

class DrillNextListener implements View.OnClickListener {
  final DrillPage page;
  
  DrillNextListener(DrillPage p) {
    page = p;
  }

  @Override
  public void onClick(View v) {
    page.currentQuizIndex++;
    // The timer restarts here, so the next quiz's thinking time excludes the time spent reading
    // the previous result.
    page.currentQuizStartedTime = System.currentTimeMillis();
    // With 3 quizzes, the index goes from 0 to 2 through this branch, reaches 3 (the summary), and
    // goes to 4 when the summary's back button is pressed.
    if (page.currentQuizIndex < page.drill.getQuizCount()) {
      page.refresh();
    } else if (page.currentQuizIndex == page.drill.getQuizCount()) {
      page.drillResult = DrillResultUtils.buildDrillResult(page.quizResults);
      page.eventBus.getBus().post(new DrillResultHolder(page.drillResult));
      page.refresh();
    } else {
      // The index is past the summary, so the click came from the summary's back button and leaves
      // the page.
      page.getFragmentManager().popBackStackImmediate();
    }
  }
}
