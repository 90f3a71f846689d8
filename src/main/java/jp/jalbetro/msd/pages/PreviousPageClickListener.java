/*
 * Steps the chapter page back by one, clamped at 0 so the first page stays first, then redraws the
 * page.
 */
package jp.jalbetro.msd.pages;

import android.view.View;

class PreviousPageClickListener implements View.OnClickListener {

    final ChapterPageFragment fragment;

    PreviousPageClickListener(ChapterPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.currentPage = Math.max(this.fragment.currentPage -1, 0);
        this.fragment.updatePageView();
    }

}
