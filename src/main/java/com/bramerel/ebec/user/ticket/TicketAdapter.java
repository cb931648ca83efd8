package com.bramerel.ebec.user.ticket;

// PLACEHOLDER: to be replaced by the real adapter
public class TicketAdapter extends android.support.v7.widget.RecyclerView.Adapter<android.support.v7.widget.RecyclerView.ViewHolder> {
    public void setInfos(java.util.List<com.bramerel.model.CouponInfo> valid, java.util.List<com.bramerel.model.CouponInfo> invalids) { }
    @Override public android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup p, int t) { return null; }
    @Override public void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder h, int p) { }
    @Override public int getItemCount() { return 0; }
}
