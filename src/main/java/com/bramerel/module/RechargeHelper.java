package com.bramerel.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * Opens the recharge screen from a fragment, or from the activity when there is none.
 */
public final class RechargeHelper {

    private RechargeHelper() {
    }

    public static void toRecharge(Activity activity, Fragment fragment) {
        if (fragment != null) {
            fragment.startActivity(AppRouter.route("/user/recharge"));
        } else {
            activity.startActivity(AppRouter.route("/user/recharge"));
        }
    }
}
