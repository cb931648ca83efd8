/*
 * Presenter of the pick-up form. getBasicInfo starts two independent requests, for the address
 * list and for the wine's detail, and their results reach the view in whichever order they arrive.
 * submitPickUpWine sends the wine id, chosen address id and bottle count and reports the resulting
 * turnover record. Load failures of either request reach onLoadFailed through LoadObserver.
 */
package com.bramerel.ebec.user.wine.remove;

import com.bramerel.basic.BasicPresenter;
import com.bramerel.ebec.sdk.ApiFactory;
import com.bramerel.ebec.sdk.IUserApi;
import com.bramerel.model.AddressInfo;
import com.bramerel.model.WineCabinetDetailInfo;
import com.bramerel.model.WineTurnoverInfo;

import java.util.List;

/** Loads the default address and the wine; picks up bottles. */
public class PickUpWinePresenterImpl extends BasicPresenter<PickUpWineContract.View> implements PickUpWineContract.Presenter {

    /**
     * Obtained once when the presenter is built and shared by all three calls.
     */
    private final IUserApi mApi = ApiFactory.getInstance().getUserApi();

    public PickUpWinePresenterImpl(PickUpWineContract.View view) {
        super(view);
    }

    @Override
    public void getBasicInfo() {
        request(mApi.getAddressList(), new LoadObserver<List<AddressInfo>>() {
            @Override
            public void onSuccess(List<AddressInfo> data) {
                // No address gives onLoadEmptyAddress; otherwise the first address in the list is
                // taken as the default.
                if (data.isEmpty()) {
                    mView.onLoadEmptyAddress();
                } else {
                    mView.onLoadAddress(data.get(0));
                }
            }
        });
        request(mApi.getWineDetail(mView.getWineId()), new LoadObserver<WineCabinetDetailInfo>() {
            @Override
            public void onSuccess(WineCabinetDetailInfo data) {
                mView.onLoadWineDetail(data);
            }
        });
    }

    @Override
    public void submitPickUpWine() {
        // hideLoading comes first in both outcomes, before the result callback.
        mView.showLoading();
        request(mApi.pickUpWine(mView.getWineId(), mView.getAddressId(), mView.getPickUpCount()), new ApiObserver<WineTurnoverInfo>() {
            @Override
            public void onSuccess(WineTurnoverInfo data) {
                mView.hideLoading();
                mView.onPickUpSuccess(data);
            }

            @Override
            public void onFailed(int code, String message) {
                mView.hideLoading();
                mView.onPickUpFailed(message);
            }
        });
    }

    /**
     * Shared failure handling for the two loads, so each defines only onSuccess; if both fail,
     * onLoadFailed runs twice.
     */
    private abstract class LoadObserver<T> extends ApiObserver<T> {
        @Override
        public void onFailed(int code, String message) {
            mView.onLoadFailed(message);
        }
    }
}
