/*
 * Shows the signed-in user's profile page and routes the user from it to account, credit and
 * avatar features. On each resume it reads cached user fields from KernelApplication and fills in
 * the name, phone, certification label, credit score and avatar. When the lazy-load hook runs with
 * a network connection, it asks the presenter for the submission status and the account info. The
 * account-info callback then requests a credit score, and that result sets the label text that the
 * click handler later checks. Changing the avatar is a chain: pick camera or album, crop (request
 * code 3), upload the file, register the returned URL as the head portrait, then reload the image.
 */
package com.caldanor.urbancredit_kaifeng.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.GlideApp;
import com.caldanor.urbancredit_kaifeng.KernelApplication;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableFragment;
import com.caldanor.urbancredit_kaifeng.city.activity.CityActivityActivity;
import com.caldanor.urbancredit_kaifeng.city.activity.PinlessPhoneActivity;
import com.caldanor.urbancredit_kaifeng.city.bean.ImageUploadBean;
import com.caldanor.urbancredit_kaifeng.city.bean.UserDataBean;
import com.caldanor.urbancredit_kaifeng.contract.MySelftContract;
import com.caldanor.urbancredit_kaifeng.model.bean.IsSubmitBean;
import com.caldanor.urbancredit_kaifeng.model.bean.UserInfoBean;
import com.caldanor.urbancredit_kaifeng.presenter.MyselfPresenter;
import com.caldanor.urbancredit_kaifeng.ui.activity.LoginActivity;
import com.caldanor.urbancredit_kaifeng.ui.activity.PermissionManagerActivity;
import com.caldanor.urbancredit_kaifeng.ui.activity.SettingActivity;
import com.caldanor.urbancredit_kaifeng.ui.activity.UserObjectionActivity;
import com.caldanor.urbancredit_kaifeng.ui.activity.UserPatchingActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.AutonymActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.ServiceItemCreditActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.SetingActivity;
import com.caldanor.urbancredit_kaifeng.ui.view.ArrowLayoutView;
import com.caldanor.urbancredit_kaifeng.utils.AlertUtils;
import com.caldanor.urbancredit_kaifeng.utils.ButtomDialog;
import com.caldanor.urbancredit_kaifeng.utils.ButtonUtil;
import com.caldanor.urbancredit_kaifeng.utils.GlideRoundTransform;
import com.caldanor.urbancredit_kaifeng.utils.NetworkUtils;
import com.caldanor.urbancredit_kaifeng.utils.PhotoUtil;
import com.caldanor.urbancredit_kaifeng.utils.StringUtils;
import com.caldanor.urbancredit_kaifeng.utils.ToastUtils;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.TreeMap;

public class MyselfFragment extends BaseRxDisposableFragment<MyselfFragment, MyselfPresenter> implements MySelftContract.IMySelft, View.OnClickListener {

    @BindView(R.id.autonym)
    ArrowLayoutView autonym;

    @BindView(R.id.account_seting)
    ArrowLayoutView account_seting;

    @BindView(R.id.authorization_seting)
    ArrowLayoutView authorization_seting;

    @BindView(R.id.arl_my_coupon)
    ArrowLayoutView arl_my_coupon;

    @BindView(R.id.arl_permission_admin)
    ArrowLayoutView arlPermissionAdmin;

    @BindView(R.id.arl_setting)
    ArrowLayoutView arlSetting;

    @BindView(R.id.person_info)
    ArrowLayoutView person_info;

    @BindView(R.id.fen)
    LinearLayout fen;

    @BindView(R.id.integral)
    TextView integral;
    @BindView(R.id.integralName)
    TextView integralName;
    @BindView(R.id.tv_go_login)
    TextView tvGoLogin;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_setting)
    ImageView tv_setting;
    @BindView(R.id.tv_more)
    ImageView tv_more;
    @BindView(R.id.rl_header_layout)
    RelativeLayout rl_header_layout;
    @BindView(R.id.phone_pinless)
    ArrowLayoutView phonePinless;
    @BindView(R.id.fenType)
    TextView fenType;


    /**
     * Upload type tag sent with every cropped avatar file to the presenter's image upload.
     */
    private String TYPE = "headPortrait";
    private ButtomDialog buttomDialog;
    /**
     * Uri returned by PhotoUtil.startPhoto when a dialog item is picked; the camera branch of
     * onActivityResult crops from this saved value because that result carries no data Uri of its
     * own.
     */
    private Uri imageUri;


    /**
     * 存放图片的临时文件
     */
    private Uri uritempFile;
    /**
     * Path of the crop output file, set in setPicToView just before the upload.
     */
    private String urlpath;
    /**
     * Cached by setUserData on every resume, so login checks in onClick see the state as of the
     * last resume; a missing token counts as logged out.
     */
    private String userToken;
    private String userPhone;
    /**
     * 1 means certified and 0 means not certified; onClick treats any other value as certification
     * in progress.
     */
    private int isCertification;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_myself;
    }

    @Override
    protected void initView() {
        setOnclickView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here, rather than only once, updates the page after returning from login,
        // certification or phone-binding screens.
        setUserData();
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        // Without a connection or a presenter, no request is made and the submit result stays at
        // its default of 0.
        if (!NetworkUtils.isConnected(KernelApplication.getAppContext()) || mPresenter == null) {
            return;
        }
        // Results arrive in getIsSubmitSuccess and getUserInfo; getUserInfo then issues a third
        // request for the credit score.
        mPresenter.getQueryIsSubmit();
        mPresenter.getQueryAccountInfo();
    }

    /**
     * Request parameters built in getUserInfo; a TreeMap keeps the keys in sorted order.
     */
    private TreeMap<String, String> parmeas;
    /**
     * Submit status from getIsSubmitSuccess; 0 lets the objection screen open from the fenType
     * click, any other value shows a wait toast.
     */
    private int request;

    /**
     * Branches on the certification flag: certified users get their real name, the fenType label
     * and an optional score block; uncertified users get a nickname or their phone as the title.
     */
    private void setUserData() {
        userToken = KernelApplication.getUserToken();
        userPhone = KernelApplication.getUserPhone();
        String userHeadIcon = KernelApplication.getUserHeadIcon();
        String creditScore = KernelApplication.getCreditScore();
        String noRealName = KernelApplication.getNoRealName();
        isCertification = KernelApplication.getIsCertification();
        String userId = KernelApplication.getLoginUserId();
        String userName = KernelApplication.getUserName();
        String creditScoreName = KernelApplication.getCreditScoreName();
        int isShowCreditScore = KernelApplication.getIsShowCreditScore();
        if (1 == isCertification) {
            autonym.setValueText("已认证");
            tvGoLogin.setText(userName);
            fenType.setVisibility(View.VISIBLE);
            // A show-score flag of 0 hides the score block; any other value shows the score and
            // its name.
            if (isShowCreditScore == 0) {
                if (fen != null) {
                    fen.setVisibility(View.GONE);
                }
            } else {
                fen.setVisibility(View.VISIBLE);
                integral.setText(creditScore);
                integralName.setText(creditScoreName);
            }

        } else if (isCertification == 0) {
            fenType.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(noRealName)) {
                tvGoLogin.setText(noRealName);
            } else if (!StringUtils.isEmpty(userPhone)) {
                tvGoLogin.setText(userPhone);
            }
        }
        if (!StringUtils.isEmpty(userPhone)) {
            phonePinless.setValueText("已绑定");
        }

        // An uncertified user whose nickname equals the phone would otherwise see the number
        // twice. In that case the first test fails, the second fails because the flag is not 1,
        // and with a user id present the phone line is cleared.
        if (isCertification == 0 && !StringUtils.isEmpty(userPhone) && !StringUtils.isEmpty(noRealName) && !noRealName.equals(userPhone)) {
            tv_phone.setText(userPhone);
        } else if (1 == isCertification && !StringUtils.isEmpty(userPhone)) {
            tv_phone.setText(userPhone);
        } else if (!StringUtils.isEmpty(userId)) {
            tv_phone.setText("");
        }
        // Rounded with radius 50, falling back to the default head drawable when loading fails.
        GlideApp.with(mContext).load(userHeadIcon)
                .skipMemoryCache(false)
                .transform(new GlideRoundTransform(mContext, 50)).error(R.drawable.me_head_default)
                .into(ivAvatar);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void initAction() {

    }

    /**
     * A single listener, onClick, serves every view and dispatches on the view id.
     */
    private void setOnclickView() {
        tv_setting.setOnClickListener(this);
        rl_header_layout.setOnClickListener(this);
        arlPermissionAdmin.setOnClickListener(this);
        arlSetting.setOnClickListener(this);
        account_seting.setOnClickListener(this);
        autonym.setOnClickListener(this);
        ivAvatar.setOnClickListener(this);
        authorization_seting.setOnClickListener(this);
        person_info.setOnClickListener(this);
        arl_my_coupon.setOnClickListener(this);
        tv_more.setOnClickListener(this);
        phonePinless.setOnClickListener(this);
        fenType.setOnClickListener(this);
    }

    @Override
    protected MyselfPresenter createPresenter() {
        return new MyselfPresenter();
    }

    @Override
    public void onClick(View v) {
        // When ButtonUtil.isFastClick returns true, the whole click is ignored, so rapid repeated
        // taps open at most one screen.
        if (!ButtonUtil.isFastClick()) {
            switch (v.getId()) {
                case R.id.rl_header_layout:
                    // checkEmpty returning "" is how every branch here detects a missing token,
                    // that is, a logged-out user.
                    if ("".equals(StringUtils.checkEmpty(userToken))) {
                        goActivity(null, LoginActivity.class);
                    }
                    break;
                case R.id.tv_setting://设置
                    goActivity(null, SettingActivity.class);
                    break;
                case R.id.iv_avatar://头像
                    // Login is required before the photo source dialog is offered.
                    if ("".equals(StringUtils.checkEmpty(userToken))) {
                        goActivity(null, LoginActivity.class);
                        return;
                    }
                    // The order of this list sets the positions that onItemListener passes to
                    // PhotoUtil.startPhoto.
                    ArrayList<String> photolist = new ArrayList<>();
                    photolist.add("相机");
                    photolist.add("相册");
                    photolist.add("取消");
                    buttomDialog = new ButtomDialog(mContext, photolist, false);
                    buttomDialog.show();
                    buttomDialog.setOnButtomDialogListener(new ButtomDialog.OnButtomDialogListener() {
                        @Override
                        public void onClickSubmit() {
                            buttomDialog.dismiss();
                        }

                        @Override
                        public void onClickCancel() {
                            buttomDialog.dismiss();
                        }

                        @Override
                        public void onItemListener(int position) {
                            // Passing this fragment makes the picker's result come back to
                            // onActivityResult below.
                            imageUri = PhotoUtil.startPhoto(MyselfFragment.this, position);
                            buttomDialog.dismiss();
                        }
                    });
                    break;
                case R.id.arl_my_coupon://我的卡券
                    AlertUtils.showMessage("功能待升级");
                    break;

                case R.id.authorization_seting://授权管理
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "授权管理");
                    goActivity(bundle, PermissionManagerActivity.class);
                    break;
                case R.id.autonym://实名认证
                    if ("".equals(StringUtils.checkEmpty(userToken))) {
                        goActivity(null, LoginActivity.class);
                        return;
                    }
                    // Only an uncertified user may start certification; certified and in-progress
                    // users just get an information dialog.
                    if (isCertification == 0) {
                        goActivity(null, AutonymActivity.class);

                    } else if (1 == isCertification) {
                        showDeleteDialog("该用户已认证");
                    } else {
                        showDeleteDialog("该用户正在认证中");
                    }

                    break;
                case R.id.account_seting://账号设置
                    if ("".equals(StringUtils.checkEmpty(userToken))) {
                        goActivity(null, LoginActivity.class);
                        return;
                    }

                    goActivity(null, SetingActivity.class);
                    break;
                case R.id.arl_permission_admin://信用异议
                    // These two entries test login with KernelApplication.getAcId instead of the
                    // token and forward that same id as "userId".
                    if ("".equals(KernelApplication.getAcId())) {
                        goActivity(null, LoginActivity.class);
                        return;
                    } else {
                        Bundle dissentBundle = new Bundle();
                        dissentBundle.putString("title", "信用异议");
                        dissentBundle.putString("childtitle", "信用异议详情");
                        dissentBundle.putString("type", "dissent");
                        dissentBundle.putString("userId", KernelApplication.getAcId());
                        goActivity(dissentBundle, ServiceItemCreditActivity.class);
                    }
                    break;
                case R.id.arl_setting://信用修复
                    if ("".equals(KernelApplication.getAcId())) {
                        goActivity(null, LoginActivity.class);
                        return;
                    } else {
                        Bundle repairBundle = new Bundle();
                        repairBundle.putString("title", "信用修复");
                        repairBundle.putString("childtitle", "信用修复详情");
                        repairBundle.putString("type", "repair");
                        repairBundle.putString("userId", KernelApplication.getAcId());
                        goActivity(repairBundle, ServiceItemCreditActivity.class);
                    }
                    break;
                case R.id.person_info:
                    //城信活动，需先实名认证
                    if (isCertification == 1) {
                        Bundle activityBundle = new Bundle();
                        activityBundle.putString("title", "城信活动");
                        activityBundle.putString("TYPE", "my");
                        goActivity(activityBundle, CityActivityActivity.class);
                    } else {
                        AlertUtils.showMessage("请先实名认证");
                    }

                    break;
                case R.id.tv_more:
                    //更多
                    AlertUtils.showMessage("功能暂未开通");

                    break;
                case R.id.phone_pinless://绑定手机
                    // Binding is offered only while no phone is cached; otherwise the user is told
                    // it is already bound.
                    if (StringUtils.isEmpty(userPhone)) {
                        goActivity(null, PinlessPhoneActivity.class);
                    } else {
                        AlertUtils.showMessage("手机号已绑定");
                    }

                    break;
                case R.id.fenType:
                    // The label text written by getUserScore picks the target: "信息补录" opens
                    // supplementary entry, and any other text opens objection feedback if the
                    // submit status allows it.
                    if (fenType.getText().toString().trim().equals("信息补录")) {
                        goActivity(null, UserPatchingActivity.class);
                    } else {
                        if (request == 0) {
                            goActivity(null, UserObjectionActivity.class);
                        } else {
                            ToastUtils.show("待处理后方可提交");
                        }

                    }


                    break;
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result except a cancel is processed.
        if (resultCode != Activity.RESULT_CANCELED) {//点击了非取消的任何一个按钮
            switch (requestCode) {
                case PhotoUtil.REQUEST_CAMERA: // 调用照相机返回图片文件
                    // The camera result is read from the Uri saved when the photo was started.
                    startPhotoZoom(imageUri);
                    break;

                case PhotoUtil.REQUEST_ALBUM: // 直接从相册获取
                    // The album result carries the picked image's Uri in the returned Intent.
                    startPhotoZoom(data.getData());
                    break;

                // 3 is the request code that startPhotoZoom uses for the crop intent.
                case 3: // 调用剪裁后返回
                    if (data != null) {
                        setPicToView(data);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Description: 裁剪图片
     */
    public void startPhotoZoom(Uri uri) {

        // Builds a system crop intent for a square 1:1 crop scaled to 300×300 JPEG. The output is
        // written to a new file under the external storage root, and its Uri is kept in
        // uritempFile for setPicToView.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");

        // A millisecond timestamp as the file name gives each crop its own output file.
        uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        // Both grants let the crop activity read the source image and write the output Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);

        intent.putExtra("return-data", true);

        // If starting fails, for example because no activity handles the crop action, the error is
        // only logged and the avatar flow stops.
        try {
            startActivityForResult(intent, 3);
        } catch (Exception e) {
            Log.e("TAG", e.getMessage());
        }

    }

    /**
     * Description: 上传裁剪后的头像图片
     */
    @SuppressLint("NewApi")
    private void setPicToView(Intent picdata) {

        // Reads the crop result from the file at uritempFile rather than from the returned Intent.
        // It turns that Uri into a File through java.net.URI, resolves a real path with PhotoUtil
        // and uploads it.
        File file = null;
        try {
            file = new File(new URI(uritempFile.toString()));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        urlpath = Objects.requireNonNull(file).getPath();

        String realFilePath = PhotoUtil.getRealFilePath(mContext, Uri.parse(urlpath));
        File realFile = new File(realFilePath);

        // Success comes back through geImageUploadSuccess, which continues the chain.
        mPresenter.getImageUpload(TYPE, realFile);
    }

    /**
     * Informational dialog with a single confirm button that only closes it.
     */
    private void showDeleteDialog(String Msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("提示");
        builder.setMessage(Msg);
        builder.setPositiveButton("确定", null);
        builder.show();
    }

    @Override
    public void getUserDataSuccess(UserDataBean baseBean) {

    }

    @Override
    public void getUserDataFailed(Throwable e) {

    }

    /**
     * 图片上传成功
     */
    @Override
    public void geImageUploadSuccess(ImageUploadBean baseBean) {

        // Second upload step: registers the server URL of the uploaded image as the user's head
        // portrait.
        mPresenter.getUploadHead(baseBean.getUrl());
    }

    /**
     * 用户头像上传成功
     */
    @Override
    public void getUploadHeadSuccess(ImageUploadBean baseBean) {
        // Caching the new URL makes the next setUserData load the same image.
        KernelApplication.setUserHeadIcon(baseBean.getHeadPortraitUrl());
        GlideApp.with(mContext).load(baseBean.getHeadPortraitUrl())
                .skipMemoryCache(false)
                .transform(new GlideRoundTransform(mContext, 50)).error(R.drawable.me_head_default)
                .into(ivAvatar);
    }


    /**
     * 提交狀態
     */
    @Override
    public void getIsSubmitSuccess(IsSubmitBean baseBean) {
        // Kept for the fenType click, which allows an objection only when this is 0.
        request = baseBean.getResult();

    }

    @Override
    public void getUserInfo(UserInfoBean baseBean) {
        // Identity card number and name from the account info become the parameters of the
        // credit-score request, whose result arrives in getUserScore.
        parmeas = new TreeMap<String, String>();
        parmeas.put("idCard", baseBean.getIdentityCard());
        parmeas.put("name", baseBean.getName());
        mPresenter.getAppCreditScore(parmeas);
    }

    @Override
    public void getUserScore(IsSubmitBean baseBean) {
        // Result 0 labels the button "异议反馈"; anything else labels it "信息补录", the exact text that
        // onClick compares against.
        if (baseBean.getResult() == 0) {
            fenType.setText("异议反馈");
        } else {
            fenType.setText("信息补录");
        }
    }


}
