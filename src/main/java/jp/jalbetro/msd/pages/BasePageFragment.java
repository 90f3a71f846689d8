/*
 * Common base for the page fragments. It keeps a ready flag that subclasses set once their views
 * are bound and that is cleared when the view is destroyed. On pause it remembers the shared page
 * container's scroll offsets, and on resume it asks the container to return to them. After that it
 * reports an app view to analytics under the name each subclass supplies. Subclasses must assign
 * tracker before onResume runs.
 */
package jp.jalbetro.msd.pages;

import android.app.Fragment;
import android.util.Log;

import com.google.analytics.tracking.android.MapBuilder;

import jp.jalbetro.msd.MsdActivity;
import jp.jalbetro.msd.provider.AnalyticsProvider;
import jp.jalbetro.msd.view.MsdScrollView;

public abstract class BasePageFragment extends Fragment {
    public static final String TAG = BasePageFragment.class.getSimpleName();

    protected AnalyticsProvider tracker;
    protected int scrollX = 0;
    protected int scrollY = 0;

    private boolean ready = false;
    protected void markReady() {
        this.ready = true;
    }
    public boolean isReady() {
        return this.ready;
    }

    public MsdActivity getMsdActivity() {
        return (MsdActivity)this.getActivity();
    }

    public abstract String getPageName();

    @Override
    public void onDestroyView() {
        this.ready = false;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        MsdScrollView c = this.getMsdActivity().getPageContainer();
        this.scrollX = c.getScrollX();
        this.scrollY = c.getScrollY();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        final MsdScrollView c = this.getMsdActivity().getPageContainer();

        // Hands back the offsets saved in onPause, or restored from saved state by a subclass, to
        // the shared container.
        c.requestScrollTo(this.scrollX, this.scrollY);
        c.requestLayout();

        // GA: Page Transition Tracking
        Log.d(TAG, String.format("The current page changed to %s", this.getPageName()));
        // Sets the screen name before sending, so the app view is recorded under this page's
        // name.
        this.tracker.getTracker().set("&cd", this.getPageName());
        this.tracker.getTracker().send(MapBuilder.createAppView().build());
    }
}
