/*
 * Receives drill-attempt events from the event bus and tells its lecture page to redraw the
 * chapter grade icons.
 */
package jp.jalbetro.msd.pages;

import com.google.common.eventbus.Subscribe;

import jp.jalbetro.msd.event.DrillAttempt;

class ResultSubscriber {
  final LecturePage page;

  ResultSubscriber(LecturePage p) {
    page = p;
  }

  /**
   * The bus calls this for each posted DrillAttempt once the owning page has registered this
   * object.
   */
  @Subscribe
  public void onResultChanged(DrillAttempt attempt) {
    page.refreshGrades();
  }
}
