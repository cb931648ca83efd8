/*
 * The arrow turns to 180 only through showAsDropDown(View), and every dismissal, from a pick or
 * from a touch outside the focusable window, turns it back to 0; on a pick the item is stored
 * before the window closes, so getSelectedItem already returns it when the listener runs.
 */
package com.rae.widget.dialog.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.rae.widget.dialog.IDialogItemClickListener;
import com.rae.widget.dialog.model.FilterParamsBean;

import java.util.List;

/**
 * Stand-in for the rae widget library's single-choice filter, which no registry serves: a drop-down
 * list of names. Picking one selects it, closes the list and tells the listener; the arrow view
 * points up while the list is open.
 */
public class SingleFilterDialog extends PopupWindow {

    private final ArrayAdapter<FilterParamsBean> mAdapter;
    private FilterParamsBean mSelectedItem;
    private ImageView mArrowView;
    private IDialogItemClickListener<FilterParamsBean> mListener;

    public SingleFilterDialog(Context context) {
        super(context);
        mAdapter = new ArrayAdapter<FilterParamsBean>(context, android.R.layout.simple_list_item_1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(getItem(position).getName());
                view.setSelected(getItem(position) == mSelectedItem);
                return view;
            }
        };
        ListView listView = new ListView(context);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mSelectedItem = mAdapter.getItem(position);
                dismiss();
                if (mListener != null) {
                    mListener.onItemClick(view, mSelectedItem, position);
                }
            }
        });
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                rotateArrow(0);
            }
        });
    }

    public void setArrowView(ImageView arrowView) {
        mArrowView = arrowView;
    }

    public void notifyDataSetChange(List<FilterParamsBean> dataList) {
        mAdapter.clear();
        mAdapter.addAll(dataList);
    }

    public void setSelectedItem(FilterParamsBean item) {
        mSelectedItem = item;
    }

    public FilterParamsBean getSelectedItem() {
        return mSelectedItem;
    }

    public void setOnItemClickListener(IDialogItemClickListener<FilterParamsBean> listener) {
        mListener = listener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        rotateArrow(180);
    }

    private void rotateArrow(float rotation) {
        if (mArrowView != null) {
            mArrowView.setRotation(rotation);
        }
    }
}
