package com.bramerel.ebec.user.wine.access;

import android.widget.TextView;

// PLACEHOLDER: to be replaced by the real fragment
public class WinePickUpDetailFragment extends android.support.v4.app.Fragment {
    TextView mTvOutputType, mTvOutputDate, mTvTurnoverNum, mTvReceiveName, mTvPhone, mTvAddress, mTvSendStatus, mTvDeliveryNum, mTvCopy;
    public static WinePickUpDetailFragment newInstance(com.bramerel.model.WineTurnoverInfo info) { return new WinePickUpDetailFragment(); }
    void onCopyClickListener() { }
}
