/*
 * Click handler that leaves a chapter page by immediately popping the fragment back stack of the
 * chapter fragment it was given.
 */
package jp.jalbetro.msd.pages;

import android.view.View;

class BackToLectureClickListener implements View.OnClickListener {

    final ChapterPageFragment fragment;

    BackToLectureClickListener(ChapterPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.getFragmentManager().popBackStackImmediate();
    }

}
