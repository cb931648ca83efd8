/*
 * Adds one TextWatcher to, or removes it from, each of several text views, so a form can react to
 * any field's change in one place; pass the same views to both calls.
 */
package com.bramerel.ebec.user.register;

import android.text.TextWatcher;
import android.widget.TextView;

/**
 * One watcher over all the fields of a form.
 */
public final class TextViewCompat {

    private TextViewCompat() {
    }

    public static void registerFormListener(TextWatcher watcher, TextView... views) {
        for (TextView view : views) {
            view.addTextChangedListener(watcher);
        }
    }

    public static void unregisterFormListener(TextWatcher watcher, TextView... views) {
        for (TextView view : views) {
            view.removeTextChangedListener(watcher);
        }
    }
}
