package jp.jalbetro.msd.pages;

import android.view.View;

/**
 * Shows or hides the exposition of a correctly answered quiz and redraws the drill page.
 */
class ExpositionToggleListener implements View.OnClickListener {
  final DrillPage host;
  
  ExpositionToggleListener(DrillPage p) {
    host = p;
  }

  @Override
  public void onClick(View v) {
    // refresh reads this flag again, so toggling it and redrawing is all the button needs to do.
    host.isExpositionExpanded = !host.isExpositionExpanded;
    host.refresh();
  }
}
