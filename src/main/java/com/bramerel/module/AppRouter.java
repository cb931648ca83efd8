/*
 * Starts screens. Routes within this module build explicit Intents to their activity classes, and
 * the rest go through route, whose ACTION_VIEW Intent reaches whichever activity registered that
 * URI. Three routes expect an answer and use request codes 100, 103 and 104, which the calling
 * activity matches in onActivityResult.
 */
package com.bramerel.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bramerel.ebec.user.login.LoginActivity;
import com.bramerel.ebec.user.register.RegisterEnterpriseActivity;
import com.bramerel.ebec.user.ticket.TicketActivity;
import com.bramerel.ebec.user.wine.access.WineAccessDetailActivity;
import com.bramerel.model.AddressInfo;
import com.bramerel.model.InoutFundParam;
import com.bramerel.model.WineTurnoverInfo;
import com.bramerel.zhongjing.MainActivity;

/**
 * Opens screens. Those of this module by class; web pages by ACTION_VIEW on their URL; the app's
 * other screens by ACTION_VIEW on zhongjing://app/<route path>, their arguments as extras.
 */
public final class AppRouter {

    /**
     * The request code of picking an address; the picked AddressInfo comes back as "data".
     */
    public static final int REQ_SELECT_ADDRESS = 103;

    /**
     * No instances; every member is static.
     */
    private AppRouter() {
    }

    static Intent route(String path) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("zhongjing://app" + path));
    }

    public static void routeToMain(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        // NEW_TASK with CLEAR_TASK removes the existing task before MainActivity starts, so Back
        // cannot return to the screens left behind.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static void routeToLogin(Activity activity) {
        // Request code 100 lets the caller pick out the login result.
        activity.startActivityForResult(new Intent(activity, LoginActivity.class), 100);
    }

    public static void routeToResetPassword(Activity activity) {
        activity.startActivity(route("/user/password/reset"));
    }

    public static void routeToBill(Context context) {
        context.startActivity(route("/user/bill"));
    }

    public static void routeToMergeOrders(Context context) {
        context.startActivity(route("/order/merge"));
    }

    public static void routeToOrderAddress(Activity activity) {
        // Viewing only: select is false and no result is awaited.
        routeToOrderAddress(activity, false);
    }

    /**
     * With select the address list returns the picked address to the activity.
     */
    public static void routeToOrderAddress(Activity activity, boolean select) {
        Intent intent = route("/user/address").putExtra("select", select);
        // A result is awaited only in select mode, under REQ_SELECT_ADDRESS.
        if (select) {
            activity.startActivityForResult(intent, REQ_SELECT_ADDRESS);
        } else {
            activity.startActivity(intent);
        }
    }

    public static void routeToEditAddress(Activity activity, AddressInfo address, boolean isNew) {
        // The address goes as a Parcelable "data" extra, alongside the isNew flag.
        activity.startActivity(route("/user/address/edit").putExtra("data", address).putExtra("isNew", isNew));
    }

    public static void routeToSetting(Context context) {
        context.startActivity(route("/user/setting"));
    }

    public static void routeToWeb(Context context, String title, String url) {
        // The URL's scheme decides which app opens it; the title travels as EXTRA_TITLE.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).putExtra(Intent.EXTRA_TITLE, title));
    }

    public static void routeToWeb(Context context, String url) {
        // The same, with a null title.
        routeToWeb(context, null, url);
    }

    public static void routeToTicket(Context context) {
        context.startActivity(new Intent(context, TicketActivity.class));
    }

    public static void routeToNameAuth(Context context) {
        context.startActivity(route("/user/auth/name"));
    }

    public static void routeToNameAuthStatus(Context context, String status, String message) {
        context.startActivity(route("/user/auth/name/status").putExtra("status", status).putExtra("message", message));
    }

    /**
     * The set-pay-password screen answers result code 1001 once the password is set.
     */
    public static void routeToSetPayPwd(Activity activity) {
        // Request code 104; the caller then checks for result code 1001.
        activity.startActivityForResult(route("/user/paypwd/set"), 104);
    }

    public static void routeToResPayPwd(Activity activity) {
        activity.startActivity(route("/user/paypwd/reset"));
    }

    public static void routeToWithdraw(Context context, String password, InoutFundParam param) {
        // InoutFundParam is Serializable, so putExtra stores it as a Serializable extra.
        context.startActivity(route("/user/withdraw").putExtra("password", password).putExtra("param", param));
    }

    public static void routeToMyWineCabinet(Context context) {
        context.startActivity(route("/user/wine/cabinet"));
    }

    public static void routeToRegisterEnterprise(Activity activity, String mobile, String smsCode, String password) {
        // Carries over the first registration step's mobile, SMS code and password for the
        // enterprise form.
        activity.startActivity(new Intent(activity, RegisterEnterpriseActivity.class)
                .putExtra("mobile", mobile).putExtra("smsCode", smsCode).putExtra("password", password));
    }

    public static void routeToRegisterSuccessStatus(Activity activity) {
        activity.startActivity(route("/user/register/success"));
    }

    public static void routeToWineAccessDetail(Context context, WineTurnoverInfo info) {
        // The record goes as a Parcelable under "info".
        context.startActivity(new Intent(context, WineAccessDetailActivity.class).putExtra("info", info));
    }

    public static void routeToTrade(Context context, String productId) {
        context.startActivity(route("/product/trade").putExtra("productId", productId));
    }
}
