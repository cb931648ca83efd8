/*
 * Shows coupons in a RecyclerView, one text row each. setInfos puts the valid coupons before the
 * expired ones in one list and remembers how many are valid, and onBindViewHolder uses that count
 * to tell expired rows from valid ones by position.
 */
package com.bramerel.ebec.user.ticket;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bramerel.ebec.user.R;
import com.bramerel.model.CouponInfo;
import com.rae.swift.Rx;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupons: valid ones first, then the expired ones greyed and marked.
 */
public class TicketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<CouponInfo> mInfos = new ArrayList<>();
    /**
     * The index of the first expired coupon; positions below it are valid.
     */
    private int mValidCount;

    /**
     * Does not notify the adapter, so the caller must do so. For example, 3 valid and 2 expired
     * give 5 rows, with rows 3 and 4 shown as expired.
     */
    public void setInfos(List<CouponInfo> valid, List<CouponInfo> invalids) {
        mInfos.clear();
        mInfos.addAll(valid);
        mInfos.addAll(invalids);
        mValidCount = valid.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout's root serves as the TextView that onBindViewHolder casts itemView to;
        // the empty subclass exists because ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CouponInfo info = mInfos.get(position);
        boolean expired = position >= mValidCount;
        TextView view = (TextView) holder.itemView;
        view.setText(info.getName() + "  ¥" + Rx.formatPrice(info.getAmount()) + "\n有效期至 " + info.getEndDate() + (expired ? "  已过期" : ""));
        // Expired rows get the 已过期 mark and 0.4 alpha.
        view.setAlpha(expired ? 0.4f : 1f);
    }

    @Override
    public int getItemCount() {
        return mInfos.size();
    }
}
