/*
 * Adapts one data list to a RecyclerView. Subclasses create holders through the inflater-taking
 * onCreateViewHolder and fill them through the item-taking onBindViewHolder, while the framework
 * overrides look up the item by position and wire the row's click. A null list reports zero items,
 * so no row is bound until setDataList supplies one. setDataList only stores the reference and
 * does not ask the view to refresh.
 */
package com.bramerel.basic;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A list adapter over one data list; a tap on a row goes to the item click listener with its item.
 */
public abstract class BasicRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);
    }

    private List<T> mDataList;
    private OnItemClickListener<T> mOnItemClickListener;

    public void setDataList(List<T> dataList) {
        mDataList = dataList;
    }

    /**
     * null clears the listener.
     */
    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    /**
     * attachToRoot is false so the RecyclerView itself adds the row to the parent when it lays it
     * out.
     */
    protected View inflater(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    protected abstract VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    protected abstract void onBindViewHolder(VH holder, int position, T item);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // The position and item are captured at bind time, so a click reports those values rather
        // than reading the list again when tapped.
        final T item = mDataList.get(position);
        onBindViewHolder(holder, position, item);
        // A new listener is set on every bind, replacing the one left from the row's previous
        // item. It reads mOnItemClickListener when tapped, so a listener set or cleared after
        // binding still takes effect.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }
}
