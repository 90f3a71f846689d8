/*
 * Wires the menu buttons in markReady and decides on each resume whether a review drill is
 * offered. The review button starts hidden. refreshReviewButton builds a compound drill request
 * from the cached drill results, generates a drill from it, and shows the button only when that
 * drill has at least one quiz. The lecture, summary, practice and results buttons send an
 * analytics event before opening their pages, and exit calls the activity.
 */
package jp.jalbetro.msd.pages;

import android.view.View;
import android.widget.Button;

import jp.jalbetro.msd.drill.DrillGenerator;
import jp.jalbetro.msd.drill2.DrillResultUtils;
import jp.jalbetro.msd.proto.DrillProto$CompoundDrillRequest;
import jp.jalbetro.msd.proto.DrillProto$Drill;
import jp.jalbetro.msd.store.DrillResultCache;

/**
 * Title menu page. Subclasses must assign the buttons and the three helpers before markReady
 * is called.
 */
public class TitlePageFragment extends BasePageFragment {

    protected Button exitButton;
    protected Button lectureButton;
    protected Button reviewButton;
    protected Button summaryButton;
    protected Button practiceButton;
    protected Button resultsButton;

    protected DrillGenerator drillGenerator;
    protected DrillResultCache drillResultCache;
    protected DrillResultUtils drillResultUtils;

    private void refreshReviewButton() {
        // Skipped until markReady has run, since the review button and helpers are read below.
        if (!this.isReady()) {
            return;
        }

        DrillProto$CompoundDrillRequest request = this.drillResultUtils.buildCompoundDrillRequest(this.drillResultCache.getResults());
        if (request == null) {
            this.reviewButton.setVisibility(View.GONE);
        }
        else {
            DrillProto$Drill drill = this.drillGenerator.generate(request);

            // A generated drill with zero quizzes counts as no drill, so the button is never shown
            // for an empty review.
            if (drill == null || drill.getQuizCount() == 0) {
                this.reviewButton.setVisibility(View.GONE);
            }
            else {
                // A fresh listener holding this drill replaces the previous one on each refresh.
                this.reviewButton.setOnClickListener(new StartReviewClickListener(this, drill));
                this.reviewButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void markReady() {
        super.markReady();
        this.lectureButton.setOnClickListener(new StartLectureClickListener(this));
        this.reviewButton.setVisibility(View.GONE);
        this.summaryButton.setOnClickListener(new StartSummaryClickListener(this));
        this.practiceButton.setOnClickListener(new StartPracticeClickListener(this));
        this.resultsButton.setOnClickListener(new ShowResultClickListener(this));
        this.exitButton.setOnClickListener(new ExitClickListener(this));
    }

    @Override
    public String getPageName() {
        return "Title Page";
    }

    @Override
    public void onResume() {
        super.onResume();
        this.refreshReviewButton();
    }
}
