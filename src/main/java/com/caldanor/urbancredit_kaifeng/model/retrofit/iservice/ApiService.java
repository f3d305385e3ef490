/*
 * Declares the app's HTTP endpoints for Retrofit, which generates the implementation, and each
 * method returns an RxJava Observable that sends no request until it is subscribed. Most calls are
 * form-encoded POSTs whose map entries become form fields. The GET methods with a query map append
 * its entries as URL query parameters. Retrofit rejects null keys or values in these maps.
 * Relative paths resolve against the Retrofit base URL: one with a leading slash keeps only that
 * URL's host, and a full URL replaces it. Some paths are shared by two methods that parse the same
 * response into different beans, so each method's return type decides the result's shape.
 */
package com.caldanor.urbancredit_kaifeng.model.retrofit.iservice;

import com.caldanor.urbancredit_kaifeng.base.CityActivityBean;
import com.caldanor.urbancredit_kaifeng.city.LoginBean;
import com.caldanor.urbancredit_kaifeng.city.bean.ActivityDetailBean;
import com.caldanor.urbancredit_kaifeng.city.bean.AppIsAuthBean;
import com.caldanor.urbancredit_kaifeng.city.bean.ApplyBean;
import com.caldanor.urbancredit_kaifeng.city.bean.AuthorizationListBean;
import com.caldanor.urbancredit_kaifeng.city.bean.BaseMagBean;
import com.caldanor.urbancredit_kaifeng.city.bean.CategroBean;
import com.caldanor.urbancredit_kaifeng.city.bean.ConsultBannerBean;
import com.caldanor.urbancredit_kaifeng.city.bean.ConsultListBean;
import com.caldanor.urbancredit_kaifeng.city.bean.CreditAppBean;
import com.caldanor.urbancredit_kaifeng.city.bean.CreditSpecialInfoBean;
import com.caldanor.urbancredit_kaifeng.city.bean.DissentRepairControllerBean;
import com.caldanor.urbancredit_kaifeng.city.bean.HomeBannerBean;
import com.caldanor.urbancredit_kaifeng.city.bean.HomeHorseBean;
import com.caldanor.urbancredit_kaifeng.city.bean.HotNewsListBean;
import com.caldanor.urbancredit_kaifeng.city.bean.ImageUploadBean;
import com.caldanor.urbancredit_kaifeng.city.bean.InformationTypeBean;
import com.caldanor.urbancredit_kaifeng.city.bean.SelectAppBean;
import com.caldanor.urbancredit_kaifeng.city.bean.ShopDataBean;
import com.caldanor.urbancredit_kaifeng.city.bean.UpdataApplyBean;
import com.caldanor.urbancredit_kaifeng.city.bean.UserDataBean;
import com.caldanor.urbancredit_kaifeng.city.bean.WebHtmlBean;
import com.caldanor.urbancredit_kaifeng.model.bean.AppCategoryDataBean;
import com.caldanor.urbancredit_kaifeng.model.bean.AppVersionInfo;
import com.caldanor.urbancredit_kaifeng.model.bean.AppWebInfoBean;
import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.BillDataBean;
import com.caldanor.urbancredit_kaifeng.model.bean.CensusRegisterBean;
import com.caldanor.urbancredit_kaifeng.model.bean.CityDataBean;
import com.caldanor.urbancredit_kaifeng.model.bean.CompanyDetailsBean;
import com.caldanor.urbancredit_kaifeng.model.bean.ContactInfoBean;
import com.caldanor.urbancredit_kaifeng.model.bean.CreditNewsDataBean;
import com.caldanor.urbancredit_kaifeng.model.bean.CreditScoreBean;
import com.caldanor.urbancredit_kaifeng.model.bean.CustomIdsBean;
import com.caldanor.urbancredit_kaifeng.model.bean.DicBean;
import com.caldanor.urbancredit_kaifeng.model.bean.DictionaryBean;
import com.caldanor.urbancredit_kaifeng.model.bean.DingXiangFenBean;
import com.caldanor.urbancredit_kaifeng.model.bean.EducationBean;
import com.caldanor.urbancredit_kaifeng.model.bean.GetMyScoreDataComplementInfoBean;
import com.caldanor.urbancredit_kaifeng.model.bean.HomeDataBean;
import com.caldanor.urbancredit_kaifeng.model.bean.HomeItemBean;
import com.caldanor.urbancredit_kaifeng.model.bean.HomeTapViewPageDataOneBean;
import com.caldanor.urbancredit_kaifeng.model.bean.HomeTapViewPageDataThreeBean;
import com.caldanor.urbancredit_kaifeng.model.bean.HomeTapViewPageDataTwoBean;
import com.caldanor.urbancredit_kaifeng.model.bean.HomeXzcfBean;
import com.caldanor.urbancredit_kaifeng.model.bean.HorseDataBean;
import com.caldanor.urbancredit_kaifeng.model.bean.IdentifyBean;
import com.caldanor.urbancredit_kaifeng.model.bean.IsSubmitBean;
import com.caldanor.urbancredit_kaifeng.model.bean.JobInfoBean;
import com.caldanor.urbancredit_kaifeng.model.bean.KFrDetailsBean;
import com.caldanor.urbancredit_kaifeng.model.bean.LastHobbysBean;
import com.caldanor.urbancredit_kaifeng.model.bean.ListBean;
import com.caldanor.urbancredit_kaifeng.model.bean.LoginDataBean;
import com.caldanor.urbancredit_kaifeng.model.bean.MsgListDetailBean;
import com.caldanor.urbancredit_kaifeng.model.bean.MsgTypeDataBean;
import com.caldanor.urbancredit_kaifeng.model.bean.MyPermissionDataBean;
import com.caldanor.urbancredit_kaifeng.model.bean.PersonBaseInfoBean;
import com.caldanor.urbancredit_kaifeng.model.bean.PersonInfoStatusBean;
import com.caldanor.urbancredit_kaifeng.model.bean.RedAndBlackBean;
import com.caldanor.urbancredit_kaifeng.model.bean.RedAndBlackListBean;
import com.caldanor.urbancredit_kaifeng.model.bean.RegisterDataBean;
import com.caldanor.urbancredit_kaifeng.model.bean.ScoreDataComplementSubmitBean;
import com.caldanor.urbancredit_kaifeng.model.bean.SearchHistoryDataBean;
import com.caldanor.urbancredit_kaifeng.model.bean.SearchResultDataBean;
import com.caldanor.urbancredit_kaifeng.model.bean.ServiceCreditDetailsItemBean;
import com.caldanor.urbancredit_kaifeng.model.bean.ServiceLegalPersonBean;
import com.caldanor.urbancredit_kaifeng.model.bean.UpdateAvatarBean;
import com.caldanor.urbancredit_kaifeng.model.bean.UploadImgeDataModel;
import com.caldanor.urbancredit_kaifeng.model.bean.UserHelpBean;
import com.caldanor.urbancredit_kaifeng.model.bean.UserInfoBean;
import com.caldanor.urbancredit_kaifeng.model.bean.UserMyScoreBean;
import com.caldanor.urbancredit_kaifeng.model.bean.VersionBaseModel;
import com.caldanor.urbancredit_kaifeng.model.bean.XinyiyouBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit
 * 网络请求
 */

public interface ApiService {

    /**
     * 检测版本
     */
    @FormUrlEncoded
    @POST("https://upgrade-platform.example/upgrade/get")
    Observable<VersionBaseModel> checkNewVersion(@FieldMap Map<String, Object> options);

    /**
     * 查询用户注册的信息
     * @param options type:6
     * @return userName等
     * result: []
     * success: true
     */
    @FormUrlEncoded
    @POST("app/account/queryAccountInfo")
    Observable<UserDataBean> getUserData(@FieldMap Map<String, String> options);
    /**
     * 查询信用信息
     */
    @FormUrlEncoded
    @POST("xy/getXyNum")
    Observable<BaseBean<CreditScoreBean>> getCreditScore(@FieldMap Map<String, String> options);

    /**
     * 账号密码登录
     */
    @FormUrlEncoded
    @POST("app/accountNoVCode/loginByUserNameAndPwd")
    Observable<LoginBean> userPswLogin(@FieldMap Map<String, String> options);

    /**
     * 账号注册
     */
    @FormUrlEncoded
    @POST("app/accountNoVCode/register")
    Observable<LoginBean> getNeiJiangRegister(@FieldMap Map<String, String> options);

    /**
     * 开封账号登录
     */
    @FormUrlEncoded
    @POST("app/account/loginByPhoneAndPwd")
    Observable<LoginBean> userMobilePswLogin(@FieldMap Map<String, String> options);

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("app/account/queryAccountInfo")
    Observable<UserInfoBean> getQueryAccountInfo(@FieldMap Map<String, Object> options);

    /**
     * 开封查询当前所有类型新闻列表
     */
    @FormUrlEncoded
    @POST("app/home/queryHomeShowModels")
    Observable<HomeDataBean> getHomeData(@FieldMap Map<String, String> options);

    /**
     * 开封首页获取所有动态
     */
    @FormUrlEncoded
    @POST("app/home/getAllDynamicList")
    Observable<BaseBean<List<HomeItemBean>>> getHomeItemData(@FieldMap Map<String, String> options);

    /**
     * 开封首页获取所有动态——获取当前第一类别动态参数
     */
    @FormUrlEncoded
    @POST("app/home/queryHomeShowModels")
    Observable<BaseBean<List<HomeDataBean>>> getHomeNewsData(@FieldMap Map<String, String> options);

    /**
     * 查询热门新闻
     */
    @FormUrlEncoded
    @POST("app/home/getHotNewsList")
    Observable<HotNewsListBean> getHotNewsList(@FieldMap Map<String, String> options);


    /**
     * 查询推荐动态
    */
    @FormUrlEncoded
    @POST("app/home/getRecommendDynamicList")
    Observable<HomeHorseBean> getHorseNewsData(@FieldMap Map<String, String> options);

    /**
     * 查询所有新闻
     */

    @GET("/api/content/pageList")
    Observable<DissentRepairControllerBean> getContentController(@QueryMap Map<String, String> options);



    /**
     * 查询所有banner
     */
    @FormUrlEncoded
    @POST("app/home/queryBannerList")
    Observable<HomeBannerBean> getBannerData(@FieldMap Map<String, String> options);

    /**
     * 查询所有商家
     */
    @FormUrlEncoded
    @POST("app/home/queryRecommendShopList")
    Observable<ShopDataBean> getShopData(@FieldMap Map<String, String> options);

    /**
     * 根据搜索条件查询所有应用
     */
    @FormUrlEncoded
    @POST("app/appsManage/searchApp")
    Observable<SelectAppBean> getSelectAppData(@FieldMap Map<String, String> options);

    /**
     * 咨询页面
     */
    @FormUrlEncoded
    @POST("app/information/queryInformationType")
    Observable<InformationTypeBean> getInformationType(@FieldMap HashMap<String, String> options);

    /**
     * 发送验证码
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("app/accountHaveVCode/sendCode")
    Observable<BaseMagBean> getAuthCode(@FieldMap Map<String, String> options);

    /**
     * 微信,qq二维码登录
     * @param options
     */
    @FormUrlEncoded
    @POST("app/accountHaveVCode/registerOrLogin")
    Observable<LoginDataBean> userLogin(@FieldMap Map<String, String> options);

    /**
     * 微信,qq二维码绑定手机号
     * @param options
     */
    @FormUrlEncoded
    @POST("app/accountHaveVCode/bindingPhone")
    Observable<BaseMagBean> getBindingPhone(@FieldMap Map<String, String> options);

    /**
     *首页更多接口
     */
    @FormUrlEncoded
    @POST("app/information/queryColumncontentList")
    Observable<ConsultListBean> getConsultList(@FieldMap HashMap<String, Object> option);

    /**
     *首页更多 banner接口
     */
    @FormUrlEncoded
    @POST("app/information/queryAdplaceList")
    Observable<ConsultBannerBean> getConsultBanner(@FieldMap HashMap<String, Object> option);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("app/account/register")
    Observable<LoginBean> getRegisterCodePwd(@FieldMap Map<String, String> options);

    /**
     * 注册  验证验证码
     */
    @FormUrlEncoded
    @POST("app/sms/verifyPhoneAndCode")
    Observable<BaseMagBean> getVerifyRegister(@FieldMap Map<String, String> options);

    /**
     * 活动列表
     */
    @FormUrlEncoded
    @POST("app/activity/queryActivityList")
    Observable<CityActivityBean> getActivityList(@FieldMap Map<String, String> options);

    /**
     * 我的活动列表
     */
    @FormUrlEncoded
    @POST("app/activity/queryMyActivityList")
    Observable<CityActivityBean> getMyActivityList(@FieldMap Map<String, String> options);

    /**
     * 活动详情
     */
    @FormUrlEncoded
    @POST("app/activity/queryActivityDetail")
    Observable<ActivityDetailBean> getActivityDetail(@FieldMap Map<String, String> options);

    /**
     * 我的活动报名记录列表
     */
    @FormUrlEncoded
    @POST("app/activity/queryMyActivityEnrollerRecordList")
    Observable<CityActivityBean> getqueryMyActivityEnrollerRecordList(@FieldMap Map<String, String> options);


    /**
     * 首页搜索
     */
    @FormUrlEncoded
    @POST("select/getSelect")
    Observable<BaseBean<SearchResultDataBean>> getSearchCreditNews(@FieldMap Map<String, String> options);

    /**
     * 信用动态
     */
    @FormUrlEncoded
    @POST("select/getNewHotList")
    Observable<BaseBean<CreditNewsDataBean>> getCreditNews(@FieldMap Map<String, String> options);

    /**
     * 查询历史搜索
     */
    @FormUrlEncoded
    @POST("select/getSelectOld")
    Observable<BaseBean<SearchHistoryDataBean>> getSearchHistory(@FieldMap Map<String, String> options);

    /**
     * 删除历史搜索记录
     */
    @FormUrlEncoded
    @POST("select/delSelectOld")
    Observable<BaseBean> delSearchHistory(@FieldMap Map<String, String> options);


    /**
     * 活动报名项
     */
    @FormUrlEncoded
    @POST("app/activity/queryActivityEnrollItems")
    Observable<ApplyBean> getApply(@FieldMap Map<String, String> options);

    /**
     * 活动报名
     */
    @FormUrlEncoded
    @POST("app/activity/enrollActivity")
    Observable<BaseMagBean> getApplyFor(@FieldMap Map<String, Object> options);

    /**
     * 取消报名
     */
    @FormUrlEncoded
    @POST("app/activity/cancelEnroll")
    Observable<BaseMagBean> getCancelEnroll(@FieldMap Map<String, Object> options);

    /**
     * 报名人信息
     */
    @FormUrlEncoded
    @POST("app/activity/queryEnrollPeopleInfo")
    Observable<UpdataApplyBean> getUserApply(@FieldMap Map<String, String> options);

    /**
     * 报名记录信息
     */
    @FormUrlEncoded
    @POST("app/activity/queryActivityEnrollRecordInfo")
    Observable<UpdataApplyBean> getqueryActivityEnrollRecordInfoUserApply(@FieldMap Map<String, String> options);

    /**
     * 获取城市数据
     */
    @FormUrlEncoded
    @POST("dic/getCity")
    Observable<BaseBean<CityDataBean>> getCityData(@FieldMap Map<String, String> options);

    /**
     * 获取字典数据
     */
    @FormUrlEncoded
    @POST("dic/getDics")
    Observable<BaseBean<HashMap<String, List<DictionaryBean>>>> getDic(@FieldMap Map<String, String> options);

    /**
     * 获取同意授权列表
     * @param options
     */
    @FormUrlEncoded
    @POST("app/authManage/queryAppAuthList")
    Observable<AuthorizationListBean> getAuthorizationList(@FieldMap Map<String, String> options);

    /**
     * 实名认证
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("app/account/realNameAuthentication")
    Observable<BaseMagBean> getAutonym(@FieldMap Map<String, String> options);

    /**
     * App解除授权
     * @param options
     */
    @FormUrlEncoded
    @POST("app/authManage/appRelieveAuth")
    Observable<BaseMagBean> getUnAuthorization(@FieldMap Map<String, String> options);

    /**
     * 获取验证码
     * 开封
     */
    @FormUrlEncoded
    @POST("sms/forgetPassword")
    Observable<BaseBean> forgetPassword(@FieldMap Map<String, String> options);

    /**
     * 修改密码
     * 开封
     */
    @FormUrlEncoded
    @POST("sms/setPassword")
    Observable<BaseBean> setPassword(@FieldMap Map<String, String> options);
    /**
     * 修改旧手机号
     * 开封
     */
    @FormUrlEncoded
    @POST("sms/upOldSms")
    Observable<BaseBean> verifyIdentify(@FieldMap Map<String, String> options);
    /**
     * 修改新手机号
     * 开封
     */
    @FormUrlEncoded
    @POST("sms/upNewSms")
    Observable<BaseBean> updateNewMobile(@FieldMap Map<String, String> options);


    /**
     * 修改密码
     * 开封
     */
    @FormUrlEncoded
    @POST("sms/upPassword")
    Observable<BaseBean> updatePassword(@FieldMap Map<String, String> options);

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("app/account/forgetPassword")
    Observable<BaseMagBean> getUpdataPwd(@FieldMap Map<String, String> options);

    /**
     * 修改手机号
     */
    @FormUrlEncoded
    @POST("app/account/updatePhone")
    Observable<BaseMagBean> getUpdatePhone(@FieldMap Map<String, String> options);

    /**
     * 修改密码
     */
    @POST("api/user/updatePwd")
    Observable<BaseBean<RegisterDataBean>> getUpdatePwd(@QueryMap Map<String, String> options);

    /**
     * 意见反馈
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("app/sys/feedBack")
    Observable<BaseMagBean> submitCityFeedBack(@FieldMap Map<String, String> options);

    /**
     * 获取我的账单
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("order/getOrders")
    Observable<BaseBean<BillDataBean>> getMyBill(@FieldMap Map<String, String> options);

    /**
     * 上传头像
     * 开封
     */
    @FormUrlEncoded
    @POST("app/account/modifyHeadPortrait")
    Observable<ImageUploadBean> getUploadHead(@FieldMap Map<String, String> options);

    @Multipart
    @POST("app/file/imageUpload")
    Observable<ImageUploadBean> getImageUpload(@PartMap HashMap<String, RequestBody> map);

    /**
     * 消息列表
     * 开封
     */
    @FormUrlEncoded
    @POST("app/pushNotice/getPushNoticeList")
    Observable<MsgTypeDataBean> getMsgTypeList(@FieldMap Map<String, String> options);

    /**
     * 考封消息列表详情
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("app/pushNotice/getPushNoticeById")
    Observable<MsgListDetailBean> getMsgDetailList(@FieldMap Map<String, String> options);

    /**
     * 消息列表删除
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("app/pushNotice/deletePushNotice")
    Observable<BaseMagBean> getDelectMssage(@FieldMap Map<String, String> options);

    //更新消息状态
    @FormUrlEncoded
    @POST("message/upMessage")
    Observable<BaseBean> updateMsgState(@FieldMap Map<String, String> options);

    /**
     * 检测版本信息
     * 开封
     */
    @FormUrlEncoded
    @POST("app/common/queryVersionNumber")
    Observable<AppVersionInfo> checkVersion(@FieldMap Map<String, String> options);

    //获取更新头像信息
    @FormUrlEncoded
    @POST("userinfo/upUserImg")
    Observable<BaseBean<UpdateAvatarBean>> updateAvatar(@FieldMap Map<String, String> options);

    /**
     * Each MultipartBody.Part in the list is added as it is, carrying its own name, filename and
     * headers. That is why the annotation gives no part name, and Retrofit rejects a name on this
     * parameter type. Parts are written in list order. An empty list builds a multipart body with
     * no parts, which OkHttp refuses with an IllegalStateException, so callers must pass at least
     * one part. The result wraps UploadImgeDataModel in BaseBean, unlike getImageUpload, which
     * returns a bare bean.
     */
    @Multipart
    @POST("sys/upFile")
    Observable<BaseBean<UploadImgeDataModel>> uploadFile(@Part List<MultipartBody.Part> options);

    //获取基本信息
    @FormUrlEncoded
    @POST("userinfo/getUserInfo")
    Observable<BaseBean<PersonBaseInfoBean>> getPersonBaseInfo(@FieldMap Map<String, String> options);

    //提交基本信息
    @FormUrlEncoded
    @POST("userinfo/upUserInfo")
    Observable<BaseBean> updatePersonInfo(@FieldMap Map<String, String> options);

    //获取个人状态
    @FormUrlEncoded
    @POST("userinfo/getUserInfoCount")
    Observable<BaseBean<PersonInfoStatusBean>> getPersonStatus(@FieldMap Map<String, String> options);

    //获取个人工作信息
    @FormUrlEncoded
    @POST("userinfo/getZiyeInfo")
    Observable<BaseBean<JobInfoBean>> getJobInfo(@FieldMap Map<String, String> options);

    //更新个人工作信息
    @FormUrlEncoded
    @POST("userinfo/upZiyeInfo")
    Observable<BaseBean> updateJobInfo(@FieldMap Map<String, String> options);

    //获取联系信息
    @FormUrlEncoded
    @POST("userinfo/getTxxx")
    Observable<BaseBean<ContactInfoBean>> getContactInfo(@FieldMap Map<String, String> options);

    //更新联系信息
    @FormUrlEncoded
    @POST("userinfo/upTxxx")
    Observable<BaseBean> updateContactInfo(@FieldMap Map<String, String> options);

    //获取权限
    @FormUrlEncoded
    @POST("service/getServiceAuthorization")
    Observable<BaseBean<MyPermissionDataBean>> getMyPermissionData(@FieldMap Map<String, String> options);

    //权限删去
    @FormUrlEncoded
    @POST("service/delServiceAuthorization")
    Observable<BaseBean> deleteMyPermission(@FieldMap Map<String, String> options);

    //保存身份证，获取审核状态
    @FormUrlEncoded
    @POST("user/v_idcard")
    Observable<BaseBean<IdentifyBean>> identify(@FieldMap Map<String, String> options);

    //上传身份证申诉
    @FormUrlEncoded
    @POST("user/upIdcard")
    Observable<BaseBean> appeal(@FieldMap Map<String, String> options);

    //提交爱好
    @FormUrlEncoded
    @POST("userinfo/upGrah")
    Observable<BaseBean> submitHobby(@FieldMap Map<String, String> options);

    //提交学历信息
    @FormUrlEncoded
    @POST("userinfo/upXueliInfo")
    Observable<BaseBean> submitEducation(@FieldMap Map<String, String> options);

    //意见反馈
    @FormUrlEncoded
    @POST("opinion/insOpinion")
    Observable<BaseBean> submitFeedBack(@FieldMap Map<String, String> options);

    //提交自定义id
    @FormUrlEncoded
    @POST("userinfo/upXfxx")
    Observable<BaseBean> setCustomIds(@FieldMap Map<String, String> options);

    //获取用户协议信息
    @FormUrlEncoded
    @POST("sys/getUseAgreement")
    Observable<BaseBean<AppWebInfoBean>> getUserProtocolInfo(@FieldMap Map<String, String> options);

    //获取使用帮助信息
    @FormUrlEncoded
    @POST("sys/getUseHelp")
    Observable<BaseBean<ListBean<UserHelpBean>>> getUserHelp(@FieldMap Map<String, String> options);

    //信用画像获取用户爱好
    @FormUrlEncoded
    @POST("userinfo/getGrah")
    Observable<BaseBean<LastHobbysBean>> getHobby(@FieldMap Map<String, String> options);

    //信用画像获取学历信息
    @FormUrlEncoded
    @POST("userinfo/getXueliInfo")
    Observable<BaseBean<EducationBean>> getEducation(@FieldMap Map<String, String> options);

    //信用画像获取自定义id
    @FormUrlEncoded
    @POST("userinfo/getXfxx")
    Observable<BaseBean<CustomIdsBean>> getCustomIds(@FieldMap Map<String, String> options);

    //信用监管——信用数据公示
    @GET("gxMlYsjController.do?queryPageListWw")
    Observable<RedAndBlackListBean> getCreditPublicity(@QueryMap Map<String, String> options);

    //应用
    /**
     * 应用列表
     */
    @FormUrlEncoded
    @POST("service/getMyServiceAll")
    Observable<BaseBean<AppCategoryDataBean>> getAppList(@FieldMap Map<String, String> options);

    /**
     * 获取应用所需授权
     */
    @FormUrlEncoded
    @POST("service/getOpenService")
    Observable<BaseBean<AppWebInfoBean>> getAppInfo(@FieldMap Map<String, String> options);

    /**
     * 获取授权结果
     */
    @FormUrlEncoded
    @POST("service/upServiceAuthorization")
    Observable<BaseBean<AppWebInfoBean>> authAppInfo(@FieldMap Map<String, String> options);

    /**
     * 提交编辑后的应用信息
     */
    @FormUrlEncoded
    @POST("service/upService")
    Observable<BaseBean> submitEditAppInfo(@FieldMap Map<String, String> options);

    /**
     * 检测是否已经授权
     */
    @FormUrlEncoded
    @POST("app/authManage/queryAppIsAuth")
    Observable<AppIsAuthBean> getAppIsAuth(@FieldMap Map<String, String> options);

    /**
     * 获取静态页面列表
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("app/staticHtml/getStaticHtmlList")
    Observable<WebHtmlBean> getWebViewHtml(@FieldMap Map<String, String> options);

    /**************************  考封超市 *****************/

    /**
     * 最近使用
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("app/appsManage/queryRecentlyUsedApps")
    Observable<CategroBean.AppsListBeanX> getRecentlyUsedAppList(@FieldMap Map<String, String> options);

    /**
     * 城市应用
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("app/appsManage/queryAppsList")
    Observable<CategroBean> getCityAppList(@FieldMap Map<String, String> options);

    /**
     * 首页推荐应用
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("app/home/queryRecommendAppList")
    Observable<CreditAppBean> queryRecommendedApp(@FieldMap Map<String, String> options);

    /**
     * 首页热点推荐
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("app/home/queryCreditSpecialInfo")
    Observable<CreditSpecialInfoBean> queryCreditSpecialInfo(@FieldMap Map<String, String> options);

    /**
     * app是否授权
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("app/authManage/appAuth")
    Observable<AppIsAuthBean> getAppAuth(@FieldMap Map<String, String> options);

    //下载文件更新app
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * 第一次登录信息完善  -- 个人基本信息
     */
    @FormUrlEncoded
    @POST("app/scoreDataComplement/getDic")
    Observable<DicBean> getUserDic(@FieldMap Map<String, Object> options);

    /**
     * 第一次登录信息完善  -- 户籍状态
     */
    @FormUrlEncoded
    @POST("app/scoreDataComplement/getCensusRegister")
    Observable<CensusRegisterBean> getCensusRegister(@FieldMap Map<String, Object> options);

    /**
     * 第一次登录信息完善  -- 爱好
     */
    @FormUrlEncoded
    @POST("app/scoreDataComplement/getMyScoreDataComplementInfo")
    Observable<GetMyScoreDataComplementInfoBean> getMyScoreDataComplementInfo(@FieldMap TreeMap<String, Object> options);

    /**
     * 第一次提交data
     */
    @FormUrlEncoded
    @POST("app/scoreDataComplement/scoreDataComplementSubmit")
    Observable<ScoreDataComplementSubmitBean> getScoreDataComplement(@FieldMap TreeMap<String, Object> options);

    /**
     * 修改data
     */
    @FormUrlEncoded
    @POST("app/scoreDataComplement/scoreDataComplementUpdate")
    Observable<ScoreDataComplementSubmitBean> getScoreDataComplementUpdate(@FieldMap TreeMap<String, Object> options);

    /**
     * 查询我的评分异议申请列表
     */
    @FormUrlEncoded
    @POST("app/scoreObjection/getMyScoreObjectionList")
    Observable<UserMyScoreBean> getMyScoreList(@FieldMap TreeMap<String, Object> options);

    /**
     * 查询是否有提交过评分异议申请
     */
    @FormUrlEncoded
    @POST("app/scoreObjection/queryIsOrNoSubmitObjection")
    Observable<IsSubmitBean> getQueryIsSubmit(@FieldMap Map<String, String> options);

    /**
     * 提交评分异议申请
     */
    @FormUrlEncoded
    @POST("app/scoreObjection/scoreObjectionSubmit")
    Observable<BaseBean> getQueryObjection(@FieldMap TreeMap<String, Object> options);

    /**
     * 检测是否是认证账号
     */
    @FormUrlEncoded
    @POST("app/account/getCreditScore")
    Observable<IsSubmitBean> getAppCreditScore(@FieldMap Map<String, String> options);

    /**
     * **************************  新的网络请求  *****************/

    /**
     * GET 请求示例
     */
    @GET("/xxx/xx")
    Observable<BaseBean> getXXX(@QueryMap Map<String, String> options);

    /**
     * POST 请求示例
     */
    @FormUrlEncoded
    @POST("/xxx/xx")
    Observable<BaseBean> postXXX(@FieldMap Map<String, String> options);

    // 舆情相关接口
    /**
     * 获取数据来源类型比例（舆情）
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST("http://opinion-api.example/manage/capi/chart.do")
    Observable<BaseBean> getSourceTypeChart(@FieldMap Map<String, String> options);

    //客流统计相关接口
    /**
     * 视频下载最近三天客流
     */
    @Headers({"Content-Type: application/json","Accept: application/json", "secretkey:YOUR_SECRET_KEY"})
    @POST("http://203.0.113.10:8284/tbdp/visualization/flows/forecast/getForecastThreeDayPflows")
    Observable<BaseBean> getPassengerFlow(@Body RequestBody body);

    /**
     * 24小时天气
     */
    @GET("http://203.0.113.10:8284/tmgr/yqfx/twentyFourHourWeather")
    Observable<BaseBean<String>> getWeatherHours();

    //信用监管——黑名单
    @GET("ywHhbController.do?sxbzxrmd")
    Observable<RedAndBlackListBean> getBlackDataOne(@QueryMap Map<String, String> options);

    //信用监管——红名单
    @GET("ywHhbController.do?ajnsrqd")
    Observable<RedAndBlackListBean> getRedDataOne(@QueryMap Map<String, String> options);

    //信用监管——严重失信主体  黑名单
    @GET("ywHhbController.do?sjely")
    Observable<RedAndBlackListBean> getBlackDataFive(@QueryMap Map<String, String> options);

    //信用监管——严重失信主体  红名单
    @GET("ywHhbController.do?scrjjyjyj")
    Observable<RedAndBlackListBean> getRedDataThree(@QueryMap Map<String, String> options);

    //信用监管——第三方黑红名单  黑名单
    @GET("ywHhbController.do?dsjqs")
    Observable<RedAndBlackListBean> getBlackDataFour(@QueryMap Map<String, String> options);

    //信用监管——第三方黑红名单  红名单
    @GET("ywHhbController.do?szzljmd")
    Observable<RedAndBlackListBean> getRedDataTwo(@QueryMap Map<String, String> options);

    //信用监管——混合行业  黑名单
    @GET("ywHhbController.do?zdsswfaj")
    Observable<RedAndBlackListBean> getBlackDataTwo(@QueryMap Map<String, String> options);

    //信用监管——黑名单
    @GET("ywHhbController.do?hgsxrz")
    Observable<RedAndBlackListBean> getBlackDataThree(@QueryMap Map<String, String> options);

    //获取内容详情
    @GET("api/content/detail")
    Observable<BaseBean<HorseDataBean>> getWebViewUrl(@QueryMap Map<String, String> options);

    /**
     * Fetches one item's detail with a GET. The path has no leading slash, so it is appended to
     * the base URL's own path and not to the host root that the /api/dataquery calls below use.
     * Query map entries are sent as URL query parameters, and the response is wrapped in BaseBean.
     * This call shares the dissentRepair path prefix with the list call that follows. A non-2xx
     * status reaches the subscriber as an error and does not produce a bean.
     */
    @GET("api/dissentRepair/initDetail")
    Observable<BaseBean<ServiceCreditDetailsItemBean>> getServiceCreditDetailsItemData(@QueryMap Map<String, String> options);

    /**
     * Returns the same DissentRepairControllerBean type as getContentController, so any change to
     * that bean's fields changes how both this list and the content page list are parsed. The two
     * paths resolve differently. With a base path of /app/, this call requests
     * /app/api/dissentRepair/getList, while getContentController, whose path starts with a slash,
     * requests /api/content/pageList, which drops /app/.
     */
    @GET("api/dissentRepair/getList")
    Observable<DissentRepairControllerBean> getServiceCreditItemData(@QueryMap Map<String, String> options);

    //定向分
    @GET("api/creditscore/getCreditScore")
    Observable<BaseBean<DingXiangFenBean>> getIntegration(@QueryMap Map<String, String> options);

    //法人查询列表
    @GET("/api/dataquery/companyQueryList")
    Observable<BaseBean<ServiceLegalPersonBean>> getLegalPersonList(@QueryMap Map<String, Object> options);

    //企业详情
    @GET("/api/dataquery/companyDetailInfoQuery")
    Observable<Map<String, Object>> getDetailInfo(@QueryMap Map<String, Object> options);

    //企业详情类型列表
    @GET("/api/dataquery/xzTypeList")
    Observable<BaseBean<List<CompanyDetailsBean>>> getCompanyDetailTypeList(@QueryMap Map<String, Object> options);

    @GET
    Observable<XinyiyouBean> getServiceXinyiyou(@Url String url, @QueryMap Map<String, String> options);

    /**
     * 信用首页左侧第一tapViewPager
    * */
    @GET("ywSgsXzcfController.do?getSGSXzxkMhJson")
    Observable<List<HomeTapViewPageDataOneBean>> getHomeTapViewPageDataOne(@QueryMap Map<String, String> options);

    /**
     * 信用首页左侧第二tapViewPager
    * */
    @GET("ywSgsXzcfController.do?getMlXzcfMhJson")
    Observable<List<HomeTapViewPageDataTwoBean>> getHomeTapViewPageDataTwo(@QueryMap Map<String, String> options);

    /**
     * 信用首页---第三blackList
     * @param options
     * @return
     */
    @GET("api/lhjc/executionPhase/blackList")
    Observable<BaseBean<RedAndBlackListBean>> getHomeBlackDataThree(@QueryMap Map<String, String> options);

    /**
     * 信用首页---第三blackListDetails
     * @param options
     * @return
     */
    @GET
    Observable<BaseBean<RedAndBlackBean>> getHomeBlackDetailsDataThree(@Url String blackDetailUrl, @QueryMap Map<String, String> options);

    /**
     * 信用首页---第三redList
     * @param options
     * @return
     */
    @GET("api/lhjc/executionPhase/redList")
    Observable<BaseBean<RedAndBlackListBean>> getHomeRedDataThree(@QueryMap Map<String, String> options);

    /**
     * 信用首页----第三redListDetails
     * @param options
     * @return
     */
    @GET
    Observable<BaseBean<RedAndBlackBean>> getHomeRedDetailsDataThree(@Url String detailUrl, @QueryMap Map<String, String> options);

    /**
     * 双公示 - 行政许可列表 （公民）
     * @param options
     * @return
     */
    @GET("api/doublepublicity/xzxk/zrr/pageList")
    Observable<BaseBean<HomeTapViewPageDataThreeBean>> getHomeTapViewPageDataThree(@QueryMap Map<String, String> options);

    //获取详情内容个人
    @GET
    Observable<BaseBean<KFrDetailsBean>> getHomeXzxkDetailsDataThree(@Url String detailUrl, @QueryMap Map<String, String> options);

    /**
     * Has the same call shape as getHomeXzxkDetailsDataThree above, a runtime url followed by
     * query parameters, but the body is parsed into HomeXzcfBean. The url does not pick the type,
     * so the caller must use the method whose bean matches the endpoint it passes in. An empty
     * query map adds nothing, leaving the url as given. The Observable emits one BaseBean and
     * completes, or signals an error for a failed connection or a non-2xx status.
     */
    @GET
    Observable<BaseBean<HomeXzcfBean>> getHomeXzcfDetailsDataThree(@Url String detailUrl, @QueryMap Map<String, String> options);
}
