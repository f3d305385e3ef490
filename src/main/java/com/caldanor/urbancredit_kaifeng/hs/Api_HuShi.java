/*
 * Keeps one Retrofit entry for a second backend and rebuilds it whenever the resolved address
 * changes.
 */
package com.caldanor.urbancredit_kaifeng.hs;

import com.caldanor.urbancredit_kaifeng.model.retrofit.net.Api;

/**
 * 信用公示后台的Retrofit入口。地址取系统属性urbancredit.hushi.url，没有时与Api相同。
 */
public class Api_HuShi extends Api {
    private static Api_HuShi sInstance;

    private Api_HuShi(String baseUrl) {
        super(baseUrl);
        // Stores the exact string passed in, so getInstance compares it with the newly resolved
        // address as given.
        mUrl = baseUrl;
    }

    private final String mUrl;

    public static synchronized Api_HuShi getInstance() {
        String url = baseUrl("urbancredit.hushi.url");
        if (sInstance == null || !sInstance.mUrl.equals(url)) {
            sInstance = new Api_HuShi(url);
        }
        return sInstance;
    }
}
