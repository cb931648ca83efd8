/*
 * Counter widget built from the view_number_bar layout: the minus and plus buttons step the inner
 * number field down or up by its increase value, and the field keeps the result inside its own
 * minimum and maximum.
 */
package com.bramerel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bramerel.zhongjing.R;

/**
 * A count with minus and plus buttons around its BramerelEditText (id et_number).
 */
public class BramerelNumberBar extends LinearLayout {

    private final BramerelEditText mEditText;

    public BramerelNumberBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_number_bar, this);
        mEditText = findViewById(R.id.et_number);
        findViewById(R.id.btn_minus).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direction -1 subtracts the increase value; with value 5, increase 2 and minimum
                // 4 the sum is 3, which the field pulls back up to 4.
                mEditText.increase(-1);
            }
        });
        findViewById(R.id.btn_plus).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditText.increase(1);
            }
        });
    }

    public void setValue(int value) {
        mEditText.setValue(value);
    }

    public int getValue() {
        return mEditText.getValue();
    }
}
