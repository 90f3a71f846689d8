/*
 * Concrete chapter page bound to the lecture_page layout. Before the base onCreate it installs its
 * own view-changed notifier and registers itself on it. It also reads the chapter from its
 * arguments, assigns the tracker, drill generator and event bus, and restores saved state. The
 * base onCreate then registers the chapter subscriber on that bus. Once the view exists,
 * onViewChanged looks up the eight views and calls markReady, which renders the page.
 */
package jp.jalbetro.msd.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import jp.jalbetro.msd.R;
import jp.jalbetro.msd.drill.ContextDrillGenerator;
import jp.jalbetro.msd.provider.SharedAnalyticsProvider;
import jp.jalbetro.msd.provider.SharedBusProvider;
import jp.jalbetro.msd.proto.LectureProto$Chapter;

public final class LecturePageFragment extends ChapterPageFragment
        implements
        HasViews,
        OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    public static LecturePageBuilder newBuilder() {
        return new LecturePageBuilder();
    }

    private View rootView;

    private void loadChapter() {
        if (this.getArguments() != null) {
            Bundle args = this.getArguments();
            // A chapter argument is required: without one the field stays null, yet markReady and
            // onResume read it.
            if (args != null && args.containsKey("chapter")) {
                this.chapter = (LectureProto$Chapter)args.getSerializable("chapter");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews host) {
        this.pageTitleText = (TextView)host.findViewById(R.id.chapterTitleText);
        this.pagesContainer = (LinearLayout)host.findViewById(R.id.page);
        this.nextButton = (Button)host.findViewById(R.id.nextButton);
        this.drillButton = (Button)host.findViewById(R.id.startPracticeButton);
        this.previousButton = (Button)host.findViewById(R.id.backButton);
        this.titleText = (TextView)host.findViewById(R.id.titleText);
        this.pageContentText = (TextView)host.findViewById(R.id.contentText);
        this.backToLectureButton = (Button)host.findViewById(R.id.backToLectureButton);
        // Called after every view is assigned, because markReady sets the title text and attaches
        // listeners to all four buttons.
        this.markReady();
    }

    @Override
    public View findViewById(int id) {
        if (this.rootView == null) {
            return null;
        }
        else {
            return this.rootView.findViewById(id);
        }
    }

    private void initDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Loaded before super.onCreate, so the chapter is available for getPageName and the
        // chapter-type checks in onResume.
        this.loadChapter();
        this.tracker = SharedAnalyticsProvider.getInstance(getActivity());
        this.drillGenerator = ContextDrillGenerator.getInstance(getActivity());
        // Must be assigned before super.onCreate, because ChapterPageFragment.onCreate registers
        // the subscriber on this bus.
        this.eventBus = SharedBusProvider.getInstance(getActivity());
        this.restoreState(savedInstanceState);
    }

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            this.scrollX = savedInstanceState.getInt("scrollX");
            this.scrollY = savedInstanceState.getInt("scrollY");
            // The page index is restored too. An exposition chapter therefore reopens on the same
            // page, and a summary or practice chapter that already opened its drill pops itself on
            // resume instead of opening another.
            this.currentPage = savedInstanceState.getInt("currentPageIndex");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        this.initDependencies(savedInstanceState);

        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);

        if (this.rootView == null) {
            // The layout is inflated only when the superclass returned no view, and it is not
            // attached to the container here.
            this.rootView = inflater.inflate(R.layout.lecture_page, container, false);
        }

        return this.rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("scrollX", this.scrollX);
        outState.putInt("scrollY", this.scrollY);
        // Keys must match the ones read in restoreState; currentPageIndex holds the currentPage
        // field.
        outState.putInt("currentPageIndex", this.currentPage);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.onViewChangedNotifier.notifyViewChanged(this);
    }

}
