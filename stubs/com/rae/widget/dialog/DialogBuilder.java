/*
 * The setters only store values and return this, so calls chain in any order before show, which
 * reads them once; AlertDialog closes itself after any button click, so a button with a null
 * listener just closes the dialog.
 */
package com.rae.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the rae widget library's dialog builder, which no registry serves: a message with a
 * positive button ("确定" unless named) and, when given a text or a listener, a negative one ("取消"
 * unless named), over android.app.AlertDialog.
 */
public class DialogBuilder {

    private final Context mContext;
    private CharSequence mMessage;
    private CharSequence mPositiveText = "确定";
    private CharSequence mNegativeText;
    private IAppDialogClickListener mPositiveListener;
    private IAppDialogClickListener mNegativeListener;

    public DialogBuilder(Context context) {
        mContext = context;
    }

    public DialogBuilder setMessage(CharSequence message) {
        mMessage = message;
        return this;
    }

    public DialogBuilder positiveButtonText(CharSequence text) {
        mPositiveText = text;
        return this;
    }

    public DialogBuilder positiveButtonClickListener(IAppDialogClickListener listener) {
        mPositiveListener = listener;
        return this;
    }

    public DialogBuilder negativeButtonText(CharSequence text) {
        mNegativeText = text;
        return this;
    }

    public DialogBuilder negativeButtonClickListener(IAppDialogClickListener listener) {
        mNegativeListener = listener;
        return this;
    }

    public IAppDialog show() {
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setMessage(mMessage).create();
        final IAppDialog appDialog = new IAppDialog() {
            @Override
            public void dismiss() {
                dialog.dismiss();
            }
        };
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, mPositiveText, listener(appDialog, mPositiveListener));
        if (mNegativeText != null || mNegativeListener != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mNegativeText == null ? "取消" : mNegativeText,
                    listener(appDialog, mNegativeListener));
        }
        dialog.show();
        return appDialog;
    }

    private static DialogInterface.OnClickListener listener(final IAppDialog dialog, final IAppDialogClickListener listener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
            }
        };
    }
}
