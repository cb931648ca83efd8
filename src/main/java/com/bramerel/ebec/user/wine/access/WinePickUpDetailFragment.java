/*
 * Shows a pick-up record's date, turnover number, receiver, phone, address, delivery status and
 * delivery number from the "info" argument, and copies the delivery number to the clipboard. The
 * argument is stored through WineInputDetailFragment.withInfo, so both fragments read the same
 * key.
 */
package com.bramerel.ebec.user.wine.access;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bramerel.ebec.user.R;
import com.bramerel.model.WineTurnoverInfo;
import com.bramerel.module.BasicFragment;
import com.bramerel.ui.AppUI;

/** A pick-up record; its delivery number can be copied. */
public class WinePickUpDetailFragment extends BasicFragment {

    /**
     * Nothing in this class assigns these, so they must refer to the layout's views before
     * onBindView runs.
     */
    TextView mTvOutputType, mTvOutputDate, mTvTurnoverNum, mTvReceiveName, mTvPhone, mTvAddress, mTvSendStatus,
            mTvDeliveryNum, mTvCopy;

    public static WinePickUpDetailFragment newInstance(WineTurnoverInfo info) {
        // Reuses withInfo so the record lands under "info", the key onBindView reads.
        return WineInputDetailFragment.withInfo(new WinePickUpDetailFragment(), info);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fm_wine_pick_up_detail;
    }

    @Override
    protected void onBindView(View view) {
        WineTurnoverInfo info = getArguments().getParcelable("info");
        mTvOutputDate.setText(info.getCreateTime());
        mTvTurnoverNum.setText("流水号：" + info.getId());
        mTvReceiveName.setText(info.getReceiver());
        mTvPhone.setText(info.getPhone());
        mTvAddress.setText(info.getAddress());
        mTvSendStatus.setText(info.getDeliveryStatus());
        mTvDeliveryNum.setText(info.getDeliveryNum());
    }

    /**
     * Copies the delivery number as currently shown, under the label deliveryNum, then confirms
     * with AppUI.success.
     */
    void onCopyClickListener() {
        ((ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("deliveryNum", mTvDeliveryNum.getText()));
        AppUI.success(mActivity, "已复制");
    }
}
