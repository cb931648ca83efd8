/*
 * Adapts a list of product quotation items to RecyclerView rows. Each row shows the name with an
 * area icon, the last price, a second price and a percentage. The percentage shares its text color
 * with the last price, and that color follows the sign of the item's scope value. Views are looked
 * up once per holder through ButterKnife binding.
 */
package com.bramerel.product.quotation;

import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bramerel.basic.BasicRecyclerViewAdapter;
import com.bramerel.model.Area;
import com.bramerel.model.Rank2ContentProductInfo;
import com.bramerel.module.AreaHelper;
import com.bramerel.product.R;
import com.blankj.utilcode.utils.Utils;
import com.rae.swift.Rx;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 商品报价列表
 * @see Rank2ContentProductInfo
 */
public class RankingAdapter extends BasicRecyclerViewAdapter<Rank2ContentProductInfo, RankingAdapter.ViewHolder> {


    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater(R.layout.item_ranking_quotation, parent));
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int position, Rank2ContentProductInfo item) {
        viewHolder.mTitleView.setText(item.getName());
        // The area string must match an Area constant name, since valueOf maps it to the icon
        // drawn left of the title.
        viewHolder.mTitleView.setCompoundDrawablesWithIntrinsicBounds(
                AreaHelper.getAreaIconResouce(Area.valueOf(item.getArea())), 0, 0, 0);
        double scope = item.getScope();
        int textColorResource;
        // Rising items get the buy color, falling ones the sell color, and a scope of exactly zero
        // the primary text color.
        if (scope > 0) {
            textColorResource = R.color.buyColor;
        } else if (scope < 0) {
            textColorResource = R.color.sellColor;
        } else {
            textColorResource = R.color.textPrimary;
        }

        viewHolder.mPriceView.setText(Rx.formatPrice(item.getLastPrice()));
        viewHolder.mPriceView.setTextColor(ResourcesCompat.getColor(
                Utils.getContext().getResources(), textColorResource, null));

        viewHolder.mRoseView.setTextColor(ResourcesCompat.getColor(
                Utils.getContext().getResources(), textColorResource, null));

        viewHolder.mTvBuyAmount.setText(Rx.formatPrice(item.getPrice()));
        try {
            // The fraction becomes a percentage cut to two decimals toward zero, so 0.01234 shows
            // as 1.23% and -0.05678 as -5.67%.
            viewHolder.mRoseView.setText(String.format("%s%%", new BigDecimal(item.getScopePercent()*100.0).setScale(2, RoundingMode.DOWN)));
        } catch ( Exception e) {
            e.printStackTrace();
        }
    }



    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title) TextView mTitleView;

        @BindView(R.id.tv_price) TextView mPriceView;

        @BindView(R.id.btn_rose) TextView mRoseView;

        @BindView(R.id.tv_buy) TextView mTvBuyAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields from the row view; onBindViewHolder relies on them
            // being set.
            ButterKnife.bind(this, itemView);
        }
    }

}
