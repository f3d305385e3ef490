/*
 * Drives the profile fragment: it loads user data, uploads an image file, updates the head
 * portrait URL, asks whether a submission has been made, reads account information and fetches the
 * credit score. Each method builds its parameters and passes the ApiService call to Api.addNetWork
 * together with an anonymous BaseObserver. Most also pass a Consumer<Disposable> that touches the
 * progress dialog. Results reach MyselfFragment through a dedicated callback per request, and user
 * data is also written to SPUtil under the "person" store. Failures fall to BaseObserver's own
 * handling, except in getQueryAccountInfo, whose empty override replaces it.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.caldanor.urbancredit_kaifeng.city.bean.ImageUploadBean;
import com.caldanor.urbancredit_kaifeng.city.bean.UserDataBean;
import com.caldanor.urbancredit_kaifeng.contract.MySelftContract;
import com.caldanor.urbancredit_kaifeng.model.bean.IsSubmitBean;
import com.caldanor.urbancredit_kaifeng.model.bean.UserInfoBean;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.Api;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.fragment.MyselfFragment;
import com.caldanor.urbancredit_kaifeng.utils.SPUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyselfPresenter extends BasePresenter<MyselfFragment> implements MySelftContract.IMySelfPresenter {

    @Override
    public void getUserData(String id) {
        //请求参数构建
        HashMap<String, String> dataMap = new HashMap();

        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getUserData(dataMap),
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (isViewAttached()) {
                            getView().hideProgressDialog();
                        }
                    }
                }, new BaseObserver<UserDataBean>( getView()) {
                    @Override
                    protected void callBackComplete() {
                        if (isViewAttached()) {
                            getView().hideProgressDialog();
                        }
                    }

                    @Override
                    protected void callBackSuccess(UserDataBean baseBean) {
                        if (isViewAttached()) {
                            // The name and identity card number are saved to SPUtil's "person"
                            // store, so they can be read back later without another request.
                            SPUtil.putString("personName", baseBean.getName(), "person");
                        }
                        SPUtil.putString("personCode", baseBean.getIdentityCard(), "person");
                        getView().getUserDataSuccess(baseBean);
                    }
                });
    }

    /**
     * 上传文件
     * @param type
     * @param file
     */
    public void getImageUpload(String type, File file) {
        HashMap<String, RequestBody> params = new HashMap<>();
        // The key carries a filename into the part header. For photo.jpg it reads
        // file";filename="photo.jpg, so a name="..." header built from it becomes
        // name="file";filename="photo.jpg".
        params.put("file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        params.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), type));
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getImageUpload(params),
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (isViewAttached()) {
                            getView().hideProgressDialog();
                        }
                    }
                }, new BaseObserver<ImageUploadBean>( getView()) {
                    @Override
                    protected void callBackComplete() {
                        if (isViewAttached()) {
                            getView().hideProgressDialog();
                        }
                    }

                    @Override
                    protected void callBackSuccess(ImageUploadBean baseBean) {
                        if (isViewAttached()) {
                            // Only the upload result is reported here; setting a new head portrait
                            // is a separate step through getUploadHead with a URL string.
                            getView().geImageUploadSuccess(baseBean);
                        }
                    }
                });
    }

    /**
     * 更新头像
     * @param headPortraitUrl
     */
    public void getUploadHead(String headPortraitUrl) {
        //请求参数构建
        HashMap<String, String> dataMap = new HashMap();
        // Only the image URL is sent, and the response is parsed as ImageUploadBean, the same type
        // as the upload result.
        dataMap.put("headPortraitUrl", headPortraitUrl);

        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getUploadHead(dataMap),
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (isViewAttached()) {
                            getView().hideProgressDialog();
                        }
                    }
                }, new BaseObserver<ImageUploadBean>( getView()) {
                    @Override
                    protected void callBackComplete() {
                        if (isViewAttached()) {
                            getView().hideProgressDialog();
                        }
                    }

                    @Override
                    protected void callBackSuccess(ImageUploadBean baseBean) {
                        if (isViewAttached()) {
                            getView().getUploadHeadSuccess(baseBean);
                        }
                    }
                });
    }

    /**
     * 查询是否进行诚信表态
     */
    public void getQueryIsSubmit() {
        //请求参数构建
        HashMap<String, String> dataMap = new HashMap();

        // Sent with no parameters; the IsSubmitBean answer is handed to getIsSubmitSuccess
        // unchanged.
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getQueryIsSubmit(dataMap),
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (isViewAttached()) {
                            getView().hideProgressDialog();
                        }
                    }
                }, new BaseObserver<IsSubmitBean>( getView()) {
                    @Override
                    protected void callBackComplete() {
                        if (isViewAttached()) {
                            getView().hideProgressDialog();
                        }
                    }

                    @Override
                    protected void callBackSuccess(IsSubmitBean baseBean) {
                        if (isViewAttached()) {
                            getView().getIsSubmitSuccess(baseBean);
                        }
                    }
                });
    }
    /**
     * 查询账户信息
     */
    public void getQueryAccountInfo() {
        //请求参数构建
        TreeMap treeMap = new TreeMap();

        // The TreeMap is raw and empty, and no Consumer<Disposable> is passed, so this request
        // does nothing to the dialog at its start; callBackComplete still hides it.
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getQueryAccountInfo(treeMap),
                new BaseObserver<UserInfoBean>( getView()) {
                    @Override
                    protected void callBackComplete() {
                        if (isViewAttached()) {
                            getView().hideProgressDialog();
                        }
                    }
                    @Override
                    protected void callBackSuccess(UserInfoBean mUserInfoBean) {
                        {
                            if (isViewAttached()) {
                                getView().getUserInfo(mUserInfoBean);
                            }
                        }
                    }
                    // This override replaces BaseObserver's failure handling and does nothing, so
                    // on failure the view receives neither account info nor an error.
                    @Override
                    protected void callBackFailed(Throwable e) {

                    }
                });
    }

    @Override

    public void getAppCreditScore(TreeMap<String, String> treeMap) {
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getAppCreditScore(treeMap),
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (isViewAttached()) {
                            getView().hideProgressDialog();
                        }
                    }
                }, new BaseObserver<IsSubmitBean>( getView()) {
                    @Override
                    protected void callBackComplete() {
                        if (isViewAttached()) {
                            getView().hideProgressDialog();
                        }
                    }

                    @Override
                    protected void callBackSuccess(IsSubmitBean baseBean) {
                        if (isViewAttached()) {
                            getView().getUserScore(baseBean);
                        }
                    }
                });
    }
}
