/*
 * Closes the lecture page by popping the fragment back stack at once.
 */
package jp.jalbetro.msd.pages;

import android.view.View;

class LectureBackListener implements View.OnClickListener {
  final LecturePage page;

  LectureBackListener(LecturePage p) {
    page = p;
  }

  @Override
  public void onClick(View v) {
    page.getFragmentManager().popBackStackImmediate();
  }
}
