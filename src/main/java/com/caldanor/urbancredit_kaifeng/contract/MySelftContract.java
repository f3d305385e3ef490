/*
 * Declares the profile screen's presenter requests and view callbacks: user data by id, image
 * upload with a type string and a File, head upload by account id, account info, submit status,
 * and a credit score request taking a TreeMap of parameters. The view receives ImageUploadBean for
 * both upload calls and IsSubmitBean for both the submit status and the score, so the callback
 * name, not the bean type, tells them apart.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.city.bean.ImageUploadBean;
import com.caldanor.urbancredit_kaifeng.city.bean.UserDataBean;
import com.caldanor.urbancredit_kaifeng.model.bean.IsSubmitBean;
import com.caldanor.urbancredit_kaifeng.model.bean.UserInfoBean;

import java.io.File;
import java.util.TreeMap;

public interface MySelftContract {
    interface IMySelfPresenter extends BaseContract.IBasePresenter {
        void getUserData(String id);

        void getImageUpload(String imgType, File file);

        void getUploadHead(String accountId);

        void getQueryAccountInfo();

        void getQueryIsSubmit();//获取是否提交数据

        void getAppCreditScore(TreeMap<String,String> requestParam);//获取用户分数
     }

    interface IMySelft extends BaseContract.IBase {
        void geImageUploadSuccess(ImageUploadBean hukouBeanBaseBean);

        void getUploadHeadSuccess(ImageUploadBean hukouBeanBaseBean);

        void getUserDataSuccess(UserDataBean userDataBean);

        void getUserDataFailed(Throwable e);

        void getUserInfo(UserInfoBean userInfoBean);

        void getIsSubmitSuccess(IsSubmitBean isSubmitBean);

        void getUserScore(IsSubmitBean isSubmitBean);
    }
}
