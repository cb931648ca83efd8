package com.bramerel.zhongjing;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.bramerel.Backend;
import com.bramerel.ebec.user.mine.MineFragment;
import com.bramerel.product.quotation.RankingListFragment;
import com.rae.swift.app.RaeFragmentAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.get();
    }

    @Test
    public void launcherOpensMainWithItsPages() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        RaeFragmentAdapter pages = (RaeFragmentAdapter) ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter();
        assertEquals("行情", pages.getPageTitle(0));
        assertEquals(RankingListFragment.class, pages.getItem(0).getClass());
        assertEquals("我的", pages.getPageTitle(1));
        assertEquals(MineFragment.class, pages.getItem(1).getClass());
    }
}
