/*
 * Shows one wine turnover record in a single text view. newInstance stores the record as the
 * "info" argument, and onBindView reads it back to build the text. Subclasses reuse withInfo and
 * this display.
 */
package com.bramerel.ebec.user.wine.access;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bramerel.model.WineTurnoverInfo;
import com.bramerel.module.BasicFragment;
import com.rae.swift.Rx;

/** A deposit, pay or cash-out record. */
public class WineInputDetailFragment extends BasicFragment {

    public static WineInputDetailFragment newInstance(WineTurnoverInfo info) {
        return withInfo(new WineInputDetailFragment(), info);
    }

    /**
     * Generic so each subclass's newInstance gets its own type back; kept in the arguments, the
     * record survives fragment recreation.
     */
    static <T extends BasicFragment> T withInfo(T fragment, WineTurnoverInfo info) {
        Bundle args = new Bundle();
        args.putParcelable("info", info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        // This platform layout's root is a TextView, which is what onBindView casts view to.
        return android.R.layout.simple_list_item_1;
    }

    @Override
    protected void onBindView(View view) {
        WineTurnoverInfo info = getArguments().getParcelable("info");
        // An IN record is labelled 存入; any other is 变现 when its orderType is ASSET_SELL and 支付
        // otherwise.
        String text = ("IN".equals(info.getType()) ? "存入" : "ASSET_SELL".equals(info.getOrderType()) ? "变现" : "支付")
                + "\n" + info.getCreateTime() + "\n流水号：" + info.getId();
        // Only OUT records show an amount, price times count: 2 at 150.5 gives 301 before
        // formatting.
        if ("OUT".equals(info.getType())) {
            text += "\n金额：￥" + Rx.formatPrice(info.getPrice() * info.getNum());
        }
        ((TextView) view).setText(text);
    }
}
