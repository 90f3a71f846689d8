/*
 * Shows a two-button alert dialog whose title, message and labels come from string resources, with
 * both buttons wired to one ReviewRequestClickListener; that listener reads tracker on every
 * click, so tracker must be non-null by the time a button is pressed.
 */
package jp.jalbetro.msd.pages;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import jp.jalbetro.msd.R;
import jp.jalbetro.msd.provider.AnalyticsProvider;

/**
 * Dialog that asks the user to review the app. Subclasses set the tracker before onCreate.
 */
public abstract class BaseBlankFragment extends DialogFragment {
    public static final String DIALOG_TAG = "review request dialog";

    protected AnalyticsProvider tracker;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // One listener serves both buttons and tells them apart by the which value it receives.
        ReviewRequestClickListener listener = new ReviewRequestClickListener(this);
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.review_request_title)
                .setMessage(R.string.review_request_message)
                .setPositiveButton(R.string.review_request_positive, listener)
                .setNegativeButton(R.string.review_request_negative, listener)
                .create();
    }
}
