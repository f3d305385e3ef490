/*
 * Declares the home screen's two sides: IHome, a set of callbacks that each receive one response
 * bean (or onFail, which carries nothing), and IHomePresenter, a set of no-argument getX requests
 * plus two setup methods taking a banner item list or a RecyclerView with its Context. Neither
 * interface refers to the other, so which request leads to which callback is fixed only by the
 * implementing classes.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.urbancredit_kaifeng.city.bean.ConsultListBean;
import com.caldanor.urbancredit_kaifeng.city.bean.CreditAppBean;
import com.caldanor.urbancredit_kaifeng.city.bean.CreditSpecialInfoBean;
import com.caldanor.urbancredit_kaifeng.city.bean.HomeBannerBean;
import com.caldanor.urbancredit_kaifeng.city.bean.HomeHorseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.DingXiangFenBean;
import com.caldanor.urbancredit_kaifeng.model.bean.HomeDataBean;

import java.util.List;

public interface HomeContract {
    public interface IHome extends BaseContract.IBase {
    /**
     * Takes a position and a title, the same shape as the click callback in ServiceContract.IHome.
     */
    void getOnclickListener(int position, String title);//点击事件
    void onDataSuccess(HomeDataBean homeBean);
        void onBannerDataSuccess(HomeBannerBean homeBannerBean);
    void onHorseDataSuccess(HomeHorseBean homeHorseBean);
        void onIntegrationSuccess(DingXiangFenBean dingXiangFenBean);
        void onHotNewsListSuccess(ConsultListBean consultListBean);
        void onRecommendedAppSuccess(CreditAppBean creditAppBean);
        void onFail();
        void onAddServiceSuccess(CreditSpecialInfoBean beans);
}

    public interface IHomePresenter extends BaseContract.IBasePresenter {

    /**
     * Takes items of the nested type HomeBannerBean.BannerListBean, not the whole bean given to
     * onBannerDataSuccess.
     */
    void initBannerData(List<HomeBannerBean.BannerListBean> itemDetails);//获取到数据并赋值

    void initRecyclerView(RecyclerView recyclerView, Context context);//recyclerview布局信息赋值
        void getData();

    void getBannerData();//获取banner数据

    void getHorseData();//获取跑马灯数据

    void getIntegration();

    void getHotNewsListBean();

    void getRecommendedApp();

    void getAddServiceData();//增值数据

    void getAddMoneyData();//贷款数据
}
    }
