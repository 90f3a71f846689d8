/*
 * Before the base onCreate, it temporarily installs its own view-changed notifier and registers
 * itself on it. In the same step it assigns the tracker, drill result cache, result helper and
 * drill generator, and restores saved scroll offsets. After the view is created, that notifier
 * calls onViewChanged, which looks up the six buttons and calls markReady. Scroll offsets survive
 * recreation through the saved-state bundle under the scrollX and scrollY keys.
 */
package jp.jalbetro.msd.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import jp.jalbetro.msd.R;
import jp.jalbetro.msd.drill.ContextDrillGenerator;
import jp.jalbetro.msd.drill2.DrillResultManager;
import jp.jalbetro.msd.provider.SharedAnalyticsProvider;
import jp.jalbetro.msd.store.SharedDrillResultCache;

/**
 * Concrete title page. Inflates title_page and supplies the buttons and helpers that
 * TitlePageFragment needs.
 */
public final class InflatedTitlePageFragment extends TitlePageFragment
        implements HasViews,
        OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    public static TitlePageBuilder newBuilder() {
        return new TitlePageBuilder();
    }

    private View rootView;

    @Override
    public void onViewChanged(HasViews host) {
        // Lookups go through this fragment's findViewById, so they search the root view stored by
        // onCreateView.
        this.exitButton = (Button)host.findViewById(R.id.exitButton);
        this.reviewButton = (Button)host.findViewById(R.id.startReviewButton);
        this.practiceButton = (Button)host.findViewById(R.id.startPracticeButton);
        this.resultsButton = (Button)host.findViewById(R.id.showPersonalResultsButton);
        this.lectureButton = (Button)host.findViewById(R.id.startLectureButton);
        this.summaryButton = (Button)host.findViewById(R.id.startSummaryButton);
        // Must come after every button is assigned, because markReady attaches listeners to all of
        // them.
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
        // Registration lands on the notifier swapped in by onCreate, so onViewCreated's
        // notifyViewChanged reaches this fragment.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.tracker = SharedAnalyticsProvider.getInstance(getActivity());
        this.drillResultCache = SharedDrillResultCache.getInstance(getActivity());
        this.drillResultUtils = DrillResultManager.getInstance(getActivity());
        this.drillGenerator = ContextDrillGenerator.getInstance(getActivity());
        this.restoreState(savedInstanceState);
    }

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Restored before the view exists; BasePageFragment.onResume later asks the page
            // container to scroll to these values. Without saved state the fields keep their
            // current values.
            this.scrollY = savedInstanceState.getInt("scrollY");
            this.scrollX = savedInstanceState.getInt("scrollX");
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
            // Inflated only when the superclass supplies no view; attachToRoot is false because
            // the fragment manager adds the view to the container itself.
            this.rootView = inflater.inflate(R.layout.title_page, container, false);
        }

        return this.rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match the ones read in restoreState.
        outState.putInt("scrollY", this.scrollY);
        outState.putInt("scrollX", this.scrollX);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.onViewChangedNotifier.notifyViewChanged(this);
    }

}
