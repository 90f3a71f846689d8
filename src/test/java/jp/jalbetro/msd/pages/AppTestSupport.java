/*
 * Base class for the page tests: it starts the activity through a Robolectric controller, finds
 * and clicks views by label or id, reads shown text and drawables, answers drill quizzes and seeds
 * stored results. Every helper acts on activity, so startApp must run first. Each click idles the
 * main looper, so posted work finishes before the next assertion. After each test the static
 * instance field of each listed class is cleared by reflection.
 */
package jp.jalbetro.msd.pages;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;


import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import jp.jalbetro.msd.BaseActivity_;
import jp.jalbetro.msd.R;
import jp.jalbetro.msd.proto.DrillProto$DrillResult;
import jp.jalbetro.msd.proto.DrillProto$DrillResult$OverallGrade;
import jp.jalbetro.msd.proto.LectureProto$ChapterResult;
import jp.jalbetro.msd.proto.LectureProto$LectureResult;
import jp.jalbetro.msd.proto.LectureProto$LectureResult$Builder;
import jp.jalbetro.msd.storage.StorageUtils;

/**
 * Drives the app as its host does: starts BaseActivity_ (BaseApplication_ comes from the
 * manifest), clicks what a user sees and reads the screen. The app's per-process singletons are
 * dropped after each test, as a new process would start without them.
 */
public abstract class AppTestSupport {
  /**
   * Each named class must declare a static field called instance; a wrong name makes
   * dropSingletons throw and fail the test.
   */
  private static final String[] SINGLETONS = {
    "jp.jalbetro.msd.provider.SharedBusProvider",
    "jp.jalbetro.msd.provider.SharedAnalyticsProvider",
    "jp.jalbetro.msd.provider.SharedLectureProvider",
    "jp.jalbetro.msd.provider.SharedRandomProvider",
    "jp.jalbetro.msd.store.SharedDrillResultCache",
    "jp.jalbetro.msd.store.SharedRecordCache",
    "jp.jalbetro.msd.store.SharedReviewRequester",
    "jp.jalbetro.msd.store.SharedSystemDataCache",
    "jp.jalbetro.msd.drill.ContextDrillGenerator",
    "jp.jalbetro.msd.drill2.DrillDataManager",
    "jp.jalbetro.msd.drill2.DrillResultManager",
  };

  protected ActivityController<BaseActivity_> controller;
  protected BaseActivity_ activity;

  protected BaseActivity_ startApp() {
    // setup() takes the activity through create, start and resume, so its views exist when
    // startApp returns.
    controller = Robolectric.buildActivity(BaseActivity_.class).setup();
    activity = controller.get();
    return activity;
  }

  /** Ends the activity and the process's singletons, then starts the app again. */
  protected BaseActivity_ restartApp() throws Exception {
    // The old activity is destroyed before the singletons are cleared and a new one is started.
    controller.pause().stop().destroy();
    dropSingletons();
    return startApp();
  }

  @After
  public void dropSingletons() throws Exception {
    for (String name : SINGLETONS) {
      Field field = Class.forName(name).getDeclaredField("instance");
      field.setAccessible(true);
      // The null target works because the field is static; setAccessible allows writing to a
      // private field.
      field.set(null, null);
    }
  }

  protected Fragment page() {
    // Finds the current page by its fragment tag; returns null when no fragment carries it.
    return activity.getFragmentManager().findFragmentByTag("page fragment tag");
  }

  /** The shown button with this label, or null. */
  protected Button button(String label) {
    return find(activity.getWindow().getDecorView(), label);
  }

  protected void click(String label) {
    Button button = button(label);
    if (button == null) {
      // The message lists what is on screen, which shows at once a misspelt label or an unexpected
      // page.
      throw new AssertionError("no button " + label + " in " + shownTexts());
    }
    button.performClick();
    // Runs the tasks posted to the main looper, such as page changes, before the caller checks the
    // screen.
    ShadowLooper.idleMainLooper();
  }

  protected void click(int id) {
    activity.findViewById(id).performClick();
    ShadowLooper.idleMainLooper();
  }

  /** Texts of the shown text views and buttons, in screen order. */
  protected List<String> shownTexts() {
    List<String> texts = new ArrayList<String>();
    collect(activity.getWindow().getDecorView(), texts);
    return texts;
  }

  protected String text(int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /** The resource a drawable was made from, 0 for none. */
  protected static int resId(Drawable drawable) {
    return drawable == null ? 0 : Shadows.shadowOf(drawable).getCreatedFromResId();
  }

  /** The rank icon (drawable resource, 0 for none) of each chapter button of the list page. */
  protected List<Integer> icons() {
    ViewGroup chapters = (ViewGroup) activity.findViewById(R.id.chapterContainer);
    List<Integer> icons = new ArrayList<Integer>();
    for (int i = 0; i < chapters.getChildCount(); i++) {
      // Index 0 of getCompoundDrawables is the left drawable; every child of the container is cast
      // to TextView.
      icons.add(resId(((TextView) chapters.getChildAt(i)).getCompoundDrawables()[0]));
    }
    return icons;
  }

  /** System back as the framework handles it (Robolectric's own shadow would only finish). */
  protected void pressBack() {
    // directlyOn runs the real Activity.onBackPressed, which pops the fragment back stack before
    // it would finish.
    Shadow.directlyOn(activity, Activity.class, "onBackPressed");
    ShadowLooper.idleMainLooper();
  }

  /** Before start: stores best results as (chapter id, grade) pairs where the app keeps them. */
  protected static void storeResults(Object... idsAndGrades) {
    LectureProto$LectureResult$Builder results = LectureProto$LectureResult.newBuilder();
    // Arguments alternate chapter id and grade, so an odd count throws; only the grade is set on
    // each stored result.
    for (int i = 0; i < idsAndGrades.length; i += 2) {
      results.addResults(LectureProto$ChapterResult.newBuilder()
          .setChapterId((Integer) idsAndGrades[i])
          .setBestResult(DrillProto$DrillResult.newBuilder()
              .setOverallGrade((DrillProto$DrillResult$OverallGrade) idsAndGrades[i + 1]).build())
          .build());
    }
    StorageUtils.saveSerializable(RuntimeEnvironment.getApplication(), "lecture_result.dat", results.build());
  }

  /** Answers the current quiz of the drill on screen, rightly or wrongly, and goes on. */
  protected void answer(boolean right) {
    DrillPage drill = (DrillPage) page();
    int correct = drill.drill.getQuiz(drill.currentQuizIndex).getCorrectAnswerIndex();
    ViewGroup choices = (ViewGroup) activity.findViewById(R.id.choiceContainer);
    // A wrong answer picks the choice after the correct one, wrapping by the modulus, so it
    // differs from the correct one whenever there are two or more choices.
    choices.getChildAt(right ? correct : (correct + 1) % choices.getChildCount()).performClick();
    ShadowLooper.idleMainLooper();
    // The next button moves to the following quiz or, after the last one, to the summary.
    click(R.id.nextButton);
  }

  private static Button find(View view, String label) {
    // contentEquals compares the label with the button's CharSequence text. Hidden buttons never
    // match, and the first match in depth-first order wins.
    if (view instanceof Button && view.isShown() && label.contentEquals(((Button) view).getText())) {
      return (Button) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        Button found = find(((ViewGroup) view).getChildAt(i), label);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static void collect(View view, List<String> texts) {
    // Buttons are TextViews too, so their labels are collected; children are visited in order,
    // which gives screen order.
    if (view instanceof TextView && view.isShown()) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }
}
