/*
 * Robolectric tests of the page at index 1 of MainActivity's view pager, which shows account
 * details, balance and account buttons. Each scenario calls open, which may first log a mobile in
 * through Backend, then builds a fresh MainActivity, moves its pager to item 1 and runs the main
 * looper. The click and pay helpers then read back the activity that was started or the dialog
 * that is shown. Each call to open replaces mActivity, so every helper acts on the activity opened
 * last.
 */
package com.bramerel.ebec.user.mine;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.bramerel.Backend;
import com.bramerel.ebec.user.login.LoginActivity;
import com.bramerel.ebec.user.ticket.TicketActivity;
import com.bramerel.zhongjing.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static com.bramerel.zhongjing.R.id.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private MainActivity mActivity;

    @Before
    public void setUp() throws Exception {
        // Called before each test only for its side effect; the returned value is dropped.
        Backend.get();
    }

    private void open(String mobile) throws Exception {
        // A null mobile skips Backend.login; logoutThenAllGoToLogin passes null when it reopens
        // after logging out.
        if (mobile != null) {
            Backend.login(mobile);
        }
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) mActivity.findViewById(view_pager)).setCurrentItem(1);
        // Runs the tasks queued on the main looper, so the page switch and anything it posts have
        // happened before the test reads views.
        shadowOf(getMainLooper()).idle();
    }

    private CharSequence text(int id) {
        return ((TextView) mActivity.findViewById(id)).getText();
    }

    /**
     * The shadow removes the intent it hands back, so the next read gives the next started
     * activity, or null when the click started none.
     */
    private Intent click(android.view.View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(mActivity).getNextStartedActivity();
    }

    private Intent click(int id) {
        return click(mActivity.findViewById(id));
    }

    /**
     * Casts the root view of the fragment tagged pay to TextView and types the password into it.
     * The dialog shown at that moment is treated as the loading dialog and handed to
     * Backend.await. The latest dialog after that is returned as an AlertDialog for the caller to
     * inspect.
     */
    private AlertDialog pay(String password) throws Exception {
        ((TextView) mActivity.getSupportFragmentManager().findFragmentByTag("pay").getView()).setText(password);
        Dialog loading = ShadowDialog.getLatestDialog();
        // loading is captured before the await so the condition keeps checking that one dialog,
        // not whichever dialog is latest later.
        Backend.await(() -> !loading.isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void personalAndWithdraw() throws Exception {
        open("13800000001");
        Backend.await(() -> "1280.50".equals(text(tv_balance)));
        assertEquals("138****0001", text(tv_mobile));
        assertEquals("已实名认证", text(tv_status_certification));
        assertTrue(mActivity.findViewById(btn_my_brokerage).isShown());
        assertEquals(TicketActivity.class, shadowOf(click(btn_ticket)).getIntentClass());
        click(btn_share);
        assertEquals("ZJ0001", ((TextView) ShadowDialog.getLatestDialog().findViewById(tv_invitation_code)).getText());
        click(btn_withdraw);
        pay("888888");
        // pay returns a dialog, not an intent, so the withdraw route is read from the activity
        // shadow afterwards.
        assertEquals("zhongjing://app/user/withdraw", shadowOf(mActivity).getNextStartedActivity().getDataString());
        open("13800000005");
        Intent setPayPassword = click(btn_withdraw);
        assertEquals("zhongjing://app/user/paypwd/set", setPayPassword.getDataString());
        // Hands the set-password intent back as a result with request code 1001 and no data; once
        // the looper runs, the pay fragment must be visible.
        shadowOf(mActivity).receiveResult(setPayPassword, 1001, null);
        shadowOf(getMainLooper()).idle();
        assertTrue(mActivity.getSupportFragmentManager().findFragmentByTag("pay").isVisible());
        open("13800000002");
        click(btn_withdraw);
        pay("666666");
        assertEquals("可提现余额不足", ShadowToast.getTextOfLatestToast());
        open("13800000004");
        click(btn_withdraw);
        AlertDialog dialog = pay("000000");
        // The pay call above plus the two in the loop make three wrong tries.
        // BackendServer.fundCheck answers the first two with 403 and the tries left (2, then 1),
        // and the third with 423. After the third, the dialog must have no visible retry button.
        for (int i = 0; i < 2; i++) {
            assertEquals("忘记密码", dialog.getButton(Dialog.BUTTON_POSITIVE).getText());
            assertEquals("重新输入", dialog.getButton(Dialog.BUTTON_NEGATIVE).getText());
            click(dialog.getButton(Dialog.BUTTON_NEGATIVE));
            dialog = pay("000000");
        }
        assertFalse(dialog.getButton(Dialog.BUTTON_NEGATIVE).isShown());
    }

    @Test
    public void logoutThenAllGoToLogin() throws Exception {
        open("13900000001");
        click(btn_logout);
        assertEquals(MainActivity.class, shadowOf(click(((AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(Dialog.BUTTON_POSITIVE))).getIntentClass());
        // Reopens without a login; the loop stops at the first listed view whose click does not
        // start LoginActivity.
        open(null);
        for (int id : new int[]{btn_login, tv_mobile, btn_my_tickets, btn_realname,
                btn_bill, btn_address, btn_setting, btn_exchange, btn_share}) {
            assertEquals(LoginActivity.class, shadowOf(click(id)).getIntentClass());
        }
    }
}
