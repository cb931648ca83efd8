package com.bramerel.ebec.user.wine.remove;

import com.bramerel.basic.IPresenter;
import com.bramerel.model.AddressInfo;
import com.bramerel.model.WineCabinetDetailInfo;
import com.bramerel.model.WineTurnoverInfo;

/**
 * Picking up bottles of a wine in the cabinet to an address.
 */
public interface PickUpWineContract {

    interface Presenter extends IPresenter {
        /**
         * Loads the default address and the wine.
         */
        void getBasicInfo();

        void submitPickUpWine();
    }

    interface View {
        String getWineId();

        String getAddressId();

        int getPickUpCount();

        void onLoadAddress(AddressInfo addressInfo);

        void onLoadEmptyAddress();

        void onLoadFailed(String msg);

        void onLoadWineDetail(WineCabinetDetailInfo info);

        void onPickUpSuccess(WineTurnoverInfo info);

        void onPickUpFailed(String msg);

        void showLoading();

        void hideLoading();
    }
}
