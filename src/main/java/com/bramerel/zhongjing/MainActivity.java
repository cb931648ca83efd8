/*
 * Launcher screen with two tabs in a pager: the quotation ranking and a mine page picked from the
 * current session. The mine page is chosen once, when the activity is created, so a change of
 * login shows only when the screen is built again.
 */
package com.bramerel.zhongjing;

import android.os.Bundle;
import android.support.design.widget.RaeTabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.bramerel.ebec.user.mine.MineEnterpriseFragment;
import com.bramerel.ebec.user.mine.MineFragment;
import com.bramerel.ebec.user.mine.MinePersonalFragment;
import com.bramerel.model.UserInfo;
import com.bramerel.module.BasicActivity;
import com.bramerel.product.quotation.RankingListFragment;
import com.rae.swift.app.RaeFragmentAdapter;
import com.rae.swift.session.SessionManager;

/**
 * The launcher: the quotation page and the mine page that suits the session.
 */
public class MainActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Through the base class this also binds the views and hooks the toolbar's navigation.
        setContentView(R.layout.activity_main);
        RaeFragmentAdapter adapter = new RaeFragmentAdapter(getSupportFragmentManager());
        adapter.add("行情", RankingListFragment.newInstance());
        adapter.add("我的", mineFragment());
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(adapter);
        ((RaeTabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
    }

    /**
     * Logged out the plain page, else the enterprise (type 1) or the personal one.
     */
    private Fragment mineFragment() {
        // The session's user is cast to this app's user model; no user means logged out.
        UserInfo user = (UserInfo) SessionManager.getDefault().getUser();
        if (user == null) {
            return MineFragment.newInstance();
        }
        // Only type 1 gets the enterprise page; every other type, 0 included, gets the personal
        // one.
        return user.getType() == 1 ? MineEnterpriseFragment.newInstance() : MinePersonalFragment.newInstance();
    }
}
