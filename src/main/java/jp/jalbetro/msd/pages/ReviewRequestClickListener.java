/*
 * Receives clicks from both buttons of BaseBlankFragment's dialog and reaches the tracker and the
 * activity through that fragment.
 */
package jp.jalbetro.msd.pages;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.google.analytics.tracking.android.MapBuilder;

/**
 * Sends a button event, then opens the app's store page for the positive button. Either button
 * closes the dialog.
 */
class ReviewRequestClickListener implements DialogInterface.OnClickListener {

    final BaseBlankFragment dialog;

    ReviewRequestClickListener(BaseBlankFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Anything other than BUTTON_POSITIVE, the negative button included, is logged with the
        // LaterButton label.
        boolean review = which == DialogInterface.BUTTON_POSITIVE;
        // GA: Review Request Tracking
        this.dialog.tracker.getTracker().send(
                MapBuilder.createEvent("Button", "ReviewRequest", review ? "ReviewButton" : "LaterButton", null).build());

        if (review) {
            // getActivity() is dereferenced here, so the fragment must still be attached when the
            // positive button is clicked.
            this.dialog.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + this.dialog.getActivity().getPackageName())));
        }
    }

}
