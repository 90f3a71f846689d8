/*
 * Supplies LecturePage with its chapter type, providers and view references, and keeps its scroll
 * position across re-creation. onCreate installs this fragment's own view-change notifier while it
 * registers itself, reads the arguments, fetches the shared providers and restores the scroll
 * state, then puts the previous notifier back. When the view has been created, the notifier calls
 * onViewChanged, which binds the three views and calls markReady to build the chapter list.
 */
package jp.jalbetro.msd.pages;

import android.content.Context;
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
import jp.jalbetro.msd.provider.SharedAnalyticsProvider;
import jp.jalbetro.msd.provider.SharedBusProvider;
import jp.jalbetro.msd.provider.SharedLectureProvider;
import jp.jalbetro.msd.proto.LectureProto$Chapter$ChapterType;
import jp.jalbetro.msd.store.SharedDrillResultCache;

public final class LectureStartPageFragment extends LecturePage implements HasViews, OnViewChangedListener {
  /**
   * Stays null until onCreateView, so view lookups before that return null.
   */
  private View rootView;
  /**
   * Scoped to this fragment, so view-change callbacks reach only listeners registered while it is
   * installed.
   */
  private final OnViewChangedNotifier onViewChangedNotifier;
  
  private void initialize(Bundle stateBundle) {
    // This must run while onCreate has this fragment's notifier installed, or the callback would
    // go to another notifier.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    readArguments();
    inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    tracker = SharedAnalyticsProvider.getInstance(getActivity());
    lectureRepository = SharedLectureProvider.getInstance(getActivity());
    drillResultStore = SharedDrillResultCache.getInstance(getActivity());
    // Must be set here, before super.onCreate, because LecturePage.onCreate registers the result
    // subscriber on this bus.
    eventBus = SharedBusProvider.getInstance(getActivity());
    restoreState(stateBundle);
  }
  
  /**
   * Only scroll offsets are restored; the chapter type comes from the arguments and the buttons
   * are rebuilt.
   */
  private void restoreState(Bundle state) {
    if (state != null) {
      scrollX = state.getInt("scrollX");
      scrollY = state.getInt("scrollY");
    }
  }
  
  /**
   * The page is created through this builder, which stores the chapter type under the key
   * readArguments reads.
   */
  public static LectureStartPageBuilder newBuilder() {
    return new LectureStartPageBuilder();
  }
  
  private void readArguments() {
    Bundle arguments = getArguments();
    // Without the key the type stays null, and no chapter then matches in markReady.
    if (arguments != null && arguments.containsKey("visibleChapterType")) {
      chapterType = (LectureProto$Chapter$ChapterType) arguments.getSerializable("visibleChapterType");
      return;
    }
  }

  @Override
  public void onViewChanged(HasViews injectee) {
    // The three views are bound before markReady uses them to fill the title and the chapter list.
    backButton = (Button) injectee.findViewById(R.id.backButton);
    titleText = (TextView) injectee.findViewById(R.id.titleText);
    chapterContainer = (LinearLayout) injectee.findViewById(R.id.chapterContainer);
    markReady();
  }

  @Override
  public View findViewById(int id) {
    // Looks only inside this fragment's layout and returns null before onCreateView.
    return rootView == null ? null : rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The outer notifier is kept so it can be put back after registration.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
    // Done before super.onCreate, so eventBus is set when LecturePage.onCreate registers the
    // subscriber.
    initialize(savedInstanceState);
    super.onCreate(savedInstanceState);
    // Puts the outer notifier back, so that later registrations do not reach this fragment's
    // notifier.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      // The lecture start layout is inflated only if the superclass returned no view.
      rootView = inflater.inflate(R.layout.lecture_start_page, container, false);
    }
    return rootView;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    
    // These keys must match those read in restoreState.
    outState.putInt("scrollX", scrollX);
    outState.putInt("scrollY", scrollY);
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Fires onViewChanged, so views are bound and the list is built only after the view exists.
    onViewChangedNotifier.notifyViewChanged(this);
  }
  
  {
    // Runs before onCreate, so the final notifier is ready when it is swapped in.
    onViewChangedNotifier = new OnViewChangedNotifier();
  }

}
