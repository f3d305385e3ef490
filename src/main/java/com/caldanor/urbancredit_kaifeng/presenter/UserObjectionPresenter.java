/*
 * Sends a user's objection query and an appeal with a supporting picture to the server, and passes
 * each result back to the attached UserObjectionActivity. Every request is built from an
 * ApiService instance that Api creates. It is then handed to Api.addNetWork together with a
 * BaseObserver bound to the view. Results reach the view only while isViewAttached() holds. The
 * appeal path is a chain: uploadImage compresses and uploads the pictures, and on a usable url it
 * calls appeal. The progress dialog opened at the upload's subscription is closed by whichever
 * step ends the chain.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.imagepicker.bean.ImageItem;
import com.caldanor.urbancredit_kaifeng.city.bean.ImageUploadBean;
import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.UploadImgeDataModel;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.Api;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.upload.ApiCompressAndUploadImage;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.activity.UserObjectionActivity;
import com.caldanor.urbancredit_kaifeng.utils.AlertUtils;
import com.caldanor.urbancredit_kaifeng.utils.RequestParamsUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserObjectionPresenter  extends BasePresenter<UserObjectionActivity> {
    /**
     *
     * @param context
     * @param map  查询参数
     */
    public void getQueryObjection(Context context, TreeMap<String, Object> map) {
        // Passes the query map to the service unchanged. No subscribe consumer is given, so this
        // method never opens the progress dialog; completion only closes one that is already
        // showing.
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getQueryObjection(map), new BaseObserver<BaseBean>(getView()) {
            @Override
            protected void callBackComplete() {
                if (isViewAttached())
                    getView().hideProgressDialog();
            }

            @Override
            protected void callBackSuccess(BaseBean mResultData) {
                if (isViewAttached())
                    getView().getUserObectionSuccess(mResultData);
            }

            @Override
            protected void callBackFailed(Throwable e) {
                // The base failure handling runs only while the view is attached, so a failure
                // after the screen detaches is dropped silently.
                if (isViewAttached()) {
                    super.callBackFailed(e);
                }
            }
        });
    }
    /**
     * 上传单个图片文件
     * @param type 上传类型
     * @param file
     */
    public void getImageUpload( String type, File file) {
        // Parts are keyed by name; each value is an OkHttp RequestBody built from the file or from
        // the type string.
        HashMap<String, RequestBody> params = new HashMap<>();
        // The key closes the part name and appends a filename attribute. For photo.jpg it reads
        // file";filename="photo.jpg, so a header written as name="<key>" becomes
        // name="file";filename="photo.jpg".
        params.put("file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        // The upload type travels as a plain text part next to the file.
        params.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), type));
        // This consumer runs when the request is subscribed, so the dialog is up before the upload
        // starts.
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getImageUpload(params), new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                if (isViewAttached())
                    getView().showProgressDialog();
            }
        }, new BaseObserver<ImageUploadBean>(getView()) {
            @Override
            protected void callBackComplete() {
                if (isViewAttached())
                    getView().hideProgressDialog();
            }

            @Override
            protected void callBackSuccess(ImageUploadBean baseBean) {
                // The bean goes to the view without checking its own success flag, so the view
                // must inspect it.
                if (isViewAttached())
                    getView().geImageUploadSuccess(baseBean);
            }
        });
    }
    /**
     * 图片上传 并进行申诉
     *
     * @param context
     * @param identifyCode
     * @param phone 手机号码
     * @param verifyCode 验证码
     * @param list 图片
     *
     */

    public void uploadImage(Context context, String identifyCode, String phone, String verifyCode, ArrayList<ImageItem> list) {
        // Only the local paths are kept, in picker order. Example: two picked images give a
        // two-element list of their paths for the compressor.
        List<String> listStr = new ArrayList<>();
        for (ImageItem item : list) {
            listStr.add(item.path);
        }
        // 创建Retrofit请求实例
        Observable<BaseBean<UploadImgeDataModel>> observable = ApiCompressAndUploadImage.compressAndUploadImage(context, listStr, "2");
        // The progress dialog is shown on subscribe and stays up across both requests. The
        // appeal's callBackComplete hides it, or a failed upload does, which is why this
        // callBackComplete is empty.
        Api.addNetWork(observable, new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                if (isViewAttached())
                    getView().showProgressDialog();
            }
        }, new BaseObserver<BaseBean<UploadImgeDataModel>>(getView()) {
            @Override
            protected void callBackComplete() {
            }

            @Override
            protected void callBackSuccess(BaseBean<UploadImgeDataModel> uploadImageBean) {
                // The appeal goes out only when both the server flag and the url hold. For
                // example, isSuccess() true with url "" takes the else branch.
                if (uploadImageBean.isSuccess() && !TextUtils.isEmpty(uploadImageBean.getData().url)) {
                    appeal( identifyCode,phone,verifyCode,uploadImageBean.getData().url);
                }
                else {
                    // A failed upload or an empty url ends the flow with a message and closes the
                    // dialog, and no appeal is sent.
                    AlertUtils.showMessage("图片上传失败");
                    if (isViewAttached())
                        getView().hideProgressDialog();
                }
            }
            @Override
            protected void callBackFailed(Throwable e) {
                // Unlike the other failure handlers here, the base handling runs even when the
                // view is detached; only closing the dialog needs the view.
                super.callBackFailed(e);
                if (isViewAttached())
                    getView().hideProgressDialog();
            }
        });
    }

    /**
     * 进行申诉提交上去
     * @param identifyCode
     * @param phone
     * @param verifyCode
     * @param imageUrl
     */

    public void appeal(String identifyCode, String phone, String verifyCode, String imageUrl) {
        // The three fields are serialized by Gson into one JSON string. HashMap gives no fixed key
        // order, so the JSON field order can vary between calls.
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("phone", phone);//手机号码
        dataMap.put("v_code",verifyCode);
        dataMap.put("img_url", imageUrl);
        // The JSON string is wrapped by RequestParamsUtil.getDefaultRequestBean, and the map it
        // returns is the whole appeal request body.
        HashMap<String, String> hashMap = RequestParamsUtil.getDefaultRequestBean(new Gson().toJson(dataMap));
        // No callBackFailed override is given, so failures go to BaseObserver's inherited handler.
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).appeal(hashMap), new BaseObserver<BaseBean>(getView()) {
            @Override
            protected void callBackComplete() {
                if (isViewAttached()) getView().hideProgressDialog();
            }

            @Override
            protected void callBackSuccess(BaseBean baseBean) {
                if (isViewAttached()) getView().appealSuccess(baseBean);
            }


        });
    }

}
