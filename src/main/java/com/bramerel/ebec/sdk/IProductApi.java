package com.bramerel.ebec.sdk;

import com.bramerel.model.Rank2ContentProductInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The quotation list.
 */
public interface IProductApi {

    /**
     * area is an Area name; each order is DEFAULT, ASC or DESC, by last price and by rise.
     */
    @GET("product/quotation")
    Observable<List<Rank2ContentProductInfo>> getQuotationList(@Query("area") String area,
                                                              @Query("priceOrderBy") String priceOrderBy,
                                                              @Query("roseOrderBy") String roseOrderBy);
}
