/*
 * Builds the parameter map that each API request carries. It reads the cached login record from
 * shared preferences, adds device, channel and version fields, and signs the business data with a
 * tkey derived from the user's key.
 */
package com.caldanor.urbancredit_kaifeng.utils;

import com.caldanor.urbancredit_kaifeng.KernelApplication;
import com.caldanor.urbancredit_kaifeng.model.bean.LoginDataBean;

import java.util.HashMap;

public class RequestParamsUtil {

    /**
     * 构造每个接口请求时必须携带的参数
     * @param mData  params业务参数相关内容
     * @return 请求参数
     */
    public static HashMap<String, String> getDefaultRequestBean(String mData){

        LoginDataBean mLoginDataBean = SPUtil.getObject("login_data", "sp_user", LoginDataBean.class);

        // These empty defaults apply when no login record is cached, so a logged-out request sends
        // an empty app_user_id and signs with no user-key prefix.
        String userId = "";
        String mUserKey = "";

        if(mLoginDataBean!=null){
            mUserKey= StringUtils.checkEmpty(mLoginDataBean.userkey);
            userId=mLoginDataBean.app_user_id;
        }

        HashMap<String, String> mParamsMap = new HashMap<>();
        String deviceId = PhoneUtil.getDeviceId(KernelApplication.getAppContext());


        mParamsMap.put("app_code", deviceId);
        mParamsMap.put("app_type", "1");
        mParamsMap.put("rows", "10");
        mParamsMap.put("channel", AppUtil.getChannelName(KernelApplication.getAppContext()));
        mParamsMap.put("version_code", "" + AppUtil.getVersionCode(KernelApplication.getAppContext()));
        mParamsMap.put("app_user_id", userId);
        mParamsMap.put("data", mData);
        // tkey is computed over the same mData placed under "data", so the two must stay in step;
        // a null or empty mData yields an empty tkey.
        mParamsMap.put("tkey", getTKey(mData, mUserKey));
        return mParamsMap;

    }

    /**
     * 签名：DES(userKey + SHA256(mValue))，mValue为空时返回空串
     */
    private static String getTKey(String mValue, String userKey) {
        if (StringUtils.isEmpty(mValue)) {
            return "";
        }

        String tKeySHA = SHA256Util.getSHA256(mValue);
        // The user key is prepended to the hex digest before encryption, tying each signature to
        // the logged-in account.
        return DESUtil.encrypt(userKey + tKeySHA, "YOUR_DES_KEY").trim();
    }

}
