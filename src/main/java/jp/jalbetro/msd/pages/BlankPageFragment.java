/*
 * Concrete blank page that assigns its analytics tracker before the base onCreate runs, and tells
 * its view-changed notifier once the view exists. For the duration of onCreate it swaps in this
 * fragment's own notifier, then puts the previous one back, so any listener registered in that
 * window attaches here. findViewById searches inside the root view kept from onCreateView.
 */
package jp.jalbetro.msd.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;
import jp.jalbetro.msd.provider.SharedAnalyticsProvider;

public final class BlankPageFragment extends BaseBlankFragment
        implements HasViews {

    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    public static BlankPageBuilder newBuilder() {
        return new BlankPageBuilder();
    }

    private View rootView;

    private void initDependencies(Bundle savedInstanceState) {
        tracker = SharedAnalyticsProvider.getInstance(getActivity());
    }

    @Override
    public View findViewById(int id) {
        // Returns null until onCreateView has stored a root view.
        if (this.rootView == null) {
            return null;
        }
        else {
            return this.rootView.findViewById(id);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        // Runs before super.onCreate so the tracker is already set when BasePageFragment.onResume
        // sends the app view.
        initDependencies(savedInstanceState);

        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);


        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier.notifyViewChanged(this);
    }

}
