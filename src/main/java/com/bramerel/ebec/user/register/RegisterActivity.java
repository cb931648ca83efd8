/*
 * Hosts registration as two RegisterFragment pages in a ViewPager, created with types 0 and 1. It
 * closes with a fade-in and slide-down transition.
 */
package com.bramerel.ebec.user.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.RaeTabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bramerel.basic.IPresenter;
import com.bramerel.module.AppRouter;
import com.bramerel.module.BasicActivity;
import com.bramerel.zhongjing.R;
import com.rae.swift.app.RaeFragmentAdapter;

@Route(path = "/user/register/index")
public class RegisterActivity extends BasicActivity {
    @BindView(R.id.et_zip_code) RaeTabLayout mTabLayout;
    @BindView(R.id.cb_address_info_default) ViewPager mViewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.bramerel.ebec.user.R.layout.activity_register);
        setNavigationIcon(com.bramerel.ebec.user.R.drawable.ic_closed);
        RaeFragmentAdapter adapter = new RaeFragmentAdapter(getSupportFragmentManager());
        adapter.add("个人用户",RegisterFragment.newInstance(0));
        adapter.add("企业用户",RegisterFragment.newInstance(1));
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // The optional "tab" extra picks the starting page: 0 or no extra keeps the first page,
        // and 1 opens the type-1 page.
        int tab = getIntent().getIntExtra("tab",0);
        if(tab>0){
            mViewPager.setCurrentItem(tab);
        }
        // The tab strip is set up and then hidden, so it gives no way to switch pages and the
        // starting page comes from the extra.
        mTabLayout.setVisibility(View.GONE);
    }

    @Override
    public IPresenter getBasicPresenter() {
        // The activity uses no presenter itself; each RegisterFragment injects its own.
        return null;
    }

    @Override
    protected void onActivityResultOK(int requestCode, Intent data) {
        // 10234 is the request code RegisterFragment uses for its QR scan, so that result skips
        // the base handling here.
        if (requestCode != 10234) {
            super.onActivityResultOK(requestCode, data);
        }
    }

    @OnClick(R.id.btn_login)
    public void onLoginClick(){
        AppRouter.routeToLogin(this);
    }

    @Override public void finish() {
        // The exit transition is applied right after finish and replaces the default one.
        super.finish();
        overridePendingTransition(android.R.anim.fade_in,com.bramerel.ebec.user.R.anim.activity_slide_out_down);
    }
}
