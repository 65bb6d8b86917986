/*
 * Drives the purchase screens: it fetches goods, order details through two different lookups, a
 * paged order-detail list and paged buy records, cancels orders, and creates payment orders for a
 * goods id. Each method enqueues a Retrofit call built from the ApiClient singleton and returns at
 * once. The callback writes one LiveData, either with the server's body or with a local DataResult
 * whose retCd is -1. Only createWxOrder also reports analytics events, one before the request and
 * one for its outcome, and all of them share a single parameter map. Observers should subscribe to
 * a field or its getter before starting the matching load.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.draretix.prettygirls.dress.entity.BuyRecord;
import com.draretix.prettygirls.dress.entity.OrderDetail;
import com.draretix.prettygirls.dress.entity.OrderDetailPage;
import com.draretix.prettygirls.dress.entity.WxOrder;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.GoodsResponse;
import com.draretix.prettygirls.dress.entity.response.PageResult;

import app.boot.ApiClient;
import app.tool.AnalyticsHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderViewModel {
    public MutableLiveData<DataResult<GoodsResponse>> goods = new MutableLiveData<>();
    public MutableLiveData<DataResult<WxOrder>> wxOrder = new MutableLiveData<>();
    public MutableLiveData<DataResult<OrderDetail>> orderDetail = new MutableLiveData<>();
    public MutableLiveData<DataResult<OrderDetailPage>> orderDetailPage = new MutableLiveData<>();
    /**
     * Kept apart from orderDetail so that results of loadOrderDetail and loadOrderDetailByNo,
     * which share the OrderDetail type, never overwrite each other for their observers.
     */
    public MutableLiveData<DataResult<OrderDetail>> orderDetailByNo = new MutableLiveData<>();
    public MutableLiveData<DataResult<PageResult<List<BuyRecord>>>> buyRecords = new MutableLiveData<>();
    /**
     * Untyped status channel, written only by cancelOrder in this class.
     */
    public MutableLiveData<DataResult> result = new MutableLiveData<>();

    /**
     * The page number is passed straight to the API with no range check. Each page's result
     * replaces the previous value, so a caller that shows more than one page must merge the pages
     * itself.
     */
    public void loadBuyRecords(int page) {
        Call<DataResult<PageResult<List<BuyRecord>>>> c = ApiClient.getInstance().getApi().getBuyRecords(page);
        c.enqueue(new Callback<DataResult<PageResult<List<BuyRecord>>>>() {
            @Override
            public void onFailure(Call<DataResult<PageResult<List<BuyRecord>>>> call, Throwable t) {
                // The -1 result carries no PageResult, so an observer that appends pages has to
                // track which page it requested in order to know which one failed.
                DataResult<PageResult<List<BuyRecord>>> data = new DataResult<>();
                data.setRetCd(-1);
                buyRecords.setValue(data);
            }

            @Override
            public void onResponse(Call<DataResult<PageResult<List<BuyRecord>>>> call, Response<DataResult<PageResult<List<BuyRecord>>>> response) {
                if (response.isSuccessful()) {
                    buyRecords.setValue(response.body());
                    return;
                }
                DataResult<PageResult<List<BuyRecord>>> data = new DataResult<>();
                data.setRetCd(-1);
                buyRecords.setValue(data);
            }
        });
    }

    public MutableLiveData<DataResult<PageResult<List<BuyRecord>>>> getBuyRecords() {
        return buyRecords;
    }

    public MutableLiveData<DataResult<GoodsResponse>> getGoods() {
        return goods;
    }

    public MutableLiveData<DataResult<OrderDetail>> getOrderDetail() {
        return orderDetail;
    }
    public MutableLiveData<DataResult<OrderDetailPage>> getOrderDetailPage() {
        return orderDetailPage;
    }

    public MutableLiveData<DataResult<OrderDetail>> getOrderDetailByNo() {
        return orderDetailByNo;
    }
    public MutableLiveData<DataResult> getResult() {
        return result;
    }

    public MutableLiveData<DataResult<WxOrder>> getWxOrder() {
        return wxOrder;
    }

    /**
     * Only the DataResult status comes back, and nothing here refreshes orderDetail or the page
     * lists, so a caller showing the cancelled order has to reload it after result changes.
     */
    public void cancelOrder(long id) {
        Call<DataResult> cwc = ApiClient.getInstance().getApi().cancelOrder(id);
        cwc.enqueue(new Callback<DataResult>() {
            @Override
            public void onFailure(Call<DataResult> call, Throwable t) {
                DataResult data = new DataResult<>();
                data.setRetCd(-1);
                result.setValue(data);
            }

            @Override
            public void onResponse(Call<DataResult> call, Response<DataResult> response) {
                if (response.isSuccessful() ) {
                    result.setValue(response.body());
                    return;
                }
                DataResult data = new DataResult<>();
                data.setRetCd(-1);
                result.setValue(data);
            }
        });
    }

    /**
     * Like loadBuyRecords, each call replaces the single orderDetailPage value rather than adding
     * to it.
     */
    public void loadOrderDetailPage(int page) {
        Call<DataResult<OrderDetailPage>> c = ApiClient.getInstance().getApi().getOrderDetailPage(page);
        c.enqueue(new Callback<DataResult<OrderDetailPage>>() {
            @Override
            public void onFailure(Call<DataResult<OrderDetailPage>> call, Throwable t) {
                DataResult<OrderDetailPage> data = new DataResult<>();
                data.setRetCd(-1);
                orderDetailPage.setValue(data);
            }

            @Override
            public void onResponse(Call<DataResult<OrderDetailPage>> call, Response<DataResult<OrderDetailPage>> response) {
                if (response.isSuccessful()) {
                    orderDetailPage.setValue(response.body());
                    return;
                }
                DataResult<OrderDetailPage> data = new DataResult<>();
                data.setRetCd(-1);
                orderDetailPage.setValue(data);
            }
        });
    }

    public void loadGoods() {
        Call<DataResult<GoodsResponse>> c = ApiClient.getInstance().getApi().getGoods();
        c.enqueue(new Callback<DataResult<GoodsResponse>>() {
            @Override
            public void onFailure(Call<DataResult<GoodsResponse>> call, Throwable t) {
                DataResult<GoodsResponse> data = new DataResult<>();
                data.setRetCd(-1);
                goods.setValue(data);
            }

            @Override
            public void onResponse(Call<DataResult<GoodsResponse>> call, Response<DataResult<GoodsResponse>> response) {
                // Unlike the other loads, this one also turns a 2xx response whose data is null
                // into retCd -1, so observers of goods see either a body with data or the -1
                // marker.
                if (!response.isSuccessful() || response.body().getData() == null) {
                    DataResult<GoodsResponse> data = new DataResult<>();
                    data.setRetCd(-1);
                    goods.setValue(data);
                    return;
                }
                goods.setValue(response.body());
            }
        });
    }

    /**
     * The order number string goes to getOrderDetail unchanged, and the result lands only in
     * orderDetail.
     */
    public void loadOrderDetail(String no) {
        Call<DataResult<OrderDetail>> c = ApiClient.getInstance().getApi().getOrderDetail(no);
        c.enqueue(new Callback<DataResult<OrderDetail>>() {
            @Override
            public void onFailure(Call<DataResult<OrderDetail>> call, Throwable t) {
                DataResult<OrderDetail> data = new DataResult<>();
                data.setRetCd(-1);
                orderDetail.setValue(data);
            }

            @Override
            public void onResponse(Call<DataResult<OrderDetail>> call, Response<DataResult<OrderDetail>> response) {
                if (response.isSuccessful()) {
                    orderDetail.setValue(response.body());
                    return;
                }
                DataResult<OrderDetail> data = new DataResult<>();
                data.setRetCd(-1);
                orderDetail.setValue(data);
            }
        });
    }

    public void loadOrderDetailByNo(String orderNo) {
        Call<DataResult<OrderDetail>> c = ApiClient.getInstance().getApi().getOrderDetailByNo(orderNo);
        c.enqueue(new Callback<DataResult<OrderDetail>>() {
            @Override
            public void onFailure(Call<DataResult<OrderDetail>> call, Throwable t) {
                DataResult<OrderDetail> data = new DataResult<>();
                data.setRetCd(-1);
                orderDetailByNo.setValue(data);
            }

            @Override
            public void onResponse(Call<DataResult<OrderDetail>> call, Response<DataResult<OrderDetail>> response) {
                if (response.isSuccessful()) {
                    orderDetailByNo.setValue(response.body());
                    return;
                }
                DataResult<OrderDetail> data = new DataResult<>();
                data.setRetCd(-1);
                orderDetailByNo.setValue(data);
            }
        });
    }

    public void createWxOrder(long goodsId) {
        // The call is created here but only sent by enqueue below, after the request event has
        // been reported, so the request event always comes before its outcome event.
        Call<DataResult<WxOrder>> cwc = ApiClient.getInstance().getApi().createWxOrder(goodsId);
        // One map serves all three events. The request and success events carry only goods_id, and
        // only the network-failure path adds err_message, so a non-2xx failure reports goods_id
        // alone.
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        AnalyticsHelper.reportEvent("wx_order_request", params);
        cwc.enqueue(new Callback<DataResult<WxOrder>>() {
            @Override
            public void onFailure(Call<DataResult<WxOrder>> call, Throwable t) {
                DataResult<WxOrder> data = new DataResult<>();
                data.setRetCd(-1);
                wxOrder.setValue(data);
                // t.getMessage() can be null for some throwables, and HashMap accepts a null
                // value, so the event may carry an err_message with no text.
                params.put("err_message", t.getMessage());
                AnalyticsHelper.reportEvent("wx_order_request_fail", params);
            }

            @Override
            public void onResponse(Call<DataResult<WxOrder>> call, Response<DataResult<WxOrder>> response) {
                if (response.isSuccessful() ) {
                    // A 2xx status counts as success for the analytics event even if the body's
                    // retCd reports an error, because only the HTTP status is checked.
                    wxOrder.setValue(response.body());
                    AnalyticsHelper.reportEvent("wx_order_request_suc", params);
                    return;
                }
                DataResult<WxOrder> data = new DataResult<>();
                data.setRetCd(-1);
                wxOrder.setValue(data);
                AnalyticsHelper.reportEvent("wx_order_request_fail", params);
            }
        });
    }
}
