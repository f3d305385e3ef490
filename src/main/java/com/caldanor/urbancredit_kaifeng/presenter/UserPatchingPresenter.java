/*
 * Drives the information-supplement screen. It queries and submits the user's supplementary score
 * data, looks up census register, account and dictionary data, and runs the upload-then-appeal
 * chain. Each method builds its call from an ApiService instance created by Api and passes it to
 * Api.addNetWork with a BaseObserver bound to UserPatchingActivity. Results are forwarded to the
 * view only while it is attached. The only state is the view reference held by BasePresenter. Only
 * uploadImage opens the progress dialog, on subscription; every other method here only closes it
 * on completion. The dialog opened by uploadImage stays up until appeal completes or the upload
 * fails.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.imagepicker.bean.ImageItem;
import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.CensusRegisterBean;
import com.caldanor.urbancredit_kaifeng.model.bean.DicBean;
import com.caldanor.urbancredit_kaifeng.model.bean.GetMyScoreDataComplementInfoBean;
import com.caldanor.urbancredit_kaifeng.model.bean.ScoreDataComplementSubmitBean;
import com.caldanor.urbancredit_kaifeng.model.bean.UploadImgeDataModel;
import com.caldanor.urbancredit_kaifeng.model.bean.UserInfoBean;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.Api;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.upload.ApiCompressAndUploadImage;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.activity.UserPatchingActivity;
import com.caldanor.urbancredit_kaifeng.utils.AlertUtils;
import com.caldanor.urbancredit_kaifeng.utils.RequestParamsUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

public class UserPatchingPresenter extends BasePresenter<UserPatchingActivity> {
    /**
     * 信息修改补录提交
     * @param parmeas
     */
    public void scoreDataComplementUpdate(TreeMap<String, Object> parmeas) {
        // The parameter map goes to the update endpoint as given; no defaults or signing are added
        // here.
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getScoreDataComplementUpdate(parmeas), new BaseObserver<ScoreDataComplementSubmitBean>(getView()) {
            @Override
            protected void callBackComplete() {
                if (isViewAttached())
                    getView().hideProgressDialog();
            }

            @Override
            protected void callBackSuccess(ScoreDataComplementSubmitBean mResultData) {
                // This handler and getScoreDataComplement's both call
                // getscoreDataComplementSubmitSuccess, so the view cannot tell from the callback
                // which request finished.
                if (isViewAttached())
                    getView().getscoreDataComplementSubmitSuccess(mResultData);
            }

            @Override
            protected void callBackFailed(Throwable e) {
                // Failure is told to the user by the base observer; the view only hears about
                // success.
                if (isViewAttached()) {
                    super.callBackFailed(e);
                }
            }
        });

    }

    /**
     *   信息修改补录查询接口
     * @param parmeas
     */
    public void getMyScoreDataComplementInfo(TreeMap<String, Object> parmeas) {
        // Fetches the stored supplement data so the view can fill its form through
        // getMyScoreDataInfo.
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getMyScoreDataComplementInfo(parmeas), new BaseObserver<GetMyScoreDataComplementInfoBean>(getView()) {
            @Override
            protected void callBackComplete() {
                if (isViewAttached())
                    getView().hideProgressDialog();
            }

            @Override
            protected void callBackSuccess(GetMyScoreDataComplementInfoBean mResultData) {
                if (isViewAttached())
                    getView().getMyScoreDataInfo(mResultData);
            }

            @Override
            protected void callBackFailed(Throwable e) {
                // With the view detached, the inherited failure handling is skipped entirely, so
                // no message appears for a screen that has gone.
                if (isViewAttached()) {
                    super.callBackFailed(e);
                }
            }
        });

    }

    /**
     *
     * @param context
     * @param map
     *    信息修改补录提交
     */
    public void getScoreDataComplement(Context context, TreeMap<String, Object> map) {
        // Uses a different endpoint from scoreDataComplementUpdate but the same result type and
        // the same view callback.
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getScoreDataComplement(map), new BaseObserver<ScoreDataComplementSubmitBean>(getView()) {
            @Override
            protected void callBackComplete() {
                if (isViewAttached())
                    getView().hideProgressDialog();
            }

            @Override
            protected void callBackSuccess(ScoreDataComplementSubmitBean mResultData) {
                if (isViewAttached())
                    getView().getscoreDataComplementSubmitSuccess(mResultData);
            }

            @Override
            protected void callBackFailed(Throwable e) {
                if (isViewAttached()) {
                    super.callBackFailed(e);
                }
            }
        });

    }


    /**
     * 获取人口库信息提交提交
     * @param context
     * @param map
     */
    public void getCensusRegister(Context context, TreeMap<String,Object> map) {
        // Sends the census-register lookup map and hands the CensusRegisterBean to the view method
        // of the same name.
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getCensusRegister(map), new BaseObserver<CensusRegisterBean>(getView()) {
            @Override
            protected void callBackComplete() {
                if (isViewAttached())
                    getView().hideProgressDialog();
            }

            @Override
            protected void callBackSuccess(CensusRegisterBean baseBean) {
                if (isViewAttached())
                    getView().getCensusRegister(baseBean);
            }
            @Override
            protected void callBackFailed(Throwable e) {
                if (isViewAttached()) {
                    super.callBackFailed(e);
                }
            }
        });
    }
    /**
     * 查询用户的基本信息
     *
     */
   public void getQueryAccountInfo(Context context, TreeMap<String,Object> map) {
        // Account info arrives as a UserInfoBean and is passed to getUserInfo. The context
        // argument is not used in this request.
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getQueryAccountInfo(map), new BaseObserver<UserInfoBean>(getView()) {
            @Override
            protected void callBackComplete() {
                if (isViewAttached())
                    getView().hideProgressDialog();
            }

            @Override
            protected void callBackSuccess(UserInfoBean baseBean) {
                if (isViewAttached())
                    getView().getUserInfo(baseBean);
            }
            @Override
            protected void callBackFailed(Throwable e) {
                if (isViewAttached()) {
                    super.callBackFailed(e);
                }
            }
        });
    }

    /**
     *  字典查询
     *
     */
    public void getDic(Context context, TreeMap<String,Object> map) {
        // Dictionary entries come back as a DicBean through the getUserDic endpoint. Any option
        // lists built from them are assembled by the view.
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getUserDic(map), new BaseObserver<DicBean>(getView()) {
            @Override
            protected void callBackComplete() {
                if (isViewAttached())
                    getView().hideProgressDialog();
            }

            @Override
            protected void callBackSuccess(DicBean baseBean) {
                if (isViewAttached())
                    getView().getUserDic(baseBean);
            }

            @Override
            protected void callBackFailed(Throwable e) {
                if (isViewAttached()) {
                    super.callBackFailed(e);
                }
            }
        });
    }


    /**
     * 图片上传 并进行申诉
     *
     * @param context
     * @param identifyCode
     * @param phone       手机号码
     * @param verifyCode  验证码
     * @param list        图片
     */
    public void uploadImage(Context context, String identifyCode, String phone, String verifyCode, ArrayList<ImageItem> list) {
        // Keeps only each picked item's local path, in the order the picker returned them.
        List<String> listStr = new ArrayList<>();
        for (ImageItem item : list) {
            listStr.add(item.path);
        }
        // 创建Retrofit请求实例
        Observable<BaseBean<UploadImgeDataModel>> observable = ApiCompressAndUploadImage.compressAndUploadImage(context, listStr, "2");
        Api.addNetWork(observable, new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                if (isViewAttached())
                    getView().showProgressDialog();
            }
        }, new BaseObserver<BaseBean<UploadImgeDataModel>>(getView()) {
            // Left empty so the dialog stays open while appeal runs. Closing it here would hide it
            // before the second request finishes.
            @Override
            protected void callBackComplete() {
            }

            @Override
            protected void callBackSuccess(BaseBean<UploadImgeDataModel> uploadImageBean) {
                // Both the server flag and a non-empty url are needed. For example, a successful
                // bean whose url is "" does not trigger an appeal.
                if (uploadImageBean.isSuccess() && !TextUtils.isEmpty(uploadImageBean.getData().url)) {
                    appeal(identifyCode, phone, verifyCode, uploadImageBean.getData().url);
                } else {
                    // A failed upload or an empty url ends the flow here with a message and closes
                    // the dialog, and no appeal request is made.
                    AlertUtils.showMessage("图片上传失败");
                    if (isViewAttached())
                        getView().hideProgressDialog();
                }
            }

            @Override
            protected void callBackFailed(Throwable e) {
                // The base failure handling runs whether or not the view is attached; only closing
                // the dialog is guarded.
                super.callBackFailed(e);
                if (isViewAttached())
                    getView().hideProgressDialog();
            }
        });
    }

    /**
     * 进行申诉提交上去
     *
     * @param identifyCode
     * @param phone
     * @param verifyCode
     * @param imageUrl
     */

    public void appeal(String identifyCode, String phone, String verifyCode, String imageUrl) {
        // Builds the JSON payload from the phone number, verification code and uploaded image url.
        // Gson serializes it, and HashMap gives no fixed field order.
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("phone", phone);//手机号码
        dataMap.put("v_code", verifyCode);
        dataMap.put("img_url", imageUrl);
        // RequestParamsUtil.getDefaultRequestBean turns the JSON string into the map sent as the
        // appeal request.
        HashMap<String, String> hashMap = RequestParamsUtil.getDefaultRequestBean(new Gson().toJson(dataMap));
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).appeal(hashMap), new BaseObserver<BaseBean>(getView()) {
            @Override
            protected void callBackComplete() {
                // Closes the dialog that uploadImage opened, which ends the upload-then-appeal
                // chain.
                if (isViewAttached()) getView().hideProgressDialog();
            }

            @Override
            protected void callBackSuccess(BaseBean baseBean) {
                if (isViewAttached()) getView().appealSuccess(baseBean);
            }


        });
    }

}
