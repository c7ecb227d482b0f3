/*
 * Keeps one lazily created instance that owns at most one spinner dialog; showing first dismisses
 * any current dialog, and hiding always clears the reference.
 */
package com.selteza.bhopal.sed.shalapravesh.helper;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * One progress dialog for the whole app: a new show replaces the one still open.
 */
public class MyProgressDialog {
    private static MyProgressDialog instance;
    private Dialog dialog;

    public static synchronized MyProgressDialog getInstance() {
        if (instance == null) {
            instance = new MyProgressDialog();
        }
        return instance;
    }

    public void showProgress(Context context, boolean cancelable) {
        hideProgress();
        // Built on the caller's context and shown at once; Dialog calls belong on the main thread.
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public void hideProgress() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
