/*
 * Stateless dialog button listener that takes no action on click, so its one shared instance can
 * serve any dialog.
 */
package app.ui.auth;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener instance = new DismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
