/*
 * Sends the enterprise registration as one multipart request. The five text values read from the
 * view become text/plain parts and the licence file becomes a file part, and the server's answer
 * is passed back to the view. A missing picture path fails at once with a local message, and
 * nothing is sent.
 */
package com.bramerel.ebec.user.register;

import com.bramerel.basic.BasicPresenter;
import com.bramerel.ebec.sdk.ApiFactory;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** Sends the legal person and the licence picture of the enterprise step. */
public class RegisterEnterprisePresenterImpl extends BasicPresenter<RegisterEnterpriseContract.View>
        implements RegisterEnterpriseContract.Presenter {

    public RegisterEnterprisePresenterImpl(RegisterEnterpriseContract.View view) {
        super(view);
    }

    @Override
    public void register() {
        String path = mView.getBizLicencePicture();
        // Only a null path is rejected here. The file is read only when the request body is
        // written, so a path that cannot be opened shows up as a request failure.
        if (path == null) {
            mView.onRegisterFailed("请选择营业执照");
            return;
        }
        Map<String, RequestBody> fields = new HashMap<>();
        fields.put("mobile", text(mView.getMobile()));
        fields.put("password", text(mView.getPassword()));
        fields.put("smsCode", text(mView.getSmsCode()));
        fields.put("legalPersonName", text(mView.getLegalPersonName()));
        fields.put("legalPersonCertNo", text(mView.getLegalPersonCertNo()));
        File file = new File(path);
        // The part name must match the bizLicencePicture part the API expects, and the file's own
        // name is sent as the filename.
        MultipartBody.Part picture = MultipartBody.Part.createFormData("bizLicencePicture", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        request(ApiFactory.getInstance().getUserApi().registerEnterprise(fields, picture), new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                mView.onRegisterSuccess();
            }

            @Override
            public void onFailed(int code, String message) {
                mView.onRegisterFailed(message);
            }
        });
    }

    /**
     * Each value becomes a text/plain body, so the multipart request carries it as a plain field.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
}
