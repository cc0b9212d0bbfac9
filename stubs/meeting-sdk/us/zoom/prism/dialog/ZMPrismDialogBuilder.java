// Stand-in for a piece of the meeting SDK that is not served: the prism design system's alert dialog builder.
package us.zoom.prism.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class ZMPrismDialogBuilder extends AlertDialog.Builder {

    public ZMPrismDialogBuilder(Context context) {
        super(context);
    }
}
