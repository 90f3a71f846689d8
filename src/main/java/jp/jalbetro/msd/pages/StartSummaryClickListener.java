/*
 * Handles the summary button on the title page. It sends an analytics button event labelled
 * StartSummaryButton, with the page name as action, then opens a lecture start page set to summary
 * chapters.
 */
package jp.jalbetro.msd.pages;

import android.view.View;

import com.google.analytics.tracking.android.MapBuilder;

import jp.jalbetro.msd.proto.LectureProto$Chapter$ChapterType;

class StartSummaryClickListener implements View.OnClickListener {

    final TitlePageFragment page;

    StartSummaryClickListener(TitlePageFragment page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        // GA: Summary Tracking
        this.page.tracker.getTracker().send(
                MapBuilder.createEvent("Button", this.page.getPageName(), "StartSummaryButton", null).build());
        this.page.getMsdActivity().openPage(LectureStartPageFragment.newBuilder().setChapterType(LectureProto$Chapter$ChapterType.SUMMARY).build());
    }

}
