/*
 * Tests the review request, which shows a dialog the first time the solved total reaches 50. It
 * then sets a flag in the system data, which is saved on pause. Drill results are posted on the
 * shared bus to move the total. A SystemDataHolder event can set the flag directly, and a set flag
 * or a paused activity means no dialog.
 */
package jp.jalbetro.msd.store;

import static jp.jalbetro.msd.proto.DrillProto$DrillResult$OverallGrade.RANK_B;
import static jp.jalbetro.msd.proto.Protos.result;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DialogFragment;
import android.app.Fragment;

import com.google.common.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import jp.jalbetro.msd.R;
import jp.jalbetro.msd.event.DrillResultHolder;
import jp.jalbetro.msd.event.RecordHolder;
import jp.jalbetro.msd.event.SystemDataHolder;
import jp.jalbetro.msd.pages.AppTestSupport;
import jp.jalbetro.msd.pages.BaseBlankFragment;
import jp.jalbetro.msd.proto.RecordProto$Record;
import jp.jalbetro.msd.proto.SystemDataProto$SystemData;
import jp.jalbetro.msd.provider.SharedBusProvider;
import jp.jalbetro.msd.storage.StorageUtils;

/** Job 9: the review dialog once the solved total reaches 50. */
@RunWith(RobolectricTestRunner.class)
public class ReviewRequesterTest extends AppTestSupport {

  private EventBus bus() {
    return SharedBusProvider.getInstance(activity).getBus();
  }

  /**
   * Runs the pending main-thread work and fragment transactions, so a dialog just shown is found
   * by its tag.
   */
  private Fragment dialog() {
    ShadowLooper.idleMainLooper();
    activity.getFragmentManager().executePendingTransactions();
    return activity.getFragmentManager().findFragmentByTag(BaseBlankFragment.DIALOG_TAG);
  }

  private boolean requested() {
    return SharedSystemDataCache.getInstance(activity).getSystemData().getHasReviewRequestRequested();
  }

  /**
   * Builds a record with only the solved total set, so a test can jump straight to a given count.
   */
  private static RecordHolder solved(int n) {
    return new RecordHolder(RecordProto$Record.newBuilder(RecordProto$Record.getDefaultInstance())
        .setTotalNumberOfSolved(n).build());
  }

  @Test
  public void dialogShowsOnceAt50SolvedAndTheFlagIsSaved() {
    startApp();
    // 49 solved stays below the threshold, so there is no dialog and the flag is not set.
    bus().post(new DrillResultHolder(result(RANK_B, 40, 49, 0)));
    assertNull(dialog());
    assertFalse(requested());

    // One more quiz makes 50, which shows the dialog and sets the flag at once.
    bus().post(new DrillResultHolder(result(RANK_B, 1, 1, 0)));
    assertNotNull(dialog());
    assertTrue(requested());

    ((DialogFragment) dialog()).dismiss();
    // The flag is now set, so reaching 51 shows nothing.
    bus().post(new DrillResultHolder(result(RANK_B, 1, 1, 0)));
    assertNull(dialog());

    // Pausing writes the system data, and the loaded file must hold the flag.
    controller.pause();
    SystemDataProto$SystemData saved = (SystemDataProto$SystemData) StorageUtils.loadSerializable(
        activity, activity.getString(R.string.system_data_filename));
    assertTrue(saved.getHasReviewRequestRequested());
  }

  @Test
  public void noDialogWhenAlreadyRequestedOrUnregistered() {
    startApp();
    SystemDataProto$SystemData flagged = SystemDataProto$SystemData.newBuilder(
        SystemDataProto$SystemData.getDefaultInstance()).setHasReviewRequestRequested(true).build();
    // A set flag received from the bus is enough to hold back the dialog at 50 solved.
    bus().post(new SystemDataHolder(flagged));
    bus().post(solved(50));
    assertNull(dialog());

    // The flag is cleared again before the pause. The only difference at 60 solved is then the
    // paused activity, and no dialog may appear.
    bus().post(new SystemDataHolder(SystemDataProto$SystemData.getDefaultInstance()));
    controller.pause();
    bus().post(solved(60));
    assertNull(dialog());
  }
}
