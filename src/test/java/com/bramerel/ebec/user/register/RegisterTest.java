package com.bramerel.ebec.user.register;

import android.Manifest;
import android.app.Activity;
import android.content.*;
import android.content.pm.ActivityInfo;
import android.database.*;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.*;

import static com.bramerel.zhongjing.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private Activity mActivity;
    private View mPage;
    private String mMobile;

    /**
     * Static because Robolectric creates the Media instance, not the test; enterprise writes the
     * file before the provider is registered.
     */
    private static File sPicture;

    /** The media store: serves a picked picture as a file, with its path in the DATA column. */
    public static class Media extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the uri and selection and gives one row holding the file. Because the row has
         * one value, the projection must name exactly one column, or MatrixCursor rejects the row.
         */
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            MatrixCursor row = new MatrixCursor(columns);
            row.addRow(new Object[]{sPicture});
            return row;
        }
        /**
         * Opens the same file read-only, whatever uri is asked for.
         */
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(sPicture, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        Backend.get();
    }

    private void open(int tab, String mobile) throws Exception {
        Intent route = new Intent(Intent.ACTION_VIEW, Uri.parse("zhongjing://app/user/register/index")).putExtra("tab", tab);
        // Resolving the uri means the test follows whichever activity the manifest maps to it; if
        // none matches, resolveActivity gives null and the next read throws.
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(route, 0).activityInfo;
        mActivity = Robolectric.buildActivity(Class.forName(target.name).asSubclass(Activity.class), route).setup().get();
        ViewPager pager = mActivity.findViewById(cb_address_info_default);
        // The fragment from getItem(tab) must already have a view, since every later lookup
        // searches inside mPage.
        mPage = ((RaeFragmentAdapter) pager.getAdapter()).getItem(tab).getView();
        // Stores the mobile in mMobile and types it in one step; the second field gets a fixed
        // six-character value.
        text(action_bar).setText(mMobile = mobile);
        text(et_recharge_count).setText("123456");
    }

    /**
     * The code button's label must end with the countdown text, and the button must be disabled,
     * before the reported code is typed.
     */
    private void sms() throws Exception {
        click(fl_zxing_container);
        Backend.await(() -> text(fl_zxing_container).getText().toString().endsWith("秒后重新获取"));
        assertFalse(text(fl_zxing_container).isEnabled());
        text(iv_promotions).setText(Backend.get().smsCode(mMobile));
    }

    /**
     * Searches only inside mPage, so the same id on another pager page is never matched.
     */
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
        // result_type 1 marks result_string as the scanned text. Its invitationCode ZJ0001 has to
        // exist, because BackendServer.register rejects an unknown code when the type is 0.
        shadowOf(mActivity).receiveResult(shadowOf(mActivity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("result_type", 1).putExtra("result_string", "https://x.example/?invitationCode=ZJ0001"));
        sms();
        // Four zeros can never match, because BackendServer issues six-digit codes ("%06d"), so
        // the wrong-code toast must appear.
        text(iv_promotions).setText("0000");
        click(btn_reg);
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Reads the countdown label, then requires it to change, so the countdown must still be
        // running after the failed attempt.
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
        // No code is typed here because sms has already filled in the reported one.
        click(btn_reg);
        Backend.await(() -> shadowOf(mActivity).peekNextStartedActivity() != null);
        // The first step ends by starting an activity, and the test builds
        // RegisterEnterpriseActivity from that intent. mPage becomes its decor view, so lookups
        // now search the whole window.
        mActivity = Robolectric.buildActivity(RegisterEnterpriseActivity.class,
                shadowOf(mActivity).getNextStartedActivity()).setup().get();
        mPage = mActivity.getWindow().getDecorView();
        sPicture = File.createTempFile("licence", ".png");
        // A 1x1 PNG is enough, because BackendServer.registerEnterprise only requires the
        // bizLicencePicture part to be non-empty.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(sPicture));
        Robolectric.setupContentProvider(Media.class, "media");
        text(tv_desc).setText("王五");
        // Fifteen characters, 14 digits and an X, which passes registerEnterprise's
        // [A-Za-z0-9]{15,} check.
        text(tv_version).setText("11010119900101X");
        // Two passes: after each new pick is started, btn_reg must be disabled, and it must be
        // enabled again once the picture's uri comes back.
        for (int i = 0; i < 2; i++) {
            click(btn_privilege_apply);
            assertFalse(text(btn_reg).isEnabled());
            shadowOf(mActivity).receiveResult(shadowOf(mActivity).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().setData(Uri.parse("content://media/external/images/media/1")));
            assertTrue(text(btn_reg).isEnabled());
        }
        click(btn_reg);
        Backend.await(mActivity::isFinishing);
        assertEquals("zhongjing://app/user/register/success", shadowOf(mActivity).getNextStartedActivity().getDataString());
        Backend.login(mMobile);
    }
}
