package com.bramerel.ebec.user.ticket;

import com.bramerel.basic.IPresenter;
import com.bramerel.model.CouponInfo;

import java.util.List;

/**
 * The user's coupons, valid and expired apart.
 */
public interface TicketContract {

    interface Presenter extends IPresenter {
    }

    interface TicketView {
        void onLoadCouponList(List<CouponInfo> valid, List<CouponInfo> invalids);

        void onLoadCouponFailed(String msg);

        /**
         * Called after every load, whatever its outcome.
         */
        void refreshCompleted();
    }
}
