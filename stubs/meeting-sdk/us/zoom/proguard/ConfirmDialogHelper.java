// Stand-in for a piece of the meeting SDK that is not served: shows a confirmation dialog with up to three buttons.
package us.zoom.proguard;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class ConfirmDialogHelper {

    public static void showDialog(Context context, boolean cancelable, String title, String message,
            int positiveText, DialogInterface.OnClickListener positiveListener,
            int negativeText, DialogInterface.OnClickListener negativeListener) {
        new AlertDialog.Builder(context).setCancelable(cancelable).setTitle(title).setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .show();
    }

    public static void showDialog(Context context, boolean cancelable, String title, String message,
            int neutralText, DialogInterface.OnClickListener neutralListener,
            int positiveText, DialogInterface.OnClickListener positiveListener,
            int negativeText, DialogInterface.OnClickListener negativeListener) {
        new AlertDialog.Builder(context).setCancelable(cancelable).setTitle(title).setMessage(message)
                .setNeutralButton(neutralText, neutralListener)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .show();
    }
}
