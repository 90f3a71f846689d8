/*
 * Concrete record page bound to the record_page layout. Before the base onCreate it installs its
 * own view-changed notifier and registers itself on it. In the same step it assigns the tracker,
 * record source, drill result store and progress calculator, and restores scroll offsets. When the
 * view is created, onViewChanged looks up the description text and back button and calls
 * markReady.
 */
package jp.jalbetro.msd.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import jp.jalbetro.msd.R;
import jp.jalbetro.msd.drill2.DrillDataManager;
import jp.jalbetro.msd.provider.SharedAnalyticsProvider;
import jp.jalbetro.msd.store.SharedDrillResultCache;
import jp.jalbetro.msd.store.SharedRecordCache;

public final class RecordPageFragment extends RecordPage
        implements
        HasViews,
        OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    public static RecordPageBuilder newBuilder() {
        return new RecordPageBuilder();
    }

    private View rootView;

    @Override
    public void onViewChanged(HasViews host) {
        summaryText = (TextView)host.findViewById(R.id.descriptionText);
        backButton = (Button)host.findViewById(R.id.backButton);
        // Called once both views are assigned, so the ready flag is set only after binding.
        markReady();
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView has stored a root view, so earlier lookups find
        // nothing.
        if (this.rootView == null) {
            return null;
        }
        else {
            return this.rootView.findViewById(id);
        }
    }

    private void initDependencies(Bundle savedInstanceState) {
        // Registers on the notifier swapped in by onCreate, so onViewCreated's notifyViewChanged
        // calls back onViewChanged here.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        tracker = SharedAnalyticsProvider.getInstance(getActivity());
        recordSource = SharedRecordCache.getInstance(getActivity());
        drillResultStore = SharedDrillResultCache.getInstance(getActivity());
        progressCalculator = DrillDataManager.getInstance(getActivity());
        restoreState(savedInstanceState);
    }

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            scrollX = savedInstanceState.getInt("scrollX");
            scrollY = savedInstanceState.getInt("scrollY");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored after super.onCreate, so only registrations made
        // during this creation attach to this fragment's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        initDependencies(savedInstanceState);

        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);

        if (this.rootView == null) {
            // Inflated only when the superclass supplies no view; attachToRoot is false since the
            // fragment manager adds the view to the container.
            this.rootView = inflater.inflate(R.layout.record_page, container, false);
        }

        return this.rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("scrollX", scrollX);
        outState.putInt("scrollY", scrollY);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier.notifyViewChanged(this);
    }

}
