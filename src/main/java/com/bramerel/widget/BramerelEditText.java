package com.bramerel.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A number field that keeps its value between the minimum and the maximum; the number bar's
 * buttons step it by the increase value.
 */
public class BramerelEditText extends EditText {

    private int mMinValue;
    private int mMaxValue = Integer.MAX_VALUE;
    private int mIncreaseValue = 1;

    public BramerelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is left for typing; a number out of range is pulled back in.
                if (s.length() > 0) {
                    setValue(getValue());
                }
            }
        });
    }

    public void setMinValue(int minValue) {
        mMinValue = minValue;
        setValue(getValue());
    }

    public void setMaxValue(int maxValue) {
        mMaxValue = maxValue;
        setValue(getValue());
    }

    public void setIncreaseValue(int increaseValue) {
        mIncreaseValue = increaseValue;
    }

    /**
     * The typed number, or the minimum when the field holds none.
     */
    public int getValue() {
        try {
            return Integer.parseInt(getText().toString());
        } catch (NumberFormatException e) {
            return mMinValue;
        }
    }

    public void setValue(int value) {
        String text = String.valueOf(Math.max(mMinValue, Math.min(mMaxValue, value)));
        if (!text.equals(getText().toString())) {
            setText(text);
            setSelection(text.length());
        }
    }

    void increase(int direction) {
        setValue(getValue() + direction * mIncreaseValue);
    }
}
