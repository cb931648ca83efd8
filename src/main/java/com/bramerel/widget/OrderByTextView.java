package com.bramerel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A column header that sorts: each tap moves DEFAULT to DESC to ASC and back to DEFAULT, shows the
 * order as an arrow after the label and tells the listener.
 */
public class OrderByTextView extends TextView {

    public enum OrderBy {
        DEFAULT, DESC, ASC
    }

    public interface OnOrderByChangedListener {
        void onOrderByChanged(OrderByTextView view, OrderBy value);
    }

    private final CharSequence mLabel;
    private OrderBy mOrderBy = OrderBy.DEFAULT;
    private OnOrderByChangedListener mListener;

    public OrderByTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLabel = getText();
    }

    public OrderBy getOrderBy() {
        return mOrderBy;
    }

    public void setOrderBy(OrderBy orderBy) {
        mOrderBy = orderBy;
        setText(orderBy == OrderBy.DESC ? mLabel + " ↓" : orderBy == OrderBy.ASC ? mLabel + " ↑" : mLabel);
    }

    public void setOnOrderByChangedListener(OnOrderByChangedListener listener) {
        mListener = listener;
    }

    /**
     * The order changes here, not in a click listener, because the screen's binding sets its own.
     */
    @Override
    public boolean performClick() {
        setOrderBy(OrderBy.values()[(mOrderBy.ordinal() + 1) % OrderBy.values().length]);
        if (mListener != null) {
            mListener.onOrderByChanged(this, mOrderBy);
        }
        return super.performClick();
    }
}
