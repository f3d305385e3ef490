/*
 * Builds the home screen: on setup it hands the recycler view to the presenter, asks for home data
 * when the network is connected or shows the error view when it is not, and fills the header from
 * the login and credit values held by KernelApplication. Results come back through the
 * HomeContract.IHome callbacks. onDataSuccess reads the home module list and asks the presenter to
 * load each enabled section, and the section callbacks hand their lists back to the presenter.
 * setUserData caches isCertification, creditScore and creditScoreName, and setUserVisibleHint, the
 * score click handler and onDataSuccess reuse them. getOnclickListener turns a tapped entry's
 * title into the activity it opens and that activity's extras.
 */
package com.caldanor.urbancredit_kaifeng.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.GlideApp;
import com.caldanor.urbancredit_kaifeng.KernelApplication;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableFragment;
import com.caldanor.urbancredit_kaifeng.city.activity.DissentRepairControllerActivity;
import com.caldanor.urbancredit_kaifeng.city.bean.ConsultListBean;
import com.caldanor.urbancredit_kaifeng.city.bean.CreditAppBean;
import com.caldanor.urbancredit_kaifeng.city.bean.CreditSpecialInfoBean;
import com.caldanor.urbancredit_kaifeng.city.bean.HomeBannerBean;
import com.caldanor.urbancredit_kaifeng.city.bean.HomeHorseBean;
import com.caldanor.urbancredit_kaifeng.city.bean.ShopDataBean;
import com.caldanor.urbancredit_kaifeng.contract.HomeContract;
import com.caldanor.urbancredit_kaifeng.model.bean.DingXiangFenBean;
import com.caldanor.urbancredit_kaifeng.model.bean.HomeDataBean;
import com.caldanor.urbancredit_kaifeng.presenter.HomePresenter;
import com.caldanor.urbancredit_kaifeng.ui.activity.CityChoiceActivity;
import com.caldanor.urbancredit_kaifeng.ui.activity.LoginActivity;
import com.caldanor.urbancredit_kaifeng.ui.activity.SearchActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.BlackPageActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.HomeItemActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.IconActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.LegalPersonActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.RedAndBlackPageActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.RedPageActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.ServiceItemCreditActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.TapViewPageActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.TwoPublicityViewPageActivity;
import com.caldanor.urbancredit_kaifeng.utils.ButtonUtil;
import com.caldanor.urbancredit_kaifeng.utils.GlideRoundTransform;
import com.caldanor.urbancredit_kaifeng.utils.NetworkUtils;

/**
 * mPresenter, mContext and goActivity are not declared here and come from the base class, which is
 * typed with this fragment and HomePresenter.
 */
public class HomeFragment extends BaseRxDisposableFragment<HomeFragment, HomePresenter> implements HomeContract.IHome {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.viewError)
    View viewError;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.renzheng_text)
    TextView renzheng_text;
    @BindView(R.id.user_data)
    ConstraintLayout user_data;
    @BindView(R.id.fen_f)
    LinearLayout fen_f;
    @BindView(R.id.renzheng)
    ConstraintLayout renzheng;
    @BindView(R.id.integral_num)
    TextView integral_num;
    @BindView(R.id.integral_zi)
    TextView integral_zi;
    @BindView(R.id.integral_image)
    ImageView integral_image;
    @BindView(R.id.scan)
    ImageView scan;

    /**
     * A value of 1 gives the full header with score, 0 gives the header without the score box, and
     * any other value gives the login prompt. onDataSuccess also needs 1 before it requests
     * recommended shops.
     */
    private int isCertification;
    private String userToken;
    /**
     * setUserVisibleHint shows this cached value instead of reading it again, so it only changes
     * when setUserData runs.
     */
    private String creditScore;
    /**
     * The score click handler reads this field when the tap happens, so it always passes the
     * latest cached name as the title extra.
     */
    private String creditScoreName;


    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_home;
    }


    @Override
    protected void initView() {
        // Retry tap: it hides the error view and asks for data again only if the network is
        // connected. Otherwise onFail keeps the error view shown and stops the spinner.
        viewError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isConnected(mContext)) {
                    viewError.setVisibility(View.GONE);
                    mPresenter.getHomeData();
                } else {
                    onFail();
                }
            }
        });

        // The presenter gets the recycler view before any data request is made.
        mPresenter.initRecyclerView(recyclerView, mContext);
        if (NetworkUtils.isConnected(mContext)) {
            mPresenter.getHomeData();
        } else {
            onFail();
        }
        userToken = KernelApplication.getUserToken();

        // This runs after the views are bound. setUserData dereferences most header views without
        // null checks.
        setUserData();
    }

    @Override
    protected void initAction() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * 用于fragment赋值
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCertification = KernelApplication.getIsCertification();

        if (integral_image != null) {
            // skipMemoryCache(false) keeps Glide's memory cache in use, GlideRoundTransform with
            // 50 rounds the image, and the default head drawable shows if loading fails.
            GlideApp.with(mContext).load(KernelApplication.getUserHeadIcon()).skipMemoryCache(false)
                    .transform(new GlideRoundTransform(mContext, 50)).error(R.drawable.me_head_default).into(integral_image);
        }
        if (1 == isCertification) {
            if (integral_zi != null) {
                integral_zi.setText(KernelApplication.getCreditScoreName());
            }
            if (integral_num != null) {
                integral_num.setText(creditScore);
            }
            if (user_data != null) {
                user_data.setVisibility(View.VISIBLE);
            }
            if (renzheng != null) {
                renzheng.setVisibility(View.GONE);
            }
        }
    }

    /**
     * This method re-reads certification, score and score name from KernelApplication and then
     * sets up the header and its click handlers. Only fen_f is null-checked; the other header
     * views and scan are used directly.
     */
    public void setUserData() {
        isCertification = KernelApplication.getIsCertification();

        creditScore = KernelApplication.getCreditScore();
        creditScoreName = KernelApplication.getCreditScoreName();
        //赋值
        if (fen_f != null) {
            fen_f.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ButtonUtil.isFastClick drops taps that come too soon after the last one, so
                    // a double tap opens IconActivity only once.
                    if (!ButtonUtil.isFastClick()) {
                        Intent mIntent = new Intent();
                        mIntent.putExtra("title", creditScoreName);
                        mIntent.setClass(mContext, IconActivity.class);
                        mContext.startActivity(mIntent);
                    }
                }
            });
            isCertification = KernelApplication.getIsCertification();
            // State 1 shows the score box with name and score. State 0 shows the user block with
            // the avatar but hides the score box. Any other value switches to the login prompt,
            // which opens LoginActivity.
            if (1 == isCertification) {
                fen_f.setVisibility(View.VISIBLE);
                integral_zi.setText(KernelApplication.getCreditScoreName());
                integral_num.setText(creditScore);
                GlideApp.with(mContext).load(KernelApplication.getUserHeadIcon()).skipMemoryCache(false)
                        .transform(new GlideRoundTransform(mContext, 50)).error(R.drawable.me_head_default).into(integral_image);

                user_data.setVisibility(View.VISIBLE);
                renzheng.setVisibility(View.GONE);
            } else if (isCertification == 0) {
                fen_f.setVisibility(View.GONE);
                GlideApp.with(mContext).load(KernelApplication.getUserHeadIcon()).skipMemoryCache(false)
                        .transform(new GlideRoundTransform(mContext, 50)).error(R.drawable.me_head_default).into(integral_image);

                user_data.setVisibility(View.VISIBLE);
                renzheng.setVisibility(View.GONE);
            } else {

                //隐藏显示名称和积分  显示未认证  跳转到登录界面
                renzheng.setVisibility(View.VISIBLE);
                renzheng_text.setText("请登录");
                user_data.setVisibility(View.GONE);
                renzheng.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ButtonUtil.isFastClick()) {
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            mContext.startActivity(intent);
                        }
                    }
                });
            }

        }
        // A scan tap asks the presenter for scan data; the null check skips the tap when there is
        // no presenter.
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtil.isFastClick()) {
                    if (mPresenter != null) {
                        mPresenter.getSaoMadata();
                    }
                }
            }
        });
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void onBannerDataSuccess(HomeBannerBean bannerBean) {
        // bannerBean must be non-null, and its list goes to the presenter unchanged.
        mPresenter.initBannerData(bannerBean.getBannerList());
    }

    @Override
    public void onDataSuccess(HomeDataBean homeDataBean) {

        // The refresh spinner stops first, whatever the list holds.
        swipeRefreshLayout.setRefreshing(false);


        // Each module entry with state 1 starts its own presenter request or shows a section. For
        // example, type "banner" with state 1 calls getBannerData, and its result comes back in
        // onBannerDataSuccess. A type that appears twice triggers its request twice.
        // credit_fine_goods and unknown types do nothing. A null type would throw from the string
        // switch.
        for (int i = 0; i < homeDataBean.getHomeManageList().size(); i++) {
            switch (homeDataBean.getHomeManageList().get(i).getType()) {
                case "credit_dynamic":
                    if (homeDataBean.getHomeManageList().get(i).getState() == 1) {
                        mPresenter.getHorseData();
                    }
                    break;
                case "credit_business_district":
                    if (homeDataBean.getHomeManageList().get(i).getState() == 1) {
                        mPresenter.setCityShangQuanViewVisibility(true);
                    }
                    break;
                case "credit_special":
                    if (homeDataBean.getHomeManageList().get(i).getState() == 1) {
                        mPresenter.getAddServiceData();
                    }
                    break;
                case "hotNews":
                    //资讯直接获取
                    if (homeDataBean.getHomeManageList().get(i).getState() == 1) {
                        mPresenter.getHotNewsListBean();
                    }
                    break;
                case "recommend_shop":
                    // Recommended shops need both certification 1, as last read from
                    // KernelApplication, and state 1.
                    if (isCertification == 1) {
                        if (homeDataBean.getHomeManageList().get(i).getState() == 1) {
                            mPresenter.getAddMoneyData();
                        }
                    }
                    break;
                case "recommended_app":
                    if (homeDataBean.getHomeManageList().get(i).getState() == 1) {
                        mPresenter.getRecommendedApp();
                    }
                    break;
                case "banner":
                    if (homeDataBean.getHomeManageList().get(i).getState() == 1) {
                        mPresenter.getBannerData();
                    }
                    break;
                case "credit_score":
                    // The state is stored whatever its value. Only state 0 hides the score box;
                    // state 1 does not show it again.
                    KernelApplication.setIsShowCreditScore(homeDataBean.getHomeManageList().get(i).getState());
                    if (homeDataBean.getHomeManageList().get(i).getState() == 0) {
                        fen_f.setVisibility(View.GONE);
                    }
                    break;
                case "credit_fine_goods":
                default:
                    break;
            }
        }

        // The adapter is updated once after the loop. The section requests started above may
        // finish later and deliver their data through their own callbacks.
        mPresenter.homeAdAdapterUpateData();
    }

    @Override
    public void onIntegrationSuccess(DingXiangFenBean dingXiangFenBean) {
    }

    @Override
    public void onHorseDataSuccess(HomeHorseBean homeHorseBean) {

    }

    /**
     * This is not part of the callback overrides; it hands shop data straight to the presenter.
     */
    public void ShopData(ShopDataBean mResultData) {
        mPresenter.setShopData(mResultData);

    }

    @Override
    public void onAddServiceSuccess(CreditSpecialInfoBean creditSpecialInfoBean) {
        mPresenter.setCreditSpecial(creditSpecialInfoBean.getSpecialInfoList());
    }

    @Override
    public void onRecommendedAppSuccess(CreditAppBean creditAppBean) {
        mPresenter.setRecommendedAppData(creditAppBean.getCreditAppsList());
    }

    @Override
    public void onHotNewsListSuccess(ConsultListBean hotNewsListBean) {
        // One hot news list feeds two presenter setters: setHorseData gets its data list and
        // setHotNewsData gets the whole bean.
        mPresenter.setHorseData(hotNewsListBean.getData());
        mPresenter.setHotNewsData(hotNewsListBean);
    }

    @Override
    public void onFail() {
        // Both views must be bound, because neither is null-checked.
        swipeRefreshLayout.setRefreshing(false);
        viewError.setVisibility(View.VISIBLE);
    }


    /**
     * 监听点击事件
     *
     * @param title
     */
    @Override
    public void getOnclickListener(int data, String title) {
        if ("信用动态".equals(title)) {//信用动态
            if (!ButtonUtil.isFastClick()) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "信用动态");
                goActivity(bundle, HomeItemActivity.class);
            }
        } else if ("政策法规".equals(title)) {//政策法规
            if (!ButtonUtil.isFastClick()) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "政策法规");
                // The two entries that open DissentRepairControllerActivity differ only in title
                // and columnCode.
                bundle.putString("columnCode", "zcfg_pj");
                goActivity(bundle, DissentRepairControllerActivity.class);
            }
        } else if ("标准规范".equals(title)) {//标准规范
            if (!ButtonUtil.isFastClick()) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "标准规范");
                bundle.putString("columnCode", "top_bzgf");
                goActivity(bundle, DissentRepairControllerActivity.class);
            }
        } else if ("信用公示".equals(title)) {//信用公示
            if (!ButtonUtil.isFastClick()) {
                Bundle bundle = new Bundle();
                // TapViewPageActivity is told which list to show by type: 1 here, and 2, 3 and 4
                // for the three lists further down.
                bundle.putInt("type", 1);
                goActivity(bundle, TapViewPageActivity.class);
            }
        } else if ("红黑榜".equals(title)) {//红黑榜
            if (!ButtonUtil.isFastClick()) {
                goActivity(null, RedAndBlackPageActivity.class);
            }
        } else if ("企业法人".equals(title)) {//企业法人
            if (!ButtonUtil.isFastClick()) {
                goActivity(null, LegalPersonActivity.class);
            }
        } else if ("信用修复".equals(title)) {//信用修复
            // An empty id from getLoginUserId sends the user to login. Otherwise the id from getAcId
            // is passed on as userId.
            if ("".equals(KernelApplication.getLoginUserId())) {
                goActivity(null, LoginActivity.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("title", "信用修复");
                bundle.putString("childtitle", "信用修复详情");
                bundle.putString("type", "repair");
                bundle.putString("userId", KernelApplication.getAcId());
                goActivity(bundle, ServiceItemCreditActivity.class);


            }
        } else if ("信用异议".equals(title)) {//信用异议
            // This uses the same login gate as 信用修复; only the titles and the type "dissent"
            // differ.
            if ("".equals(KernelApplication.getLoginUserId())) {
                goActivity(null, LoginActivity.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("title", "信用异议");
                bundle.putString("childtitle", "信用异议详情");
                bundle.putString("type", "dissent");
                bundle.putString("userId", KernelApplication.getAcId());
                goActivity(bundle, ServiceItemCreditActivity.class);

            }
        } else if ("双公示".equals(title)) {//双公示
            goActivity(null, TwoPublicityViewPageActivity.class);
        } else if ("企业经营异常名录".equals(title)) {//企业经营异常名录
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            goActivity(bundle, TapViewPageActivity.class);
        } else if ("失信被执行人".equals(title)) {//失信被执行人
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            goActivity(bundle, TapViewPageActivity.class);
        } else if ("失信企业名单".equals(title)) {//失信企业名单
            Bundle bundle = new Bundle();
            bundle.putInt("type", 4);
            goActivity(bundle, TapViewPageActivity.class);
        } else if ("红名单".equals(title)) {//红名单
            goActivity(null, RedPageActivity.class);
        } else if ("黑名单".equals(title)) {//黑名单
            goActivity(null, BlackPageActivity.class);
        }

    }


    /**
     * 打开城市选择和搜索页面
     */
    private void clickLocation() {
        Bundle bundle = null;
        goActivity(bundle, CityChoiceActivity.class);
        // The bundle is only created after the first goActivity call, so the city screen gets
        // null.
        bundle = new Bundle();
        bundle.putString("searchType", "1");
        goActivity(bundle, SearchActivity.class);
    }

    /**
     * 触摸事件回调
     */
    public interface getInterfaceOnTouEvent {
        void setOnTouEvent(MotionEvent ev);
    }
}
