/*
 * Advances the chapter page by one, clamped at the last index (with four pages, index 3 stays 3),
 * then redraws the page.
 */
package jp.jalbetro.msd.pages;

import android.view.View;

class NextPageClickListener implements View.OnClickListener {

    final ChapterPageFragment fragment;

    NextPageClickListener(ChapterPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.currentPage = Math.min(this.fragment.currentPage + 1, this.fragment.chapter.getPageCount() -1);
        this.fragment.updatePageView();
    }

}
