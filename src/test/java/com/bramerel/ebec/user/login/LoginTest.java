/*
 * Robolectric tests of the login screen against the test backend: a good login finishes the
 * screen, stores the session and the username and opens the main screen, and a wrong password
 * clears the field and shows a toast.
 */
package com.bramerel.ebec.user.login;

import android.widget.TextView;

import com.blankj.utilcode.utils.SPUtils;
import com.bramerel.Backend;
import com.bramerel.zhongjing.MainActivity;
import com.rae.swift.session.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static com.bramerel.zhongjing.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private LoginActivity mActivity;
    private TextView mPassword;
    private TextView mLogin;

    @Before
    public void setUp() throws Exception {
        // Starts the test backend and points the SDK at it before the activity makes any call.
        Backend.get();
        mActivity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) mActivity.findViewById(action_bar)).setText("13800000001");
        mPassword = mActivity.findViewById(et_recharge_count);
        mLogin = mActivity.findViewById(et_address);
    }

    @Test
    public void goodLogin() throws Exception {
        mPassword.setText("12345");
        // Five characters leave login disabled; the sixth enables it.
        assertFalse(mLogin.isEnabled());
        mPassword.append("6");
        assertTrue(mLogin.isEnabled());
        mLogin.performClick();
        // Login is asynchronous, so the main looper is run until the screen finishes.
        Backend.await(mActivity::isFinishing);
        assertTrue(SessionManager.getDefault().isLogin());
        assertEquals("13800000001", new SPUtils("login").getString("username"));
        assertEquals(MainActivity.class.getName(), shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
        // A fresh login screen fills in the saved username.
        mActivity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView phone = mActivity.findViewById(action_bar);
        assertEquals("13800000001", phone.getText().toString());
        // This view clears the remembered username, in the field and in the stored preferences,
        // once the looper has run.
        mActivity.findViewById(cb_pay_alipay).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(0, phone.length());
        assertNull(new SPUtils("login").getString("username"));
    }

    @Test
    public void wrongPassword() throws Exception {
        mPassword.setText("654321");
        mLogin.performClick();
        Backend.await(() -> mPassword.length() == 0);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("密码"));
    }
}
