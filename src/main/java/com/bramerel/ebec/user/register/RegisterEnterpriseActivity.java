/*
 * Collects an enterprise's legal-person name, ID number and business-licence image to complete a
 * registration whose mobile, password and SMS code arrive as intent extras. A text watcher and the
 * image-picker result both call validateForm, which enables the register button only when all
 * three inputs are valid. The licence image comes from a system picker, and its Uri is resolved to
 * a file path only when the presenter asks for it. Registering shows a cancellable loading dialog
 * and hands off to the injected presenter, which reports back through onRegisterSuccess or
 * onRegisterFailed.
 */
package com.bramerel.ebec.user.register;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bramerel.basic.IPresenter;
import com.bramerel.module.AppRouter;
import com.bramerel.module.BasicActivity;
import com.bramerel.module.ToastUtils;
import com.bramerel.ui.AppUI;
import com.bramerel.zhongjing.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

@Route(path = "/user/register/enterprise")
public class RegisterEnterpriseActivity extends BasicActivity implements RegisterEnterpriseContract.View {

    /**
     * Request code for the licence picker; onActivityResult matches it to accept the chosen image.
     */
    private static final int REQ_IMAGE = 1023;
    @BindView(com.bramerel.ebec.user.R.id.tv_desc) EditText mNameText;
    @BindView(R.id.tv_version) EditText mIdCardText;
    @BindView(com.bramerel.ebec.user.R.id.search_close_btn) Button mRegButton;
    @BindView(com.bramerel.pay.R.id.placeholder) ImageView mLicenseImage;

    private RegisterEnterpriseContract.Presenter mPresenter;
    /**
     * Uri of the chosen licence image; it is null until a pick succeeds and is reset to null each
     * time the picker opens.
     */
    private Uri mUri;

    private TextWatcher mTextWatch;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.bramerel.ebec.user.R.layout.activity_register_enterprise);
        mPresenter = inject(RegisterEnterpriseContract.Presenter.class);

        mTextWatch = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateForm();
            }

            @Override public void afterTextChanged(Editable s) {

            }
        };
        // Both text fields share one watcher, so editing either one re-runs validateForm;
        // onDestroy removes it from the same two fields.
        TextViewCompat.registerFormListener(mTextWatch,mNameText,mIdCardText);
        List<InputFilter> filterList = new ArrayList<>();
        // The field's existing filters are kept and the new one is appended, so earlier limits
        // still apply.
        filterList.addAll(Arrays.asList(mIdCardText.getFilters()));
        // Drops typed input that contains no letter or digit
        filterList.add(new InputFilter() {
            Pattern mPattern = Pattern.compile("[a-zA-Z0-9]");
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if(!"".equals(source.toString())) {
                    // find needs only one matching character anywhere in the input, so a typed "7"
                    // passes, a typed "-" is rejected, and a pasted "a-b" passes whole.
                    if(!mPattern.matcher(source).find()) {
                        return "";
                    }
                }
                return null;
            }
        });
        mIdCardText.setFilters(filterList.toArray(new InputFilter[filterList.size()]));
    }

    @Override protected void onDestroy() {
        TextViewCompat.unregisterFormListener(mTextWatch,mNameText,mIdCardText);
        super.onDestroy();
    }

    private void requestPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The request is asynchronous, so the picker is launched without waiting for the
            // answer; onRequestPermissionsResult handles request code 10089.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10089);
        }
    }


    private void validateForm() {
        // The button needs at least 2 name characters, at least 15 ID characters and a chosen
        // image; a 2-character name and an 18-character ID with no image still leave it disabled.
        if(mNameText.length()>1 && mIdCardText.length()>=15 && mUri!=null) {
            mRegButton.setEnabled(true);
        } else {
            mRegButton.setEnabled(false);
        }
    }

    @Override
    public IPresenter getBasicPresenter() {
        return mPresenter;
    }

    @OnClick({R.id.tv_success,R.id.placeholder})
    public void onImageLicenseClick() {
        // Opens the picker first, then hides the preview; the preview shows again only when
        // onActivityResult receives a new image.
        onButtonLicenseClick();
        mLicenseImage.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_privilege_apply)
    public void onButtonLicenseClick(){
        try {
            requestPermission();
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(intent, REQ_IMAGE);
            // Clearing the Uri and revalidating disables the register button until a new image
            // comes back, including when the user cancels the picker.
            mUri = null;
            validateForm();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.failed(this,"没有权限访问系统相册");
        }
    }

    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == 10089){
            // Only the first result, the read permission, is checked, and an empty result array
            // also counts as a denial.
            if (grantResults.length == 0 || grantResults[0]!= PackageManager.PERMISSION_GRANTED) {
                ToastUtils.failed(this,"请授权访问才能继续下一步操作");
            }
        }
    }

    public String getImageUriFilePath(Uri uri) {
        if (uri != null) {
            String path = null;
            String scheme = uri.getScheme();
            // A Uri with no scheme or the file scheme already holds the path, and a content Uri is
            // looked up in the DATA column; any other scheme gives null.
            if (scheme==null) {
                path = uri.getPath();
            } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
                path = uri.getPath();
            } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                if (null != cursor) {
                    if (cursor.moveToFirst()) {
                        int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        if (index > -1) {
                            path = cursor.getString(index);
                        }
                    }
                    // The cursor is closed whether or not a row or the column was found.
                    cursor.close();
                }
            }
            return path;
        }
        return null;
    }

    @OnClick(R.id.btn_reg)
    public void onRegClick() {
        // Cancelling the loading dialog asks the presenter to cancel the registration in progress.
        AppUI.loading(this,"正在注册..").setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override public void onCancel(DialogInterface dialogInterface) {
                mPresenter.cancel();
            }
        });
        mPresenter.register();
    }

    @Override public String getMobile() {
        // Mobile, password and SMS code come from the launching intent and are null if an extra is
        // missing.
        return getIntent().getStringExtra("mobile");
    }

    @Override public String getPassword() {
        return getIntent().getStringExtra("password");
    }

    @Override
    public String getSmsCode() {
        return getIntent().getStringExtra("smsCode");
    }

    @Override public String getLegalPersonName() {
        return mNameText.getText().toString();
    }

    @Override public String getLegalPersonCertNo() {
        return mIdCardText.getText().toString();
    }

    @Override public String getBizLicencePicture() {
        // The path is resolved on each call, so the presenter gets the current image's path, or
        // null when no image is chosen or the lookup finds nothing.
        return getImageUriFilePath(mUri);
    }

    @Override public void onRegisterSuccess() {
        AppUI.dismiss();
        AppRouter.routeToRegisterSuccessStatus(this);
        // The success screen is started, and RESULT_OK is set for the caller before this activity
        // finishes.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override public void onRegisterFailed(String msg) {
        AppUI.dismiss();
        ToastUtils.failed(this,msg);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful REQ_IMAGE pick that carries a data Uri is taken; cancels and other
        // request codes go to the base class.
        if(requestCode==REQ_IMAGE && resultCode==RESULT_OK && data!=null && data.getData()!=null) {
            mUri = data.getData();
            mLicenseImage.setImageURI(mUri);
            mLicenseImage.setVisibility(View.VISIBLE);
            validateForm();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
