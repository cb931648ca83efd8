/*
 * Robolectric tests of RankingListFragment, the first fragment of the launcher activity
 * MainActivity. setUp clears EventBus's default instance by reflection. tearDown points the SDK
 * back at Backend's URL and clears ApiFactory's cached instance, so the unreachable URL set in
 * failureShowsItsMessage does not carry over to later tests. The helpers read the list's item
 * count, the first row's title, and whether an auto refresh is still running.
 */
package com.bramerel.product.quotation;

import android.content.Intent;
import android.widget.*;

import com.bramerel.Backend;
import com.bramerel.ebec.sdk.ApiFactory;
import com.bramerel.model.event.SwitchFragmentEvent;
import com.bramerel.product.R;
import com.bramerel.zhongjing.MainActivity;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuotationTest {

    private RankingListFragment mF;

    @Before
    public void setUp() throws Exception {
        Backend.get();
        // Pages that earlier tests left open would answer this test's events too.
        clear(EventBus.class, "defaultInstance");
    }

    @After
    public void tearDown() throws Exception {
        // Runs after passing and failing tests alike, so the URL is reset in both cases.
        sdk(Backend.get().url());
    }

    /**
     * Sets the api.url system property, then drops ApiFactory's cached sInstance.
     */
    private static void sdk(String url) throws Exception {
        System.setProperty("api.url", url);
        clear(ApiFactory.class, "sInstance");
    }

    /**
     * Nulls a static field by reflection; getDeclaredField throws NoSuchFieldException if the name
     * is missing.
     */
    private static void clear(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, null);
    }

    private void open() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Fails if the manifest's launcher stops being MainActivity.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        // The cast fails unless the first managed fragment is a RankingListFragment.
        mF = (RankingListFragment) Robolectric.buildActivity(MainActivity.class, launcher).setup().get()
                .getSupportFragmentManager().getFragments().get(0);
    }

    private int count() {
        return mF.mRecyclerView.getAdapter().getItemCount();
    }

    private String title() {
        return ((TextView) mF.mRecyclerView.getChildAt(0).findViewById(R.id.tv_title)).getText().toString();
    }

    private boolean done() {
        // The next refresh can start only once the header is back and the auto flag cleared.
        return !mF.mRefreshLayout.isAutoRefresh();
    }

    @Test
    public void listsSortsRefreshesRoutesAndFilters() throws Exception {
        open();
        // Six rows for the default query, and no auto refresh still running.
        Backend.await(() -> count() == 6 && done());
        assertFalse(mF.mPlaceHolderLayout.isShown());
        mF.mRoseOrderByView.performClick();
        Backend.await(() -> title().equals("奔富407 2017"));
        mF.mPriceOrderByView.performClick();
        // After the price sort click, roseOrderBy must be back to DEFAULT. BackendServer.quotation
        // uses the rose order only when priceOrderBy is neither ASC nor DESC.
        assertEquals("DEFAULT", mF.getRoseOrderBy());
        Backend.await(() -> title().equals("奔富葛兰许2015"));
        mF.mRecyclerView.getChildAt(0).performClick();
        assertEquals("zhongjing://app/product/trade#Intent;S.productId=P5;end",
                shadowOf(mF.getActivity()).getNextStartedActivity().toUri(0));
        // Position 1 alone must not start a refresh; the same event with other set to this
        // fragment's class name must start one.
        SwitchFragmentEvent e = new SwitchFragmentEvent();
        e.position = 1;
        EventBus.getDefault().post(e);
        assertFalse(mF.mRefreshLayout.isRefreshing());
        e.other = RankingListFragment.class.getName();
        EventBus.getDefault().post(e);
        assertTrue(mF.mRefreshLayout.isRefreshing());
        Backend.await(this::done);
        mF.mFilterLayout.performClick();
        assertTrue(mF.mFilterDialog.isShowing());
        ((ListView) mF.mFilterDialog.getContentView()).performItemClick(null, 1, 1);
        Backend.await(() -> count() == 3);
    }

    @Test
    public void failureShowsItsMessage() throws Exception {
        // Nothing normally listens on port 1 of localhost, so the request fails to connect.
        sdk("http://127.0.0.1:1/");
        open();
        Backend.await(() -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, count());
        assertTrue(mF.mPlaceHolderLayout.isShown());
    }
}
