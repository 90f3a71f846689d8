/*
 * Covers the review drill that the title page's review button builds, and the review request
 * dialog shown when the solved total reaches fifty. Stored results decide which chapters feed the
 * review drill. A stored record sets the solved total just below the threshold before a practice
 * drill crosses it. A restart then checks that the request flag was saved and that the dialog is
 * not shown again.
 */
package jp.jalbetro.msd.pages;

import static jp.jalbetro.msd.proto.DrillProto$DrillResult$OverallGrade.RANK_A;
import static jp.jalbetro.msd.proto.DrillProto$DrillResult$OverallGrade.RANK_B;
import static jp.jalbetro.msd.proto.DrillProto$DrillResult$OverallGrade.RANK_S;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import jp.jalbetro.msd.proto.DrillProto$Quiz;
import jp.jalbetro.msd.proto.RecordProto$Record;
import jp.jalbetro.msd.proto.SystemDataProto$SystemData;
import jp.jalbetro.msd.storage.StorageUtils;

/** Jobs 8 and 9: the review drill and the review request. */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest extends AppTestSupport {

  @Test
  public void reviewButtonOpensADrillMixedFromExpositionChaptersAtSOrA() {
    // chapter 1 (child 30 fu) at S and 3 (dealer 30/40 fu) at A count; 2 at B and practice 7 do not
    storeResults(1, RANK_S, 3, RANK_A, 2, RANK_B, 7, RANK_S);
    startApp();
    click("復習");
    DrillPage review = (DrillPage) page();
    // Ten quizzes come only from chapters 1 and 3. Each quiz is therefore either a parent quiz or
    // a 30 fu quiz.
    assertEquals(10, review.drill.getQuizCount());
    for (int i = 0; i < 10; i++) {
      DrillProto$Quiz quiz = review.drill.getQuiz(i);
      assertTrue(quiz.getIsParent() || quiz.getFu() == 30);
    }
  }

  @Test
  public void reviewRequestShowsOnceWhenFiftyQuizzesAreSolved() throws Exception {
    // 45 solved plus the ten quizzes of one practice drill makes 55, which crosses 50 during that
    // drill.
    StorageUtils.saveSerializable(RuntimeEnvironment.getApplication(), "record.dat",
        RecordProto$Record.newBuilder().setTotalNumberOfCorrect(40).setTotalNumberOfSolved(45).build());
    startApp();
    runPracticeDrill();
    DialogFragment request =
        (DialogFragment) activity.getFragmentManager().findFragmentByTag(BaseBlankFragment.DIALOG_TAG);
    // The request is shown as a BlankPageFragment under the shared dialog tag.
    assertTrue(request instanceof BlankPageFragment);
    AlertDialog dialog = (AlertDialog) request.getDialog();
    assertTrue(dialog.isShowing());
    assertEquals("レビューのお願い", shadowOf(dialog).getTitle().toString());
    // The positive button must open the app's store page through ACTION_VIEW.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    Intent store = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("market://details?id=jp.jalbetro.msd", store.getDataString());

    // After a restart the saved flag is set, so a second drill, at 65 solved, brings no dialog.
    restartApp();
    assertTrue(((SystemDataProto$SystemData) StorageUtils.loadSerializable(activity, "system_data.dat"))
        .getHasReviewRequestRequested());
    runPracticeDrill();
    assertNull(activity.getFragmentManager().findFragmentByTag(BaseBlankFragment.DIALOG_TAG));
  }

  private void runPracticeDrill() {
    click("練習問題");
    click("練習: 子の30符・40符");
    for (int i = 0; i < 10; i++) {
      answer(true);
    }
  }
}
