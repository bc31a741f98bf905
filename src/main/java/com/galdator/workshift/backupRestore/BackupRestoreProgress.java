/*
 * Wraps one Dialog that is built once and then shown, given a new message and dismissed many times
 * during one flow. Callers set the message, then show the dialog.
 */
package com.galdator.workshift.backupRestore;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galdator.workshift.R;

/**
 * Non-cancelable progress dialog (bacup_restore_progress_dialog) shown while an archive is made,
 * extracted, uploaded or downloaded. Call it on the main thread.
 */
public class BackupRestoreProgress {
    Activity activity;
    Dialog dialog;
    TextView txtMessage;

    public BackupRestoreProgress(Activity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.bacup_restore_progress_dialog, null, false);
        txtMessage = view.findViewById(R.id.txtMessage);
        dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        // Clears the window's default background, so only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setMessage(String message) {
        txtMessage.setText(message);
    }

    public void showDialog() {
        // Repeated calls don't stack. Nothing is shown once the activity is finishing, since its
        // window is going away.
        if (!dialog.isShowing() && !activity.isFinishing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        // Dismissing can fail after the activity's window is gone. The error is only logged, so
        // callbacks and onDestroy can call this at any time.
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
