/*
 * Loads a list of company detail types and, separately, the detail data for one company through
 * Api_HuShi, then flattens that detail data for the view. getCompanyDetailsBean opens a progress
 * dialog, passes the type list to onCompanyDetailsSuccess and hides the dialog on completion.
 * getDetailInfoBean asks for details by xybsm and hands the raw data entry to toRows, which turns
 * nested department, index-set and data-item lists into one flat list of DataQueryControllerBean
 * rows.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caldanor.urbancredit_kaifeng.contract.CompanyDetailsContract;
import com.caldanor.urbancredit_kaifeng.hs.Api_HuShi;
import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.CompanyDetailsBean;
import com.caldanor.urbancredit_kaifeng.model.bean.DataQueryControllerBean;
import com.caldanor.urbancredit_kaifeng.model.bean.DataQueryControllerItemBean;
import com.caldanor.urbancredit_kaifeng.model.bean.DetailInfoBean;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.CompanyDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 企业详情：先取类型列表，再取企业详情；详情的 data 以类型为键，值为各部门的 DetailInfoBean
 */
public class CompanyDetailsPresenter extends BasePresenter<CompanyDetailsActivity> implements CompanyDetailsContract.ICompanyDetailsPresenter {

    @Override
    public void getCompanyDetailsBean() {
        // The dialog opened here is closed only in this request's callBackComplete.
        getView().showProgressDialog();
        Api_HuShi.addNetWork(Api_HuShi.getInstance().buildService(ApiService.class).getCompanyDetailTypeList(new HashMap<>()),
                new BaseObserver<BaseBean<List<CompanyDetailsBean>>>(getView()) {
                    @Override
                    protected void callBackSuccess(BaseBean<List<CompanyDetailsBean>> baseBean) {
                        if (isViewAttached()) {
                            getView().onCompanyDetailsSuccess(baseBean.getData());
                        }
                    }

                    @Override
                    protected void callBackComplete() {
                        if (isViewAttached()) {
                            getView().hideProgressDialog();
                        }
                    }
                });
    }

    @Override
    public void getDetailInfoBean(String xybsm) {
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("xybsm", xybsm);
        Api_HuShi.addNetWork(Api_HuShi.getInstance().buildService(ApiService.class).getDetailInfo(dataMap),
                new BaseObserver<Map<String, Object>>(getView()) {
                    @Override
                    protected void callBackSuccess(Map<String, Object> result) {
                        if (isViewAttached()) {
                            // Only the data entry is used; any other top-level fields of the reply
                            // are ignored.
                            getView().onDetailInfoSuccess(toRows(result.get("data")));
                        }
                    }

                    // No dialog is opened for this request, so completion does nothing.
                    @Override
                    protected void callBackComplete() {
                    }
                });
    }

    /**
     * 每个部门指标集下的每条数据成为一条记录，type 为它所在的类型键
     */
    private static ArrayList<DataQueryControllerBean> toRows(Object data) {
        ArrayList<DataQueryControllerBean> rows = new ArrayList<>();
        // Missing data, or data that is not a JSON object, yields an empty list and no error.
        if (!(data instanceof Map)) {
            return rows;
        }
        Gson gson = new Gson();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
            // Gson left the value as generic maps and lists. Turning it back into a JSON tree and
            // parsing that with a TypeToken gives typed DetailInfoBean objects.
            List<DetailInfoBean> depts = gson.fromJson(gson.toJsonTree(entry.getValue()),
                    new TypeToken<List<DetailInfoBean>>() {
                    }.getType());
            // Each data item becomes one row, so the row count is the total number of data items
            // across all departments and index sets. For example, key A with two departments
            // holding 1 and 2 data items yields three rows, each with type A.
            for (DetailInfoBean dept : depts) {
                for (DetailInfoBean.IndexSetListBean indexSet : dept.getIndexSetList()) {
                    for (DetailInfoBean.IndexSetListBean.DataItemListBean dataItem : indexSet.getDataItemList()) {
                        List<DataQueryControllerItemBean> items = new ArrayList<>();
                        // Each index item adds one name-value pair, kept in list order.
                        for (DetailInfoBean.IndexSetListBean.DataItemListBean.IndexItemListBean index : dataItem.getIndexItemList()) {
                            items.add(new DataQueryControllerItemBean(index.getIndexItemCnName(), index.getIndexItemValue()));
                        }
                        // String.valueOf turns the map key into the type label stored on every row
                        // from this entry.
                        rows.add(new DataQueryControllerBean(String.valueOf(entry.getKey()), items));
                    }
                }
            }
        }
        return rows;
    }
}
