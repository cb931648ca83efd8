/*
 * Robolectric test of TicketActivity. Opened before any login, it must show the login toast. After
 * Backend.login it must show three rows whose joined texts match one regex.
 */
package com.bramerel.ebec.user.ticket;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bramerel.Backend;
import com.bramerel.ebec.user.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TicketTest {

    @Before
    public void setUp() throws Exception {
        Backend.get();
    }

    @Test
    public void couponsOrFailure() throws Exception {
        Robolectric.buildActivity(TicketActivity.class).setup();
        Backend.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        Backend.login("13800000001");
        RecyclerView list = Robolectric.buildActivity(TicketActivity.class).setup().get().findViewById(R.id.et_text);
        Backend.await(() -> list.getChildCount() == 3);
        String rows = "";
        for (int i = 0; i < 3; i++) {
            rows += ((TextView) list.getChildAt(i)).getText();
        }
        // [^已]* lets the first two coupons carry any text that has no 已 in it, so only the third,
        // 春节红包, can end in 已过期.
        assertTrue(rows.matches("新人专享券  ¥50.00\n有效期至 2099-12-31满减券[^已]*春节红包[^已]*已过期"));
    }
}
