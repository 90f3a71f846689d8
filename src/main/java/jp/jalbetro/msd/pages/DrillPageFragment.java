/*
 * Supplies DrillPage with its drill, providers and view references, and saves and restores the
 * drill's progress across re-creation. On creation it installs its own view-change notifier while
 * it registers itself, reads the arguments and restores saved state. Once the view exists, the
 * notifier calls back into onViewChanged, which looks up every view and then calls markReady to
 * draw the first screen.
 */
package jp.jalbetro.msd.pages;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.ArrayList;

import jp.jalbetro.msd.R;
import jp.jalbetro.msd.drill2.DrillDataManager;
import jp.jalbetro.msd.proto.DrillProto$Drill;
import jp.jalbetro.msd.proto.DrillProto$DrillResult;
import jp.jalbetro.msd.proto.DrillProto$QuizResult;
import jp.jalbetro.msd.provider.SharedAnalyticsProvider;
import jp.jalbetro.msd.provider.SharedBusProvider;

public final class DrillPageFragment extends DrillPage implements HasViews, OnViewChangedListener {
  /**
   * Stays null until onCreateView, which makes findViewById return null before that point.
   */
  private View rootView;
  /**
   * Scoped to this fragment, so view-change callbacks reach only listeners registered while it is
   * installed.
   */
  private final OnViewChangedNotifier onViewChangedNotifier;
  
  private void initialize(Bundle stateBundle) {
    // Registers with whichever notifier is current, so it must run while onCreate has this
    // fragment's notifier in place.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    readArguments();
    inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    tracker = SharedAnalyticsProvider.getInstance(getActivity());
    progressCalculator = DrillDataManager.getInstance(getActivity());
    eventBus = SharedBusProvider.getInstance(getActivity());
    // Runs after the defaults are set, so saved values override them on re-creation.
    restoreState(stateBundle);
  }
  
  /**
   * A null bundle means a fresh start, so the field initialisers (index 0, empty results,
   * collapsed) are kept.
   */
  private void restoreState(Bundle state) {
    if (state != null) {
      scrollY = state.getInt("scrollY");
      scrollX = state.getInt("scrollX");
      currentQuizStartedTime = state.getLong("currentQuizStartedTime");
      isExpositionExpanded = state.getBoolean("isExpositionExpanded");
      // The list saved in onSaveInstanceState comes back through a serializable cast, which keeps
      // earlier answers so the result and summary can be redrawn.
      quizResults = (ArrayList<DrillProto$QuizResult>) state.getSerializable("quizResults");
      currentQuizIndex = state.getInt("currentQuizIndex");
      // Null when the drill had not reached the summary before it was saved.
      drillResult = (DrillProto$DrillResult) state.getSerializable("drillResult");
    }
  }
  
  /**
   * Fragments are created only through this builder, which sets the arguments readArguments
   * expects.
   */
  public static DrillPageBuilder newBuilder() {
    return new DrillPageBuilder();
  }
  
  private void readArguments() {
    Bundle arguments = getArguments();
    // Without the "drill" key the field stays null.
    if (arguments != null && arguments.containsKey("drill")) {
      drill = (DrillProto$Drill) arguments.getSerializable("drill");
      return;
    }
  }

  @Override
  public void onViewChanged(HasViews injectee) {
    // All views are looked up before markReady, which attaches listeners and calls refresh on
    // them.
    expositionExpandButton = (TextView) injectee.findViewById(R.id.expositionExpandButton);
    expositionContentText = (TextView) injectee.findViewById(R.id.expositionContentText);
    expositionChoiceContainer = (LinearLayout) injectee.findViewById(R.id.expositionChoiceContainer);
    expositionChapterTitleText = (TextView) injectee.findViewById(R.id.expositionChapterTitleText);
    nextButton = (Button) injectee.findViewById(R.id.nextButton);
    expositionDescriptionContainer = (LinearLayout) injectee.findViewById(R.id.expositionDescriptionContainer);
    expositionTextContainer = (LinearLayout) injectee.findViewById(R.id.expositionTextContainer);
    quizNumberText = (TextView) injectee.findViewById(R.id.quizNumberText);
    expositionContainer = (LinearLayout) injectee.findViewById(R.id.expositionContainer);
    resultImage = (ImageView) injectee.findViewById(R.id.resultImage);
    choiceContainer = (LinearLayout) injectee.findViewById(R.id.choiceContainer);
    descriptionText = (TextView) injectee.findViewById(R.id.descriptionText);
    markReady();
  }

  @Override
  public View findViewById(int id) {
    // The lookup is confined to this fragment's own layout.
    return rootView == null ? null : rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The previous notifier is kept so it can be put back once this fragment has registered.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
    // Arguments, providers and saved state are loaded before the superclass onCreate runs.
    initialize(savedInstanceState);
    super.onCreate(savedInstanceState);
    // Puts the outer notifier back, so that later registrations elsewhere do not reach this
    // fragment's notifier.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The drill layout is inflated only if the superclass returned no view.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.drill_page, container, false);
    }
    return rootView;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    
    // The keys must match those read in restoreState; a rename on one side only would silently
    // lose that value.
    outState.putInt("scrollY", scrollY);
    outState.putInt("scrollX", scrollX);
    outState.putLong("currentQuizStartedTime", currentQuizStartedTime);
    outState.putBoolean("isExpositionExpanded", isExpositionExpanded);
    outState.putSerializable("quizResults", quizResults);
    outState.putInt("currentQuizIndex", currentQuizIndex);
    outState.putSerializable("drillResult", drillResult); 
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Fires onViewChanged, so view binding and the first draw happen only after the view exists.
    onViewChangedNotifier.notifyViewChanged(this);
  }

  {
    // Runs before any constructor body, so the final notifier exists before onCreate uses it.
    onViewChangedNotifier = new OnViewChangedNotifier();
  }
}
