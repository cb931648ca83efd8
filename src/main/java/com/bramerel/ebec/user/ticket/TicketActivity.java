/*
 * Shows the user's coupons in a pull-to-refresh list, split into valid and invalid groups. Each
 * refresh, including the automatic one started at the end of onCreate, calls the injected
 * presenter's start. The presenter answers through the TicketView callbacks, which fill the
 * adapter, show a failure toast, or close the refresh indicator. The presenter field is shared by
 * the refresh handler and getBasicPresenter, and it must be set before autoRefresh runs.
 */
package com.bramerel.ebec.user.ticket;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bramerel.basic.IPresenter;
import com.bramerel.ebec.user.R;
import com.bramerel.model.CouponInfo;
import com.bramerel.module.BasicActivity;
import com.bramerel.module.ToastUtils;
import com.bramerel.widget.CommonRefreshLayout;
import com.rae.widget.RaePlaceHolderLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

@Route(path = "/user/ticket")
public class TicketActivity extends BasicActivity implements TicketContract.TicketView {

    @BindView(R.id.iv_logo)
    CommonRefreshLayout mRefreshLayout;
    @BindView(R.id.et_text)
    RecyclerView mRecyclerView;
    @BindView(R.id.search_mag_icon)
    RaePlaceHolderLayout mPlaceholder;
    TicketAdapter mAdapter;
    private TicketContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket);
        // The placeholder starts hidden, and nothing in this class shows it again.
        mPlaceholder.dismiss();
        mAdapter = new TicketAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPresenter.start();
            }
        });
        // Injection comes after the handler is installed but before autoRefresh, because the
        // handler uses mPresenter as soon as a refresh begins.
        mPresenter = inject(TicketContract.Presenter.class);
        mRefreshLayout.autoRefresh();
    }

    @Override
    public IPresenter getBasicPresenter() {
        return mPresenter;
    }

    @Override
    public void onLoadCouponList(List<CouponInfo> valid, List<CouponInfo> invalids) {
        // Both lists are handed over in one call, and the whole list is redrawn with
        // notifyDataSetChanged rather than with per-item updates.
        mAdapter.setInfos(valid, invalids);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadCouponFailed(String msg) {
        ToastUtils.failed(this, msg);
    }

    @Override
    public void refreshCompleted() {
        // Because of this guard, a completion signal that arrives when no refresh is running does
        // nothing.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.refreshComplete();
        }
    }


}
