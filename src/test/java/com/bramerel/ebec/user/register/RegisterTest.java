package com.bramerel.ebec.user.register;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.bramerel.Backend;
import com.rae.swift.app.RaeFragmentAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;

import static com.bramerel.zhongjing.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private Activity mActivity;
    private View mPage;
    private String mMobile;

    @Before
    public void setUp() throws Exception {
        Backend.get();
    }

    private void open(int tab, String mobile) {
        mActivity = Robolectric.buildActivity(RegisterActivity.class, new Intent().putExtra("tab", tab)).setup().get();
        ViewPager pager = mActivity.findViewById(cb_address_info_default);
        mPage = ((RaeFragmentAdapter) pager.getAdapter()).getItem(tab).getView();
        text(action_bar).setText(mMobile = mobile);
        text(et_recharge_count).setText("123456");
    }

    private void sms() throws Exception {
        click(fl_zxing_container);
        Backend.await(() -> text(fl_zxing_container).getText().toString().endsWith("秒后重新获取"));
        assertFalse(text(fl_zxing_container).isEnabled());
        text(iv_promotions).setText(Backend.get().smsCode(mMobile));
    }

    private TextView text(int id) {
        return mPage.findViewById(id);
    }

    private void click(int id) {
        text(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void personal() throws Exception {
        open(0, "13700001001");
        shadowOf(mActivity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(tv_mobile);
        shadowOf(mActivity).receiveResult(shadowOf(mActivity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("result_type", 1).putExtra("result_string", "https://x.example/?invitationCode=ZJ0001"));
        sms();
        text(iv_promotions).setText("0000");
        click(btn_reg);
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        String left = text(fl_zxing_container).getText().toString();
        Backend.await(() -> !left.equals(text(fl_zxing_container).getText().toString()));
        text(iv_promotions).setText(Backend.get().smsCode(mMobile));
        click(btn_reg);
        Backend.await(mActivity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(mActivity).getResultCode());
        Backend.login(mMobile);
    }

    @Test
    public void enterprise() throws Exception {
        open(1, "13700001002");
        assertEquals(View.GONE, ((View) text(tv_scope).getParent()).getVisibility());
        assertEquals("下一步", text(btn_reg).getText().toString());
        sms();
        click(btn_reg);
        Backend.await(() -> shadowOf(mActivity).peekNextStartedActivity() != null);
        mActivity = Robolectric.buildActivity(RegisterEnterpriseActivity.class,
                shadowOf(mActivity).getNextStartedActivity()).setup().get();
        mPage = mActivity.getWindow().getDecorView();
        click(btn_privilege_apply);
        shadowOf(mActivity).receiveResult(shadowOf(mActivity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse(Files.write(Files.createTempFile(null, null), new byte[1]).toString())));
        text(tv_desc).setText("王五");
        text(tv_version).setText("11010119900101X");
        assertTrue(text(btn_reg).isEnabled());
        click(btn_reg);
        Backend.await(mActivity::isFinishing);
        assertEquals("zhongjing://app/user/register/success", shadowOf(mActivity).getNextStartedActivity().getDataString());
    }
}
