/*
 * Drives the home screen's scrolling list and its network loading. initRecyclerView installs a
 * VirtualLayoutManager and DelegateAdapter on the given RecyclerView and creates each section's
 * sub-adapter with its own layout helper. homeAdAdapterUpateData then puts those sub-adapters into
 * the list in a fixed order. The get* request methods send a call through Api and ApiService and
 * pass each result to the attached HomeFragment, while the set* methods push fetched beans into
 * the matching sub-adapter. Navigation methods start activities from the context saved by
 * initRecyclerView, so that call must come first; camera permission state is cached in cheCamera
 * between calls.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.caldanor.urbancredit_kaifeng.KernelApplication;
import com.caldanor.urbancredit_kaifeng.WebUrlActivity;
import com.caldanor.urbancredit_kaifeng.adapter.HomeAdAdapter;
import com.caldanor.urbancredit_kaifeng.adapter.HomeCategoryAdapter;
import com.caldanor.urbancredit_kaifeng.adapter.HomeChannelAdapter;
import com.caldanor.urbancredit_kaifeng.adapter.HomeCouponAdapter;
import com.caldanor.urbancredit_kaifeng.adapter.HomeRecommendAdapter;
import com.caldanor.urbancredit_kaifeng.adapter.HomeTopMsgAdapter;
import com.caldanor.urbancredit_kaifeng.adapter.vhoder.MarqueeAdapter;
import com.caldanor.urbancredit_kaifeng.city.adapter.HomeSQAdapter;
import com.caldanor.urbancredit_kaifeng.city.adapter.creditadapter.HomeAddServiceAdapter;
import com.caldanor.urbancredit_kaifeng.city.adapter.home.HotNewsAdapter;
import com.caldanor.urbancredit_kaifeng.city.adapter.home.ShopDataAdapter;
import com.caldanor.urbancredit_kaifeng.city.bean.ConsultListBean;
import com.caldanor.urbancredit_kaifeng.city.bean.CreditAppBean;
import com.caldanor.urbancredit_kaifeng.city.bean.CreditSpecialInfoBean;
import com.caldanor.urbancredit_kaifeng.city.bean.HomeBannerBean;
import com.caldanor.urbancredit_kaifeng.city.bean.HomeHorseBean;
import com.caldanor.urbancredit_kaifeng.city.bean.ShopDataBean;
import com.caldanor.urbancredit_kaifeng.contract.HomeContract;
import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.DingXiangFenBean;
import com.caldanor.urbancredit_kaifeng.model.bean.HomeDataBean;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.Api;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.HomeItemActivity;
import com.caldanor.urbancredit_kaifeng.ui.fragment.HomeFragment;
import com.caldanor.urbancredit_kaifeng.utils.ButtonUtil;
import com.caldanor.urbancredit_kaifeng.utils.HLogUtil;
import com.caldanor.urbancredit_kaifeng.utils.PhoneUtil;
import com.caldanor.urbancredit_kaifeng.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Presenter for the home fragment. It builds a vlayout section list, where each section is a
 * sub-adapter with its own layout helper. It also serves as the marquee's credit-news callback and the
 * hot-news item click listener.
 */
public class HomePresenter extends BasePresenter<HomeFragment> implements HomeContract.IHomePresenter, MarqueeAdapter.OnCreditNewsListener, HotNewsAdapter.setHotNewsItemOnclickListener{
    /**
     * Section sub-adapters stay null until initRecyclerView creates them, so the setters that
     * dereference them need that call first.
     */
    private HomeAdAdapter homeAdAdapter;
    private HomeCategoryAdapter homeCategoryAdapter;
    private HomeChannelAdapter homeChannelAdapter;
    private HomeRecommendAdapter homeRecommendAdapter;
    private HomeSQAdapter homeSQAdapter;
    private HomeAddServiceAdapter homeAddServiceAdapter;
    private HomeCouponAdapter homeCouponAdapter;
    private HomeTopMsgAdapter homeTopMsgAdapter;
    private MarqueeAdapter marqueeAdapter;
    private ShopDataAdapter shopDataAdapter;
    private HotNewsAdapter hotNewsAdapter;

    /**
     * Created together in initRecyclerView, the layout manager positions each section through its
     * helper, and the delegate adapter joins the sections into one adapter.
     */
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    private int currentPage = 1;


    public HomeTopMsgAdapter getHomeTopMsgAdapter() {
        return homeTopMsgAdapter;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Pixel sizes derived from dp once per initRecyclerView and reused by the layout helpers built
     * in the same call.
     */
    private boolean isCanRefresh = false;

    private Context mContext;
    private int padding10,padding12,padding15,padding40;

    /**
     * Order matters here: mContext and the padding values are set before the init* helpers run,
     * because those helpers read them to build adapters and spacing. This only creates the
     * sub-adapters; nothing shows until homeAdAdapterUpateData adds them to the delegate adapter.
     */
    @Override
    public void initRecyclerView(RecyclerView recyclerView, Context mContext) {
        this.mContext = mContext;
        padding10 = PhoneUtil.dip2px(mContext,10);
        padding12 = PhoneUtil.dip2px(mContext,12);
        padding15 = PhoneUtil.dip2px(mContext,15);
        padding40 = PhoneUtil.dip2px(mContext,40);
            //使用viewPool让相同的组件共用同一份资源 比如线性布局和网格布局
        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // A pool set on this RecyclerView serves all its sub-adapters, so views with the same view
        // type can be reused across sections; the counts below cap how many scrapped views of each
        // type are held, 100 for three types and 10 for the rest.
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 100);
        viewPool.setMaxRecycledViews(1, 100);
        viewPool.setMaxRecycledViews(5, 100);

        viewPool.setMaxRecycledViews(61, 10);
        viewPool.setMaxRecycledViews(62, 10);
        viewPool.setMaxRecycledViews(63, 10);
        viewPool.setMaxRecycledViews(64, 10);
        viewPool.setMaxRecycledViews(7, 10);
        //核心布局类
        layoutManager = new VirtualLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        // The delegate adapter is attached right away while still empty, so the list can be laid
        // out before any section is added.
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        recyclerView.setAdapter(delegateAdapter);
        //广告
        initBannerDataView();
        //跑马灯
        initMarqueeDataView();
        initItemDataView();
        initCityShangQuanView();
        //星易服务
        initXinYiFuWu();
        //商圈电商
        initShopData();
        //头条--热点新闻
        initHotNews();
    }

    public DelegateAdapter getDelegateAdapter() {
        return delegateAdapter;
    }

    private void initBannerDataView() {
        LinearLayoutHelper mAdHelper = new LinearLayoutHelper();
        mAdHelper.setBgColor(Color.WHITE);
        // White linear section for the banner; it shows nothing until initBannerData supplies a
        // list.
        homeAdAdapter = new HomeAdAdapter(mContext, mAdHelper);
    }

    private void initMarqueeDataView() {
        LinearLayoutHelper mAdHelper = new LinearLayoutHelper();
        mAdHelper.setBgColor(Color.WHITE);
        marqueeAdapter = new MarqueeAdapter(mContext, mAdHelper);
        // The marquee calls back into openCreditNews on this presenter.
        marqueeAdapter.setOnCreditNewsListener(this);
    }

    /**
     * Four equal columns: with weights of 25 each, every cell gets a quarter of the width left
     * after padding (12dp left, 10dp top and right, none at the bottom). The 10 passed to the gaps
     * is used as raw pixels, not converted like the padding. Auto-expand lets a last row with
     * fewer than four items stretch to fill the row.
     */
    private void initItemDataView() {
        //设置四列,并且设置比例
        GridLayoutHelper channelHelper = new GridLayoutHelper(4);
        channelHelper.setBgColor(Color.WHITE);
        channelHelper.setPadding(padding12, padding10, padding10, 0);
        channelHelper.setWeights(new float[]{25f, 25f, 25f, 25f});
        channelHelper.setVGap(10);
        channelHelper.setHGap(10);
        channelHelper.setAutoExpand(true);
        channelHelper.setSpanCount(4);
        homeChannelAdapter = new HomeChannelAdapter(mContext, channelHelper);
        // The click listener is the fragment from getView(), so the view must already be attached
        // when initRecyclerView runs.
        homeChannelAdapter.setOnclickListener(getView());
    }
    private void initCityShangQuanView() {
        LinearLayoutHelper mRecommendHelper = new LinearLayoutHelper();
        mRecommendHelper.setBgColor(Color.WHITE);
        homeSQAdapter = new HomeSQAdapter(mContext, mRecommendHelper);
    }
    /**
     * Read only when homeAdAdapterUpateData rebuilds the sections, so a change takes effect on the
     * next rebuild. It is a boxed Boolean, so passing null makes that rebuild throw when the if
     * unboxes it.
     */
    private Boolean homeSQAdapterSetViewVisibility=false;
    public void setCityShangQuanViewVisibility(Boolean visible){
        this.homeSQAdapterSetViewVisibility=visible;
    }
    private void initXinYiFuWu() {
        LinearLayoutHelper mHomeAddServiceHelper = new LinearLayoutHelper();
        mHomeAddServiceHelper.setBgColor(Color.WHITE);
        // Bottom padding of 15dp separates the service section from the shop section added after
        // it.
        mHomeAddServiceHelper.setPaddingBottom(padding15);
        homeAddServiceAdapter = new HomeAddServiceAdapter(mContext, mHomeAddServiceHelper);
    }
    private void initShopData() {
        LinearLayoutHelper mRecommendHelper = new LinearLayoutHelper();
        mRecommendHelper.setBgColor(Color.WHITE);
        shopDataAdapter = new ShopDataAdapter(mContext, mRecommendHelper);
    }
    private void initHotNews() {
        LinearLayoutHelper mRecommendHelper = new LinearLayoutHelper();
        mRecommendHelper.setBgColor(Color.WHITE);
        hotNewsAdapter = new HotNewsAdapter(mContext, mRecommendHelper);
        // Item clicks in hot news come back to this presenter through its
        // setHotNewsItemOnclickListener implementation.
        hotNewsAdapter.initItemOnclickListener(this);
    }

    @Override
    public void initBannerData(List<HomeBannerBean.BannerListBean> bannerList) {
        homeAdAdapter.setAdData(bannerList);
    }
    /**
     * Unlike the other setters, this one checks for null, so calling it before initRecyclerView is
     * a no-op instead of a crash.
     */
    public void setHorseData(List<ConsultListBean.DataBean> homeHoreList) {
        if (marqueeAdapter != null) {
            marqueeAdapter.setHorseData(homeHoreList);
        }
    }
    /**
     * Splits the app beans into two parallel lists, so index i of names and icons describes the
     * same app. For example, apps A and B give names [A, B] and icons [picA, picB]. An empty input
     * hands two empty lists to the channel adapter.
     */
    public void setRecommendedAppData(List<CreditAppBean.CreditAppsListBean> appsListBeans)
    {
        List<String> listName=new ArrayList<>();
        List<String> listIcon=new ArrayList<>();
        for(int i=0;i<appsListBeans.size();i++){
            listName.add(appsListBeans.get(i).getName());
            listIcon.add(appsListBeans.get(i).getPicUrl());
        }
        homeChannelAdapter.setRecommendedAppData(listName,listIcon);
    }
    public void setCreditSpecial(List<CreditSpecialInfoBean.SpecialInfoListBean> specialInfoListBeanlist){
        homeAddServiceAdapter.getServiceData(specialInfoListBeanlist);
    }

    public void setShopData(ShopDataBean mResultData) {
        shopDataAdapter.setAppCategoryDataList(mResultData.getData());
    }
    public void setHotNewsData(ConsultListBean hotNewsData) {
        hotNewsAdapter.setAppCategoryDataList(hotNewsData.getData());
    }


    /**
     * Rebuilds the whole section list from scratch. clear() first keeps repeated calls from
     * stacking duplicate sections, and the add order sets the on-screen order: banner, marquee,
     * channels, the optional district section, services, shop, then hot news. notifyDataSetChanged
     * makes the RecyclerView re-lay out all positions.
     */
    public void homeAdAdapterUpateData(){
        delegateAdapter.clear();
        delegateAdapter.addAdapter(homeAdAdapter);
        delegateAdapter.addAdapter(marqueeAdapter);
        delegateAdapter.addAdapter(homeChannelAdapter);
        if(homeSQAdapterSetViewVisibility)
        {
            delegateAdapter.addAdapter(homeSQAdapter);
        }
        delegateAdapter.addAdapter(homeAddServiceAdapter);
        delegateAdapter.addAdapter(shopDataAdapter);
        delegateAdapter.addAdapter(hotNewsAdapter);
        delegateAdapter.notifyDataSetChanged();
    }



    @Override
    public void getData() {
        HashMap<String, String> mData = new HashMap<>();
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getHomeData(mData),
                new BaseObserver<HomeDataBean>(getView()) {
                    @Override
                    protected void callBackComplete() {
                        if (isViewAttached()) {
                            getView().hideProgressDialog();
                        }

                    }

                    @Override
                    protected void callBackSuccess(HomeDataBean mResultData) {
                        if (isViewAttached()) {
                            getView().onDataSuccess(mResultData);
                        }
                    }

                    @Override
                    protected void callBackFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().onFail();
                        }
                    }

                });
    }

    @Override
    public void getBannerData() {
        HashMap<String, String> mData = new HashMap<>();
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getBannerData(mData), new BaseObserver<HomeBannerBean>(getView()) {
            // Unlike getData, the success callback's else branch calls getView() without an
            // attachment check.
            @Override
            protected void callBackComplete() {
                if (isViewAttached()) {
                    getView().hideProgressDialog();
                }
            }

            @Override
            protected void callBackSuccess(HomeBannerBean mResultData) {
                if (isViewAttached()) {
                    getView().onBannerDataSuccess(mResultData);
                } else {
                    getView().onFail();
                    ToastUtils.show("获取轮播图信息失败");
                }
            }

            @Override
            protected void callBackFailed(Throwable e) {
                HLogUtil.e(e.toString());
                if (isViewAttached()) {
                    getView().hideProgressDialog();
                    getView().onFail();
                }
            }
        });
    }

    @Override
    public void getHorseData() {
        HashMap<String, String> mData = new HashMap<>();
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getHorseNewsData(mData), new BaseObserver<HomeHorseBean>(getView()) {
            @Override
            protected void callBackComplete() {

            }

            @Override
            protected void callBackSuccess(HomeHorseBean mResultData) {
                if (isViewAttached()) {
                    getView().onHorseDataSuccess(mResultData);
                }
            }

        });
    }
    @Override
    public void getAddServiceData() {
        HashMap<String, String> mData = new HashMap<>();
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).queryCreditSpecialInfo(mData), new BaseObserver<CreditSpecialInfoBean>(getView()) {
            @Override
            protected void callBackComplete() {
                if (isViewAttached()) {
                    getView().hideProgressDialog();
                }
            }

            @Override
            protected void callBackSuccess(CreditSpecialInfoBean mResultData) {
                if (isViewAttached()) {
                    getView().onAddServiceSuccess(mResultData);
                }
            }

            @Override
            protected void callBackFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().onFail();
                }
            }
        });
    }

    @Override
    public void getRecommendedApp() {
        HashMap<String, String> mData = new HashMap<>();
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).queryRecommendedApp(mData), new BaseObserver<CreditAppBean>(getView()) {
            @Override
            protected void callBackComplete() {
                if (isViewAttached()) {
                    getView().hideProgressDialog();
                }
            }

            @Override
            protected void callBackSuccess(CreditAppBean mResultData) {
                if (isViewAttached()) {
                    getView().onRecommendedAppSuccess(mResultData);
                }
            }

            @Override
            protected void callBackFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().onFail();
                }
            }
        });
    }

    @Override
    public void getHotNewsListBean() {
        HashMap<String, Object> mData = new HashMap<>();
        mData.put("columncode","hotNews");
        mData.put("pageNum",1);
        mData.put("pageSize",10);
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getConsultList(mData), new BaseObserver<ConsultListBean>(getView()) {
            @Override
            protected void callBackComplete() {
                if (isViewAttached()) {
                    getView().hideProgressDialog();
                }
            }

            @Override
            protected void callBackSuccess(ConsultListBean mResultData) {
                if (isViewAttached()) {
                    getView().onHotNewsListSuccess(mResultData);
                }
            }

            @Override
            protected void callBackFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().onFail();
                }
            }
        });
    }

    /**
     * Plain alias that runs the same request as getData.
     */
    public void getHomeData() {
        getData();
    }
    private boolean cheCamera = false;
    @SuppressLint({"CheckResult", "InlinedApi"})
    private void requestPermission() {
        RxPermissions rxPermissions = new RxPermissions(getView());
        rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        ).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {

                // If permanently denied (no rationale allowed), the flag is cleared too and a hint
                // to use system settings is shown.
                if (permission.granted) {
                    cheCamera = true;
                } else if (permission.shouldShowRequestPermissionRationale) {
                    cheCamera = false;
                    Toast.makeText(mContext, "该权限已被拒绝", Toast.LENGTH_SHORT).show();
                } else {
                    cheCamera = false;
                    Toast.makeText(mContext, "如需使用该权限请到系统设置开启", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    @Override
    public void openCreditNews() {
        if (!ButtonUtil.isFastClick()) {
            Intent intent = new Intent(mContext, HomeItemActivity.class);
            intent.putExtra("title", "信用动态");
            mContext.startActivity(intent);
        }

    }
    //扫码相机
    public void getSaoMadata(){
        if (cheCamera) {
            Intent intent = new Intent();
            intent.setAction("android.media.action.IMAGE_CAPTURE");
            mContext.startActivity(intent);
        } else {
            requestPermission();
        }
    }
    //初始化积分数据
    @Override
    public void getIntegration() {
        HashMap<String, String> mData = new HashMap<>();
        mData.put("userId", KernelApplication.getLoginUserId());
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getIntegration(mData), new BaseObserver<BaseBean<DingXiangFenBean>>(getView()) {
            @Override
            protected void callBackComplete() {

            }

            @Override
            protected void callBackSuccess(BaseBean<DingXiangFenBean> mResultData) {
                if (!isViewAttached())
                    return;
                if (mResultData.isSuccess()) {
                    getView().onIntegrationSuccess(mResultData.getData());
                }
            }

            @Override
            protected void callBackFailed(Throwable e) {
            }
        });
    }
    @Override
    public void getAddMoneyData() {
        HashMap<String, String> mData = new HashMap<>();
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getShopData(mData), new BaseObserver<ShopDataBean>(getView()) {
            @Override
            protected void callBackComplete() {
                if (isViewAttached()) {
                    getView().hideProgressDialog();
                }
            }

            @Override
            protected void callBackSuccess(ShopDataBean mResultData) {
                if (isViewAttached()) {
                    getView().ShopData(mResultData);
                }
            }

            @Override
            protected void callBackFailed(Throwable e) {
                // Falls back to BaseObserver's own failure handling, but only while the view is
                // attached.
                if (isViewAttached()) {
                    super.callBackFailed(e);
                }
            }
        });
    }
    @Override
    public void getFuwuItemId(String id, String content, String title) {
        Intent mIntent = new Intent();
        mIntent.putExtra("title", title);
        mIntent.putExtra("url", content);
        mIntent.setClass(mContext, WebUrlActivity.class);
        mContext.startActivity(mIntent);
    }
}
