/*
 * Handles the lecture button on the title page. It sends an analytics button event labelled
 * StartLectureButton, with the page name as action, then opens a lecture start page set to
 * exposition chapters. The event value is null, so only category, action and label are sent.
 */
package jp.jalbetro.msd.pages;

import android.view.View;

import com.google.analytics.tracking.android.MapBuilder;

import jp.jalbetro.msd.proto.LectureProto$Chapter$ChapterType;

class StartLectureClickListener implements View.OnClickListener {

    final TitlePageFragment page;

    StartLectureClickListener(final TitlePageFragment page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        // GA: Lecture Tracking
        this.page.tracker.getTracker().send(
                MapBuilder.createEvent("Button", this.page.getPageName(), "StartLectureButton", null).build());

        this.page.getMsdActivity().openPage(LectureStartPageFragment.newBuilder().setChapterType(LectureProto$Chapter$ChapterType.EXPOSITION).build());
    }

}
