/*
 * Chapter page that shows an exposition chapter one page at a time, and opens a drill for summary
 * and practice chapters. Subclasses bind the views and assign chapter, eventBus, drillGenerator
 * and tracker. markReady then sets the title, attaches the four button listeners and renders the
 * current page. The chapter's event subscriber stays registered on the bus from onCreate to
 * onDestroy.
 */
package jp.jalbetro.msd.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.jalbetro.msd.drill.DrillGenerator;
import jp.jalbetro.msd.provider.BusProvider;
import jp.jalbetro.msd.proto.DrillProto$Drill;
import jp.jalbetro.msd.proto.LectureProto$Chapter;
import jp.jalbetro.msd.proto.LectureProto$Chapter$ChapterType;
import jp.jalbetro.msd.proto.LectureProto$Page;

public class ChapterPageFragment extends BasePageFragment {
    protected LectureProto$Chapter chapter;
    /**
     * Zero-based page index for exposition chapters. For summary and practice chapters it is 0
     * until the drill has been opened and 1 afterwards.
     */
    protected int currentPage = 0;

    protected TextView titleText;

    protected TextView pageTitleText;
    protected TextView pageContentText;
    protected LinearLayout pagesContainer;

    protected Button drillButton;
    protected Button previousButton;
    protected Button nextButton;
    protected Button backToLectureButton;

    protected BusProvider eventBus;
    protected DrillGenerator drillGenerator;

    private final Object eventSubscriber = new ChapterEventSubscriber(this);

    void updatePageView() {
        // Skipped until markReady has run, because the text views and buttons are null before
        // binding.
        if (this.isReady()) {
            if (this.chapter.getChapterType() == LectureProto$Chapter$ChapterType.EXPOSITION) {
                LectureProto$Page p = this.chapter.getPage(this.currentPage);
                this.pageTitleText.setText(p.getTitle());
                this.pageContentText.setText(p.getContent());

                boolean isFirstPage = (this.currentPage == 0);
                // With three pages, index 0 hides Previous, and index 2 hides Next and may show
                // the drill button; a one-page chapter hides both arrows.
                boolean isLastPage = (this.currentPage == this.chapter.getPageCount() -1);

                this.previousButton.setVisibility(isFirstPage ? View.INVISIBLE : View.VISIBLE);
                this.nextButton.setVisibility(isLastPage ? View.INVISIBLE : View.VISIBLE);
                // GONE rather than INVISIBLE, so the drill button takes no space off the last page
                // or when the chapter has no drill request.
                this.drillButton.setVisibility( (isLastPage && this.chapter.hasDrillRequest()) ? View.VISIBLE : View.GONE);
            }
            else if (this.chapter.getChapterType() == LectureProto$Chapter$ChapterType.SUMMARY || this.chapter.getChapterType() == LectureProto$Chapter$ChapterType.PRACTICE) {
                // Summary and practice chapters show no pages here; their drill is opened from
                // onResume.
                this.pagesContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void markReady() {
        super.markReady();

        this.titleText.setText(this.chapter.getTitle());
        this.previousButton.setOnClickListener(new PreviousPageClickListener(this));
        this.nextButton.setOnClickListener(new NextPageClickListener(this));
        this.drillButton.setOnClickListener(new DrillClickListener(this));
        this.backToLectureButton.setOnClickListener(new BackToLectureClickListener(this));
        this.updatePageView();
    }

    @Override
    public String getPageName() {
        // Falls back to the plain name when chapter is unset or has no id, since
        // BasePageFragment.onResume uses this for analytics.
        return this.chapter != null && this.chapter.hasId() ? "Chapter Page (" + this.chapter.getId() + ")"  : "Chapter Page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.eventBus.getBus().register(this.eventSubscriber);
    }

    @Override
    public void onDestroy() {
        this.eventBus.getBus().unregister(this.eventSubscriber);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (this.chapter.getChapterType() == LectureProto$Chapter$ChapterType.SUMMARY || this.chapter.getChapterType() == LectureProto$Chapter$ChapterType.PRACTICE) {
            if (this.currentPage == 0) {
                // 初回はドリルを開き、ページ番号を進めておく
                DrillProto$Drill exercise = this.drillGenerator.generate(this.chapter.getDrillRequest());
                if (exercise != null) {
                    // Incremented before opening the drill so that the next resume of this
                    // fragment takes the else branch and pops it off the stack.
                    this.currentPage++;
                    this.getMsdActivity().openPageWithSync(DrillPageFragment.newBuilder().setDrill(exercise).build(), false);
                }
            }
            else {
                // テストが終わって戻ってきたことを意味する
                this.getFragmentManager().popBackStack();
            }
        }
    }

}
