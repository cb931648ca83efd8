/*
 * Loads the quotation list for the view's area and its two sort orders and passes the result or
 * the failure message back to the view; start and refresh run the same request.
 */
package com.bramerel.product.quotation;

import com.bramerel.basic.BasicPresenter;
import com.bramerel.ebec.sdk.ApiFactory;
import com.bramerel.model.Rank2ContentProductInfo;

import java.util.List;

/**
 * Loads the quotation list for the view's area and orders.
 */
public class RankingListPresenterImpl extends BasicPresenter<RankingListContract.View> implements RankingListContract.Presenter {

    public RankingListPresenterImpl(RankingListContract.View view) {
        super(view);
    }

    @Override
    public void start() {
        refresh();
    }

    @Override
    public void refresh() {
        cancel();
        // The area reaches the API by its enum name, so EUR is sent as "EUR"; the two order
        // arguments are the view's OrderBy names, passed on unchanged.
        request(ApiFactory.getInstance().getProductApi().getQuotationList(mView.getArea().name(),
                mView.getPriceOrderBy(), mView.getRoseOrderBy()), new ApiObserver<List<Rank2ContentProductInfo>>() {
            @Override
            public void onSuccess(List<Rank2ContentProductInfo> data) {
                mView.onLoadDataSuccess(data);
            }

            @Override
            public void onFailed(int code, String message) {
                mView.onLoadDataFailed(message);
            }
        });
    }
}
