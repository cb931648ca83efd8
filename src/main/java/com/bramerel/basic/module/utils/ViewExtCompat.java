/*
 * Wires form views to small input behaviours: a check box that switches a password field between
 * hidden and plain text, and a call that focuses a view and asks the input method to show the
 * keyboard for it.
 */
package com.bramerel.basic.module.utils;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

/**
 * View helpers shared by the forms.
 */
public final class ViewExtCompat {

    private ViewExtCompat() {
    }

    /**
     * A checked box shows the password in plain text, an unchecked one hides it; the caret stays at
     * the end.
     */
    public static void relevancePasswordVisibility(CheckBox checkBox, final EditText passwordText) {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                passwordText.setTransformationMethod(isChecked
                        ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                // Putting the caret at the text's length keeps typing at the end after the
                // transformation is switched.
                passwordText.setSelection(passwordText.length());
            }
        });
    }

    public static void showSoftInput(Context context, View view) {
        // The input method shows the keyboard for a focused view, so focus is requested before the
        // call.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
