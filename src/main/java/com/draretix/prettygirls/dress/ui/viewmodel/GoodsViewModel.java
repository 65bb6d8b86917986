/*
 * Connects goods and order screens to one OrderViewModel helper: the constructor stores six result
 * LiveData from it, and each action method forwards to a helper method whose name differs from its
 * own. loadGoods(page) calls loadBuyRecords, loadBuyRecords(id) calls loadOrderDetailPage,
 * createWxOrder calls loadGoods, submitOrder calls loadOrderDetail, cancelOrder calls
 * loadOrderDetailByNo, and loadOrderDetail(orderId) calls createWxOrder. Match each screen action
 * to the helper call its method makes rather than to the method's name.
 */
package com.draretix.prettygirls.dress.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draretix.prettygirls.dress.entity.BuyRecord;
import com.draretix.prettygirls.dress.entity.OrderDetail;
import com.draretix.prettygirls.dress.entity.OrderDetailPage;
import com.draretix.prettygirls.dress.entity.WxOrder;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.GoodsResponse;
import com.draretix.prettygirls.dress.entity.response.PageResult;

import app.viewmodel.OrderViewModel;

import java.util.List;

public class GoodsViewModel extends ViewModel {

    /**
     * Typed as read-only LiveData, unlike the other results, so views can observe it but not set
     * it.
     */
    public LiveData<DataResult<GoodsResponse>> goodsResult;

    public MutableLiveData<DataResult<WxOrder>> wxOrderResult;
    public MutableLiveData<DataResult<OrderDetail>> orderDetailResult;
    public MutableLiveData<DataResult<OrderDetailPage>> orderDetailPageResult;
    /**
     * Comes from the helper's getOrderDetailByNo, not from getOrderDetail.
     */
    public MutableLiveData<DataResult<OrderDetail>> orderDetailUpdateResult;
    public MutableLiveData<DataResult<PageResult<List<BuyRecord>>>> buyRecordsResult;

    public OrderViewModel goodsRepo;

    public GoodsViewModel() {
        //商品列表
        goodsRepo = new OrderViewModel();
        goodsResult = goodsRepo.getGoods();
        wxOrderResult = goodsRepo.getWxOrder();
        orderDetailResult = goodsRepo.getOrderDetail();
        orderDetailPageResult = goodsRepo.getOrderDetailPage();
        orderDetailUpdateResult = goodsRepo.getOrderDetailByNo();
        buyRecordsResult = goodsRepo.getBuyRecords();
    }

    public void loadGoods(int page) {
        goodsRepo.loadBuyRecords(page);
    }

    public MutableLiveData<DataResult<PageResult<List<BuyRecord>>>> getBuyRecordsResult() {
        return buyRecordsResult;
    }

    public LiveData<DataResult<GoodsResponse>> getGoodsResult() {
        return goodsResult;
    }

    public MutableLiveData<DataResult<OrderDetail>> getOrderDetailResult() {
        return orderDetailResult;
    }

    public MutableLiveData<DataResult<OrderDetailPage>> getOrderDetailPageResult() {
        return orderDetailPageResult;
    }

    public MutableLiveData<DataResult<OrderDetail>> getOrderDetailUpdateResult() {
        return orderDetailUpdateResult;
    }

    public MutableLiveData<DataResult<WxOrder>> getWxOrderResult() {
        return wxOrderResult;
    }

    public void loadBuyRecords(int buyRecordsId) {
        goodsRepo.loadOrderDetailPage(buyRecordsId);
    }

    public void createWxOrder() {
        goodsRepo.loadGoods();
    }

    /**
     * The order number is a String here, while loadOrderDetail below takes a numeric order id.
     */
    public void submitOrder(String orderNo) {
        goodsRepo.loadOrderDetail(orderNo);
    }

    public void cancelOrder(String orderNo) {
        goodsRepo.loadOrderDetailByNo(orderNo);
    }

    public void loadOrderDetail(long orderId) {
        goodsRepo.createWxOrder(orderId);
    }
}
