/*
 * Dialog fragment whose whole view is one numeric password field limited to six digits; as soon as
 * six are typed it hands the text and itself to the listener, and closing the dialog tells the
 * listener too. The listener is optional, and events before it is set are not delivered.
 */
package com.bramerel.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * Asks for the six-digit fund password; the sixth digit hands it to the listener.
 */
public class PayInputPwdDialog extends DialogFragment {

    public interface OnPayFinishListener {
        void onPayFinish(CharSequence typedString, DialogFragment dialog);

        void onDismiss();
    }

    private OnPayFinishListener mListener;

    public void setOnPayFinishListener(OnPayFinishListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EditText editText = new EditText(getContext());
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter caps input at six characters, so the check below fires on reaching six
        // and never sees a longer text.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        editText.setHint("请输入6位资金密码");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change that leaves exactly six digits, so deleting one and typing
                // it again calls the listener a second time.
                if (s.length() == 6 && mListener != null) {
                    mListener.onPayFinish(s, PayInputPwdDialog.this);
                }
            }
        });
        return editText;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mListener != null) {
            mListener.onDismiss();
        }
    }
}
