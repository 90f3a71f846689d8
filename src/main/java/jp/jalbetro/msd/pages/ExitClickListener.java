/*
 * Exit button handler that calls the hosting MsdActivity's exit method.
 */
package jp.jalbetro.msd.pages;

import android.view.View;

class ExitClickListener implements View.OnClickListener {

    final TitlePageFragment page;

    ExitClickListener(TitlePageFragment page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        this.page.getMsdActivity().exit();
    }

}
