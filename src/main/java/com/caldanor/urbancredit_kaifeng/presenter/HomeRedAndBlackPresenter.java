/*
 * Builds one paged list request for a red-list or black-list tab and sends the result rows back to
 * a RedAndBlackFragment. The single entry point picks a branch by an exact, case-sensitive match
 * on the tag string. Each branch fills a fresh parameter map and hands an ApiService call plus an
 * anonymous BaseObserver to Api_HuShi.addNetWork. That observer routes completion, success and
 * failure back to the view, and each callback reaches the view only while isViewAttached() is
 * true, so a response that arrives after detach is dropped. A null tag, or a tag that matches no
 * branch, sends nothing and triggers no callback.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.caldanor.urbancredit_kaifeng.contract.HomeRedAndBlackContract;
import com.caldanor.urbancredit_kaifeng.hs.Api_HuShi;
import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.RedAndBlackListBean;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.fragmenthushi.RedAndBlackFragment;

import java.util.HashMap;

/**
 * Bound to RedAndBlackFragment, the view whose showProgressDialog, hideProgressDialog,
 * onHomeItemSuccess and onHomeItemFail are called from the observers below.
 */
public class HomeRedAndBlackPresenter extends BasePresenter<RedAndBlackFragment> implements HomeRedAndBlackContract.IHomeTapViewpagePresenter {


    /**
     * The tag chooses the endpoint, the parameter keys and the response shape, while page,
     * pageSize and content are passed through as strings with no parsing or range check. There are
     * two response shapes: red and black expect a BaseBean wrapper whose getData() holds the list,
     * while the red_*, black_* and credit_publicity tags expect RedAndBlackListBean at the top
     * level. Example: tag black_two with page 1, pageSize 10 and content X sends page=1, rows=10,
     * rsrmc=X, an empty zzjgdm and that branch's fixed mlid to getBlackDataTwo.
     */
    @Override
    public void getHomeTapViewPageData(String tag, String page, String pageSize, String content) {
        // A new map is created on each call and filled by at most one branch, so parameters never
        // carry over between requests or tags.
        HashMap<String, String> dataMap = new HashMap<>();

        // The red and black branches share the keys page, pageSize and searchContent and differ
        // only in which ApiService method they call.
        if ("red".equals(tag)) {
            dataMap.put("page", page);
            dataMap.put("pageSize", pageSize);
            dataMap.put("searchContent", content);
            // The response is wrapped in BaseBean, and success unwraps it through
            // getData().getRows() with no null test on either step, unlike the unwrapped branches
            // further down.
            Api_HuShi.addNetWork(Api_HuShi.getInstance().buildService(ApiService.class).getHomeRedDataThree(dataMap), new BaseObserver<BaseBean<RedAndBlackListBean>>(getView()) {

                // Hides the progress dialog on completion even though this branch never shows one
                // itself.
                @Override
                protected void callBackComplete() {
                    if (isViewAttached()) {
                        getView().hideProgressDialog();
                    }
                }

                @Override
                protected void callBackSuccess(BaseBean<RedAndBlackListBean> mResultData) {
                    if (isViewAttached()) {
                        // Only the rows list reaches the view; no other part of the response is
                        // passed on.
                        getView().onHomeItemSuccess(mResultData.getData().getRows());
                    }
                }

                @Override
                protected void callBackFailed(Throwable e) {
                    if (isViewAttached()) {
                        // Failure only signals onHomeItemFail; the Throwable is not passed on, so
                        // the view cannot tell kinds of error apart.
                        getView().onHomeItemFail();
                    }
                }

            });

        } else if ("black".equals(tag)) {
            // Same keys and observer handling as the red branch, but the request goes to
            // getHomeBlackDataThree.
            dataMap.put("page", page);
            dataMap.put("pageSize", pageSize);
            dataMap.put("searchContent", content);
            Api_HuShi.addNetWork(Api_HuShi.getInstance().buildService(ApiService.class).getHomeBlackDataThree(dataMap), new BaseObserver<BaseBean<RedAndBlackListBean>>(getView()) {

                @Override
                protected void callBackComplete() {
                    if (isViewAttached()) {
                        getView().hideProgressDialog();
                    }
                }

                @Override
                protected void callBackSuccess(BaseBean<RedAndBlackListBean> mResultData) {
                    if (isViewAttached()) {
                        getView().onHomeItemSuccess(mResultData.getData().getRows());
                    }
                }

                @Override
                protected void callBackFailed(Throwable e) {
                    if (isViewAttached()) {
                        getView().onHomeItemFail();
                    }
                }

            });

        }else if ("red_one".equals(tag)) {
            // This is one of three branches, with black_one and credit_publicity, that shows the
            // progress dialog before sending. The call has no isViewAttached() guard, so getView()
            // must be usable at the moment of the call.
            getView().showProgressDialog();

            dataMap.put("page", page);// page
            // From here on the page size is sent under the key rows instead of pageSize, and the
            // search text goes under a name key that differs from branch to branch.
            dataMap.put("rows", pageSize);//pageSize
            dataMap.put("nsrmc", content);
            // The second filter key is always sent empty in these branches, so only the name key
            // carries the search text.
            dataMap.put("hgbm", "");
            // Each red_* and black_* branch sends its own constant mlid, which depends on no
            // argument.
            dataMap.put("mlid", "402881ed6241444101624147330e0001");

            // Here the observer is typed on RedAndBlackListBean itself, without the BaseBean
            // wrapper that red and black use.
            Api_HuShi.addNetWork(Api_HuShi.getInstance().buildService(ApiService.class).getRedDataOne(dataMap), new BaseObserver<RedAndBlackListBean>(getView()) {

                @Override
                protected void callBackComplete() {
                    if (isViewAttached()) {
                        getView().hideProgressDialog();
                    }
                }

                @Override
                protected void callBackSuccess(RedAndBlackListBean mResultData) {
                    // When rows is null the response is dropped, and neither onHomeItemSuccess nor
                    // onHomeItemFail is called for it.
                    if (isViewAttached() && mResultData.getRows() != null) {
                        getView().onHomeItemSuccess(mResultData.getRows());
                    }
                }

                @Override
                protected void callBackFailed(Throwable e) {
                    if (isViewAttached()) {
                        getView().onHomeItemFail();
                    }
                }

            });

        } else if ("red_two".equals(tag)) {

            // Same parameter pattern as red_one but with qymc and tyxydm, and no progress dialog
            // is shown before the request.
            dataMap.put("page", page);// page
            dataMap.put("rows", pageSize);//pageSize
            dataMap.put("qymc", content);
            dataMap.put("tyxydm", "");
            dataMap.put("mlid", "40288118628a6ff501628a84b3db0008");

            Api_HuShi.addNetWork(Api_HuShi.getInstance().buildService(ApiService.class).getRedDataTwo(dataMap), new BaseObserver<RedAndBlackListBean>(getView()) {

                @Override
                protected void callBackComplete() {
                    if (isViewAttached()) {
                        getView().hideProgressDialog();
                    }
                }

                @Override
                protected void callBackSuccess(RedAndBlackListBean mResultData) {
                    if (isViewAttached() && mResultData.getRows() != null) {
                        getView().onHomeItemSuccess(mResultData.getRows());
                    }
                }

                @Override
                protected void callBackFailed(Throwable e) {
                    if (isViewAttached()) {
                        getView().onHomeItemFail();
                    }
                }

            });

        } else if ("red_three".equals(tag)) {

            // Like red_two, except that the empty code key is tyshxydm and the call goes to
            // getRedDataThree.
            dataMap.put("page", page);// page
            dataMap.put("rows", pageSize);//pageSize
            dataMap.put("qymc", content);
            dataMap.put("tyshxydm", "");
            dataMap.put("mlid", "4028811862a922860162a946b6500001");

            Api_HuShi.addNetWork(Api_HuShi.getInstance().buildService(ApiService.class).getRedDataThree(dataMap), new BaseObserver<RedAndBlackListBean>(getView()) {

                @Override
                protected void callBackComplete() {
                    if (isViewAttached()) {
                        getView().hideProgressDialog();
                    }
                }

                @Override
                protected void callBackSuccess(RedAndBlackListBean mResultData) {
                    if (isViewAttached() && mResultData.getRows() != null) {
                        getView().onHomeItemSuccess(mResultData.getRows());
                    }
                }

                @Override
                protected void callBackFailed(Throwable e) {
                    if (isViewAttached()) {
                        getView().onHomeItemFail();
                    }
                }

            });

        }else if ("black_one".equals(tag)) {
            // Shows the dialog without an attach check, as red_one does.
            getView().showProgressDialog();
            dataMap.put("page", page);// page
            dataMap.put("rows", pageSize);//pageSize
            dataMap.put("sxbzxrmc", content);//法人名称
            dataMap.put("sfzhZzjgdm", "");//身份证号/组织机构代码
            dataMap.put("mlid", "402881e2622c537201622cd6fbee0001");

            Api_HuShi.addNetWork(Api_HuShi.getInstance().buildService(ApiService.class).getBlackDataOne(dataMap), new BaseObserver<RedAndBlackListBean>(getView()) {

                @Override
                protected void callBackComplete() {
                    if (isViewAttached()) {
                        getView().hideProgressDialog();
                    }
                }

                @Override
                protected void callBackSuccess(RedAndBlackListBean mResultData) {
                    if (isViewAttached() && mResultData.getRows() != null) {
                        getView().onHomeItemSuccess(mResultData.getRows());
                    }
                }

                @Override
                protected void callBackFailed(Throwable e) {
                    if (isViewAttached()) {
                        getView().onHomeItemFail();
                    }
                }

            });

        } else if ("black_two".equals(tag)) {

            // The name goes under rsrmc here, not sxbzxrmc as in black_one, and no dialog is
            // shown.
            dataMap.put("page", page);// page
            dataMap.put("rows", pageSize);//pageSize
            dataMap.put("rsrmc", content);//法人名称
            dataMap.put("zzjgdm", "");//身份证号/组织机构代码
            dataMap.put("mlid", "402881ed623d56c301623d628be00001");

            Api_HuShi.addNetWork(Api_HuShi.getInstance().buildService(ApiService.class).getBlackDataTwo(dataMap), new BaseObserver<RedAndBlackListBean>(getView()) {

                @Override
                protected void callBackComplete() {
                    if (isViewAttached()) {
                        getView().hideProgressDialog();
                    }
                }

                @Override
                protected void callBackSuccess(RedAndBlackListBean mResultData) {
                    if (isViewAttached() && mResultData.getRows() != null) {
                        getView().onHomeItemSuccess(mResultData.getRows());
                    }
                }

                @Override
                protected void callBackFailed(Throwable e) {
                    if (isViewAttached()) {
                        getView().onHomeItemFail();
                    }
                }

            });

        }else if ("black_three".equals(tag)) {

            // Uses the same empty zzjgdm key as black_two but puts the name under whzwmc, and
            // sends to getBlackDataThree.
            dataMap.put("page", page);// page
            dataMap.put("rows", pageSize);//pageSize
            dataMap.put("whzwmc", content);//名称
            dataMap.put("zzjgdm", "");//身份证号/组织机构代码
            dataMap.put("mlid", "402881ed6241159b0162411f7d8f0001");

            Api_HuShi.addNetWork(Api_HuShi.getInstance().buildService(ApiService.class).getBlackDataThree(dataMap), new BaseObserver<RedAndBlackListBean>(getView()) {

                @Override
                protected void callBackComplete() {
                    if (isViewAttached()) {
                        getView().hideProgressDialog();
                    }
                }

                @Override
                protected void callBackSuccess(RedAndBlackListBean mResultData) {
                    if (isViewAttached() && mResultData.getRows() != null) {
                        getView().onHomeItemSuccess(mResultData.getRows());
                    }
                }

                @Override
                protected void callBackFailed(Throwable e) {
                    if (isViewAttached()) {
                        getView().onHomeItemFail();
                    }
                }

            });

        }else if ("black_four".equals(tag)) {

            // Uses nsrmc, the same name key as red_one, with an empty nsrsbh, and calls
            // getBlackDataFour.
            dataMap.put("page", page);// page
            dataMap.put("rows", pageSize);//pageSize
            dataMap.put("nsrmc", content);
            dataMap.put("nsrsbh", "");
            dataMap.put("mlid", "40288118628aaedf01628ab0965c0001");

            Api_HuShi.addNetWork(Api_HuShi.getInstance().buildService(ApiService.class).getBlackDataFour(dataMap), new BaseObserver<RedAndBlackListBean>(getView()) {

                @Override
                protected void callBackComplete() {
                    if (isViewAttached()) {
                        getView().hideProgressDialog();
                    }
                }

                @Override
                protected void callBackSuccess(RedAndBlackListBean mResultData) {
                    if (isViewAttached() && mResultData.getRows() != null) {
                        getView().onHomeItemSuccess(mResultData.getRows());
                    }
                }

                @Override
                protected void callBackFailed(Throwable e) {
                    if (isViewAttached()) {
                        getView().onHomeItemFail();
                    }
                }

            });

        }else if ("black_five".equals(tag)) {

            // Same keys as red_three (qymc and an empty tyshxydm), but with its own mlid and a
            // call to getBlackDataFive.
            dataMap.put("page", page);// page
            dataMap.put("rows", pageSize);//pageSize
            dataMap.put("qymc", content);
            dataMap.put("tyshxydm", "");
            dataMap.put("mlid", "40288118628aaedf01628ab0fac80003");

            Api_HuShi.addNetWork(Api_HuShi.getInstance().buildService(ApiService.class).getBlackDataFive(dataMap), new BaseObserver<RedAndBlackListBean>(getView()) {

                @Override
                protected void callBackComplete() {
                    if (isViewAttached()) {
                        getView().hideProgressDialog();
                    }
                }

                @Override
                protected void callBackSuccess(RedAndBlackListBean mResultData) {
                    if (isViewAttached() && mResultData.getRows() != null) {
                        getView().onHomeItemSuccess(mResultData.getRows());
                    }
                }

                @Override
                protected void callBackFailed(Throwable e) {
                    if (isViewAttached()) {
                        getView().onHomeItemFail();
                    }
                }

            });

        } else if ("credit_publicity".equals(tag)) {
            // credit_publicity shows the dialog as red_one and black_one do, but sends no mlid at
            // all: only page, rows, queryStr and an empty tyshxydm.
            getView().showProgressDialog();
            dataMap.put("page", page);// page
            dataMap.put("rows", pageSize);//pageSize
            dataMap.put("queryStr", content);//查询内容
            dataMap.put("tyshxydm", "");

            // Handled like the red_* and black_* observers, so rows are forwarded only when they
            // are non-null.
            Api_HuShi.addNetWork(Api_HuShi.getInstance().buildService(ApiService.class).getCreditPublicity(dataMap), new BaseObserver<RedAndBlackListBean>(getView()) {

                @Override
                protected void callBackComplete() {
                    if (isViewAttached()) {
                        getView().hideProgressDialog();
                    }
                }

                @Override
                protected void callBackSuccess(RedAndBlackListBean mResultData) {
                    if (isViewAttached() && mResultData.getRows() != null) {
                        getView().onHomeItemSuccess(mResultData.getRows());
                    }
                }

                @Override
                protected void callBackFailed(Throwable e) {
                    if (isViewAttached()) {
                        getView().onHomeItemFail();
                    }
                }

            });

        }
    }
}
