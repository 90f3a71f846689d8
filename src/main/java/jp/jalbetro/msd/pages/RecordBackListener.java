/*
 * Closes the record page by popping the fragment back stack immediately.
 */
package jp.jalbetro.msd.pages;

import android.view.View;

class RecordBackListener implements View.OnClickListener {
  final RecordPage page;

  RecordBackListener(RecordPage p) {
    page = p;
  }

  @Override
  public void onClick(View v) {
    page.getFragmentManager().popBackStackImmediate();
  }
}
