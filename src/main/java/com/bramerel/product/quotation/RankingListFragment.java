/*
 * Shows the product quotation ranking as a pull-to-refresh list that a presenter fills. Most
 * reloads go through the refresh layout, whose handler calls the presenter's start. Results come
 * back through onLoadDataSuccess or onLoadDataFailed, and both end the refresh animation. An area
 * dropdown, two mutually exclusive sort toggles and a tab-switch event all trigger reloads, and
 * the current area and sort orders are exposed through the view getters. Tapping a row opens
 * trading for that product.
 */
package com.bramerel.product.quotation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramerel.basic.BasicRecyclerViewAdapter;
import com.bramerel.model.Area;
import com.bramerel.model.Rank2ContentProductInfo;
import com.bramerel.model.event.SwitchFragmentEvent;
import com.bramerel.module.AppRouter;
import com.bramerel.module.BasicFragment;
import com.bramerel.module.ToastUtils;
import com.bramerel.product.R;
import com.bramerel.widget.OrderByTextView;
import com.rae.widget.RaePlaceHolderLayout;
import com.rae.widget.dialog.IDialogItemClickListener;
import com.rae.widget.dialog.impl.SingleFilterDialog;
import com.rae.widget.dialog.model.FilterParamsBean;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 商品报价界面
 */
public class RankingListFragment extends BasicFragment implements RankingListContract.View, OrderByTextView.OnOrderByChangedListener, BasicRecyclerViewAdapter.OnItemClickListener<Rank2ContentProductInfo> {

    @BindView(R.id.rec) RecyclerView mRecyclerView;

    @BindView(R.id.ptr) PtrFrameLayout mRefreshLayout;

    @BindView(R.id.img_arrow) ImageView mArrowView;

    @BindView(R.id.ll_filter_layout) View mFilterLayout;

    @BindView(R.id.btn_area) TextView mFilterTextView;

    @BindView(R.id.btn_price) OrderByTextView mPriceOrderByView;

    @BindView(R.id.btn_rose) OrderByTextView mRoseOrderByView;

    @BindView(R.id.placeholder) RaePlaceHolderLayout mPlaceHolderLayout;

    private RankingAdapter mAdapter = new RankingAdapter();

    SingleFilterDialog mFilterDialog;

    private RankingListContract.Presenter mPresenter;

    /**
     * Utility method to create RankingListFragment
     */
    public static RankingListFragment newInstance() {
        return new RankingListFragment();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.fm_product_quotation;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events can also arrive while
        // the view is gone; onEvent guards against that.
        EventBus.getDefault().register(this);
        // The presenter is obtained once here and destroyed in onDestroy, matching the fragment's
        // own lifetime.
        mPresenter = inject(RankingListContract.Presenter.class);
    }

    @Override
    public void onDestroy() {
        mAdapter.setOnItemClickListener(null);
        EventBus.getDefault().unregister(this);
        mPresenter.destroy();
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(SwitchFragmentEvent event) {
        // Refreshes only when the switch targets position 1 and names this class, and only while
        // the refresh layout is bound.
        if (event.position == 1 && getClass().getName().equals(event.other) && mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dropdown lists all products plus three producing areas. Entries are keyed by Area
        // constant names so getArea can map the selection back, and the all-products entry starts
        // selected.
        mFilterDialog = new SingleFilterDialog(getContext());
        mFilterDialog.setArrowView(mArrowView);
        List<FilterParamsBean> dataList = new ArrayList<>();
        FilterParamsBean bean = new FilterParamsBean(Area.ALL.name(), "全部商品");
        dataList.add(bean);
        dataList.add(new FilterParamsBean(Area.EUR.name(), "欧洲产区"));
        dataList.add(new FilterParamsBean(Area.GBP.name(), "英国产区"));
        dataList.add(new FilterParamsBean(Area.AUD.name(), "澳洲产区"));
        mFilterDialog.notifyDataSetChange(dataList);
        mFilterDialog.setSelectedItem(bean);
        mFilterDialog.setOnItemClickListener(new IDialogItemClickListener<FilterParamsBean>() {
            @Override
            public void onItemClick(View view, FilterParamsBean bean, int position) {
                mFilterTextView.setText(bean.getName());
                mRefreshLayout.autoRefresh();
            }
        });
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        mRefreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                mPresenter.start();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh is allowed only when the list is at its top, that is, when it
                // cannot scroll further up.
                return !mRecyclerView.canScrollVertically(-1);
            }
        });
        mPlaceHolderLayout.subscribe(mAdapter);
        mPriceOrderByView.setOnOrderByChangedListener(this);
        mRoseOrderByView.setOnOrderByChangedListener(this);
    }

    @OnClick(R.id.ll_filter_layout)
    public void onAreaClick() {
        if (!mFilterDialog.isShowing()) {
            mFilterDialog.showAsDropDown(mFilterLayout);
        }
    }

    @OnClick(R.id.btn_price)
    public void onPriceClick() {
    }

    @OnClick(R.id.btn_rose)
    public void onRoseClick() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load starts here, after onViewCreated has set up the view and the refresh
        // handler.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public Area getArea() {
        FilterParamsBean bean = mFilterDialog.getSelectedItem();
        // With no selection the filter falls back to all products; otherwise the stored id, an
        // Area name, is turned back into an Area.
        return bean == null ? Area.ALL : Area.typeOf(bean.getId());
    }

    @Override
    public String getPriceOrderBy() {
        // Returns the sort order's constant name, for example DEFAULT after this toggle has been
        // reset.
        return mPriceOrderByView.getOrderBy().name();
    }

    @Override
    public String getRoseOrderBy() {
        return mRoseOrderByView.getOrderBy().name();
    }

    @Override
    public void onLoadDataFailed(String msg) {
        // Ending the refresh before reporting keeps the pull-to-refresh header from staying open
        // after a failure.
        mRefreshLayout.refreshComplete();
        ToastUtils.failed(getContext(), msg);
    }

    @Override
    public void onLoadDataSuccess(List<Rank2ContentProductInfo> rankingInfoList) {
        mRefreshLayout.refreshComplete();
        // Replaces the whole list and redraws every row; there is no incremental diff.
        mAdapter.setDataList(rankingInfoList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onOrderByChanged(OrderByTextView view, OrderByTextView.OrderBy value) {
        // Only one sort toggle is active at a time: changing one resets the other to DEFAULT
        // before the reload.
        if (view == mPriceOrderByView) {
            mRoseOrderByView.setOrderBy(OrderByTextView.OrderBy.DEFAULT);
        }
        if (view == mRoseOrderByView) {
            mPriceOrderByView.setOrderBy(OrderByTextView.OrderBy.DEFAULT);
        }
        // Sorting reloads through the presenter's refresh, not through the refresh layout used by
        // the other triggers.
        mPresenter.refresh();
    }

    @Override
    public void onItemClick(View view, int position, Rank2ContentProductInfo rankingInfo) {
        AppRouter.routeToTrade(getContext(), rankingInfo.getProductId());
    }
}
