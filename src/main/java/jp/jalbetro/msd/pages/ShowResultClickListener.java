/*
 * Handles the results button on the title page. It sends an analytics button event labelled
 * ShowResultButton, with the page name as action, then opens a new record page.
 */
package jp.jalbetro.msd.pages;

import android.view.View;

import com.google.analytics.tracking.android.MapBuilder;

class ShowResultClickListener implements View.OnClickListener {

    final TitlePageFragment page;

    ShowResultClickListener(TitlePageFragment page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        // GA: Show Result Tracking
        this.page.tracker.getTracker().send(
                MapBuilder.createEvent("Button", this.page.getPageName(), "ShowResultButton", null).build());

        this.page.getMsdActivity().openPage(RecordPageFragment.newBuilder().build());
    }

}
