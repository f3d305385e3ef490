/*
 * Builds and caches the Retrofit client for the app backend: OkHttp with a 15-second connect
 * timeout, a 30-second read timeout and a header interceptor. getInstance resolves the address on
 * each call and rebuilds the client only when that address changes, and buildService creates typed
 * services from it. The two addNetWork helpers run a request on the IO scheduler and deliver its
 * results to a BaseObserver on the Android main thread. Api_HuShi reuses the constructor with its
 * own address.
 */
package com.caldanor.urbancredit_kaifeng.model.retrofit.net;

import com.caldanor.urbancredit_kaifeng.KernelApplication;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.utils.StringUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * App后台的Retrofit入口。地址取系统属性urbancredit.api.url，没有时取字符串资源api_base_url；
 * 登录后每个请求在请求头token中带上用户的token。
 */
public class Api {
    private static Api sInstance;
    private final Retrofit mRetrofit;

    /**
     * Protected so that subclasses reuse the whole client setup with their own address.
     */
    protected Api(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The token is read on every request, so a login or logout takes effect
                        // without rebuilding the client. When StringUtils.isEmpty reports the
                        // token empty, the request goes out without the header.
                        Request.Builder builder = chain.request().newBuilder();
                        String token = KernelApplication.getUserToken();
                        if (!StringUtils.isEmpty(token)) {
                            builder.header("token", token);
                        }
                        return chain.proceed(builder.build());
                    }
                })
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Lookup order is the given system property, then urbancredit.api.url, then the api_base_url
     * string resource. Example: with only urbancredit.api.url set,
     * baseUrl("urbancredit.hushi.url") returns that value.
     */
    public static String baseUrl(String property) {
        String url = System.getProperty(property, System.getProperty("urbancredit.api.url"));
        return url != null ? url : KernelApplication.getAppContext().getString(R.string.api_base_url);
    }

    public static synchronized Api getInstance() {
        String url = baseUrl("urbancredit.api.url");
        // Compares the resolved address with the one the current Retrofit was built from and
        // replaces the instance on a change. Services already created from the old instance keep
        // the old address.
        if (sInstance == null || !sInstance.mRetrofit.baseUrl().toString().equals(url)) {
            sInstance = new Api(url);
        }
        return sInstance;
    }

    /**
     * Each call creates a new service proxy from the cached Retrofit, tied to the address current
     * at that moment.
     */
    public <T> T buildService(Class<T> service) {
        return mRetrofit.create(service);
    }

    /**
     * The request and its subscription run on the IO scheduler, and every callback of the observer
     * runs on the main thread.
     */
    public static <T> void addNetWork(Observable<T> observable, BaseObserver<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The later subscribeOn(mainThread) moves the onSubscribe hook to the main thread so it may
     * touch the UI. The earlier subscribeOn(io) still puts the request itself on IO.
     */
    public static <T> void addNetWork(Observable<T> observable, Consumer<? super Disposable> onSubscribe, BaseObserver<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(onSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
