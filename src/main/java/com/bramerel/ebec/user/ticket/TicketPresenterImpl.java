/*
 * Fetches the user's coupons, splits them into valid and expired lists by comparing each end date
 * with today's date, and hands both lists to the view. refreshCompleted follows success and
 * failure alike, so the view can end its refresh either way.
 */
package com.bramerel.ebec.user.ticket;

import com.bramerel.basic.BasicPresenter;
import com.bramerel.ebec.sdk.ApiFactory;
import com.bramerel.model.CouponInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Loads the coupons, split into valid (through their end date) and expired ones.
 */
public class TicketPresenterImpl extends BasicPresenter<TicketContract.TicketView> implements TicketContract.Presenter {

    public TicketPresenterImpl(TicketContract.TicketView view) {
        super(view);
    }

    @Override
    public void start() {
        request(ApiFactory.getInstance().getUserApi().getCoupons(), new ApiObserver<List<CouponInfo>>() {
            @Override
            public void onSuccess(List<CouponInfo> data) {
                // %tF yields yyyy-MM-dd, the same form as endDate, so comparing the strings
                // compares the dates.
                String today = String.format(Locale.CHINA, "%tF", new Date());
                List<CouponInfo> valid = new ArrayList<>();
                List<CouponInfo> invalids = new ArrayList<>();
                // A coupon ending today compares as 0 and still counts as valid.
                for (CouponInfo info : data) {
                    (info.getEndDate().compareTo(today) >= 0 ? valid : invalids).add(info);
                }
                mView.onLoadCouponList(valid, invalids);
                // Called after the list so the view has the data before its refresh ends.
                mView.refreshCompleted();
            }

            @Override
            public void onFailed(int code, String message) {
                mView.onLoadCouponFailed(message);
                mView.refreshCompleted();
            }
        });
    }
}
