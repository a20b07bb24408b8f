/*
 * Builds its AlertDialog in onCreateDialog, so the DialogFragment can build the same dialog again
 * when it is recreated, and routes the positive click through the MyDialogListener callback.
 */
package solvovel.wildedevelop.com;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * Asks the user for their wishes for the app; the positive button hands over to the hosting
 * activity, the negative one only closes the dialog.
 */
public class DialogRate extends DialogFragment {

    /**
     * The hosting activity must implement this; the positive button casts getActivity() to it, so
     * any other host gets a ClassCastException on that click.
     */
    public interface MyDialogListener {
        void onDialogPositiveClick(DialogFragment dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        ((MyDialogListener) getActivity()).onDialogPositiveClick(DialogRate.this);
                    }
                })
                .setNegativeButton(R.string.rate_no, null)
                .create();
    }
}
