package com.bramerel.ebec.sdk;

import com.bramerel.model.AddressInfo;
import com.bramerel.model.BalanceInfo;
import com.bramerel.model.CheckMyInvitationInfo;
import com.bramerel.model.CouponInfo;
import com.bramerel.model.PayModeInfo;
import com.bramerel.model.UserInfo;
import com.bramerel.model.WineCabinetDetailInfo;
import com.bramerel.model.WineTurnoverInfo;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

/**
 * The user's account, funds, coupons, addresses and wine cabinet. A refused request answers with
 * an HTTP error whose body carries the reason as "message".
 */
public interface IUserApi {

    @FormUrlEncoded
    @POST("user/sms")
    Observable<Object> sendSms(@Field("mobile") String mobile);

    /**
     * type 0 is a personal account and needs an invitation code; type 1 an enterprise one, which
     * goes on with {@link #registerEnterprise}.
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<Object> register(@Field("mobile") String mobile, @Field("password") String password,
                                @Field("smsCode") String smsCode, @Field("invitationCode") String invitationCode,
                                @Field("type") int type);

    /**
     * Parts mobile, password, smsCode, legalPersonName and legalPersonCertNo, and the licence
     * picture as the file part bizLicencePicture.
     */
    @Multipart
    @POST("user/register/enterprise")
    Observable<Object> registerEnterprise(@PartMap Map<String, RequestBody> fields, @Part MultipartBody.Part picture);

    @FormUrlEncoded
    @POST("user/login")
    Observable<UserInfo> login(@Field("mobile") String mobile, @Field("password") String password);

    @GET("user/info")
    Observable<UserInfo> getUserInfo();

    @GET("user/balance")
    Observable<BalanceInfo> getBalance();

    @GET("user/invitation")
    Observable<CheckMyInvitationInfo> checkMyInvitation();

    /**
     * Answers 403 for a wrong password, 423 once the account is locked and 402 when there is no
     * balance to withdraw.
     */
    @FormUrlEncoded
    @POST("user/fund/check")
    Observable<PayModeInfo> checkFundPassword(@Field("fundPassword") String fundPassword);

    @GET("user/coupons")
    Observable<List<CouponInfo>> getCoupons();

    /**
     * The default address comes first; an empty list when the user has none.
     */
    @GET("user/address")
    Observable<List<AddressInfo>> getAddressList();

    @GET("user/wine/{id}")
    Observable<WineCabinetDetailInfo> getWineDetail(@Path("id") String id);

    @FormUrlEncoded
    @POST("user/wine/pickup")
    Observable<WineTurnoverInfo> pickUpWine(@Field("wineId") String wineId, @Field("addressId") String addressId,
                                            @Field("count") int count);
}
