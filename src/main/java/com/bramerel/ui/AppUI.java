package com.bramerel.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * The loading dialog (one at a time) and short messages.
 */
public final class AppUI {

    private static Dialog sLoading;

    private AppUI() {
    }

    public static Dialog loading(Context context) {
        return loading(context, "加载中...");
    }

    /**
     * Shows a loading dialog in place of any other; the caller may listen for its dismissal.
     */
    public static Dialog loading(Context context, String message) {
        dismiss();
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.show();
        sLoading = dialog;
        return dialog;
    }

    public static void dismiss() {
        Dialog dialog = sLoading;
        sLoading = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void success(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void toastInCenter(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
