/*
 * Layout title bar; it keeps the platform Toolbar's behavior and offers only the inflation
 * constructor.
 */
package com.bramerel.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The screens' title bar.
 */
public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
