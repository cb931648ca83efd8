package com.bramerel.zhongjing;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.bramerel.Backend;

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
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals("行情", pager.getAdapter().getPageTitle(0));
        assertEquals("我的", pager.getAdapter().getPageTitle(1));
    }
}
