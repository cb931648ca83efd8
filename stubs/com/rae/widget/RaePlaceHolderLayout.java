package com.rae.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the rae widget library's placeholder, which no registry serves: an "暂无数据" text
 * over the content, shown while a subscribed adapter is empty.
 */
public class RaePlaceHolderLayout extends FrameLayout {

    public RaePlaceHolderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView textView = new TextView(context);
        textView.setText("暂无数据");
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        setVisibility(GONE);
    }

    /**
     * Shows the placeholder whenever the adapter's data changes to empty, hides it otherwise.
     */
    public void subscribe(final RecyclerView.Adapter<?> adapter) {
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                setVisibility(adapter.getItemCount() == 0 ? VISIBLE : GONE);
            }
        });
    }
}
