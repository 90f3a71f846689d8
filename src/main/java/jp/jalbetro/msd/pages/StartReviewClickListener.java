/*
 * Handles the review button. It records an analytics button event, then opens a drill page for the
 * drill it was constructed with. That drill is generated when the title page refreshes its review
 * button, so every click until the next refresh opens the same drill.
 */
package jp.jalbetro.msd.pages;

import android.view.View;

import com.google.analytics.tracking.android.MapBuilder;

import jp.jalbetro.msd.proto.DrillProto$Drill;

class StartReviewClickListener implements View.OnClickListener {

    final TitlePageFragment page;
    final DrillProto$Drill drill;

    StartReviewClickListener(TitlePageFragment page, DrillProto$Drill exercise) {
        this.page = page;
        this.drill = exercise;
    }

    @Override
    public void onClick(View view) {
        // GA: Review Tracking
        this.page.tracker.getTracker().send(
                MapBuilder.createEvent("Button", this.page.getPageName(), "StartReviewButton", null).build());

        this.page.getMsdActivity().openPage(DrillPageFragment.newBuilder().setDrill(this.drill).build());
    }

}
