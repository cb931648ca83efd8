package com.bramerel.product.quotation;

import com.bramerel.basic.IPresenter;
import com.bramerel.model.Area;
import com.bramerel.model.Rank2ContentProductInfo;

import java.util.List;

/**
 * The quotation list for an area, in the chosen order.
 */
public interface RankingListContract {

    interface Presenter extends IPresenter {
        void refresh();
    }

    interface View {
        Area getArea();

        /**
         * An OrderBy name, for the last price and for the rise.
         */
        String getPriceOrderBy();

        String getRoseOrderBy();

        void onLoadDataSuccess(List<Rank2ContentProductInfo> rankingInfoList);

        void onLoadDataFailed(String msg);
    }
}
