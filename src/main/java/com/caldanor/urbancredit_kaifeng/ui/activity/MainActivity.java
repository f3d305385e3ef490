/*
 * Hosts the four-tab home screen: a pager whose pages change only through taps on the bottom tab
 * bars or bus events, with tabs 1 and 3 opening login instead when no user token is stored. When
 * the stored first-run flag is false, a start alert is shown, and its confirm button asks for
 * runtime permissions and sets that flag. initAction asks the presenter for the latest version,
 * and onAppVersionSuccess shows an update dialog only when the server code is higher than the
 * installed one. A push extra opens the message list, and a three-second timer hides a startup
 * icon.
 */
package com.caldanor.urbancredit_kaifeng.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.kongzue.kongzueupdatesdk.UpdateInfo;
import com.kongzue.kongzueupdatesdk.UpdateUtil;
import com.caldanor.urbancredit_kaifeng.KernelApplication;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.WebUrlActivity;
import com.caldanor.urbancredit_kaifeng.adapter.HomePagerAdapter;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.contract.MainContract;
import com.caldanor.urbancredit_kaifeng.model.bean.AppVersionInfo;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.Api;
import com.caldanor.urbancredit_kaifeng.model.rxbus.IEvent;
import com.caldanor.urbancredit_kaifeng.model.rxbus.Subscribe;
import com.caldanor.urbancredit_kaifeng.model.rxbus.event.EventHomeTabSwitch;
import com.caldanor.urbancredit_kaifeng.model.rxbus.event.EventSendMsg;
import com.caldanor.urbancredit_kaifeng.presenter.MainPresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.HomeViewPager;
import com.caldanor.urbancredit_kaifeng.ui.view.MainTabView;
import com.caldanor.urbancredit_kaifeng.ui.widget.ChooseDialog;
import com.caldanor.urbancredit_kaifeng.utils.AppStackManager;
import com.caldanor.urbancredit_kaifeng.utils.AppUtil;
import com.caldanor.urbancredit_kaifeng.utils.ExitUtils;
import com.caldanor.urbancredit_kaifeng.utils.HLogUtil;
import com.caldanor.urbancredit_kaifeng.utils.SPUtil;
import com.caldanor.urbancredit_kaifeng.utils.StartAppAlertUtils;
import com.caldanor.urbancredit_kaifeng.utils.StringUtils;
import com.caldanor.urbancredit_kaifeng.utils.ToastUtils;
import com.caldanor.urbancredit_kaifeng.utils.statusbar.Eyes;

/**
 * @description 首页
 */
public class MainActivity extends BaseRxDisposableActivity<MainActivity, MainPresenter> implements MainContract.IMain, View.OnClickListener {

    /**
     * Request code sent with the permission request in verifyStoragePermissions.
     */
    public static final int REQUEST_PERMISSION_CODE = 257;
    @BindView(R.id.ll_bar_layout)
    LinearLayout mainViewGroup;
    @BindView(R.id.home_bar)
    MainTabView homeBar;
    @BindView(R.id.credit_app_bar)
    MainTabView creditAppBar;
    @BindView(R.id.probe_bar)
    MainTabView probeBar;
    @BindView(R.id.myself_bar)
    MainTabView myselfBar;
    @BindView(R.id.homeViewPager)
    HomeViewPager homeViewPager;
    /**
     * Created in initData and attached to the pager in initView, so initData has to run before
     * initView or the pager gets a null adapter.
     */
    private HomePagerAdapter pagerAdapter;
    /**
     * Built on the first version reply and then reused, so a later reply replaces its text and
     * listeners instead of creating a second dialog.
     */
    private ChooseDialog mAppUpdateDialog;
    /**
     * The dialog's button listeners read this field when clicked, so they act on the most recent
     * version reply.
     */
    private AppVersionInfo appVersionInfo;
    @BindView(R.id.icon)
    ImageView icon;
       /**
        * Started in initView and cancelled in onDestroy.
        */
       private CountDownTimer mCountDownTimer;
    /**
     * 弹出选择框
     */
    private StartAppAlertUtils.Builder startAppAlert;
    /**
     * Copy of the first-run flag read in initData; the start alert is built only when it is false.
     */
    private boolean isFirst;
    /**
     * Requested together in one system dialog whenever verifyStoragePermissions finds its check
     * not granted.
     */
    private String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Read in initView and again at each tap in onClick, so the login checks see a login made
     * since.
     */
    private String userToken;

    @Override
    protected void initData() {
        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager());

        /** 禁止手势滑动切换Tab */
        homeViewPager.setNotTouchScroll(true);

        // The pager keeps pages up to three positions from the current one, so with one page per
        // tab bar no page is torn down when switching among the four tabs.
        homeViewPager.setOffscreenPageLimit(3);

        KernelApplication.reInitPush(mContext);

        // The tab bar's height is only known after layout, so it is read from a one-time global
        // layout callback.
        ViewTreeObserver viewTreeObserver = homeBar.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        // Removing the listener first makes the callback run once; without it the
                        // height would be saved again on every layout pass.
                        homeBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        int height = homeBar.getHeight();//获取高度
                        // Saved under the key butHeight in the default preferences.
                        SPUtil.putIntForDefault("butHeight",height);//保存底部栏高度
                    }
                });

        isFirst = KernelApplication.getIsFirst();
        // The alert appears only while the flag is false; confirming sets it to true, so once
        // confirmed this block is skipped on later launches.
        if (isFirst == false) {
            startAppAlert = new StartAppAlertUtils.Builder(mContext);
            startAppAlert.setConfimListenr(new StartAppAlertUtils.Builder.OnConfimListener() {
                @Override
                public void confim() {
                    startAppAlert.hint();
                    // The request is asynchronous and its boolean result is ignored here; the
                    // user's answer is not awaited before the flag is set.
                    verifyStoragePermissions(MainActivity.this);

                    KernelApplication.setIsFirst(true);

                }

                @Override
                public void cancle() {
                    startAppAlert.hint();
                    // Declining closes the home screen, and the flag stays false, so the alert
                    // shows again on the next start.
                    MainActivity.this.finish();
                }

                @Override
                public void privacy() {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "隐私协议");
                    // The page URL is the configured base URL for urbancredit.api.url with the
                    // document path appended; the alert stays open behind the web page.
                    bundle.putString("url", Api.baseUrl("urbancredit.api.url") + "image-web/doc/private.html");
                    goActivity(bundle, WebUrlActivity.class);
                }

                @Override
                public void user() {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "用户协议");
                    bundle.putString("url", Api.baseUrl("urbancredit.api.url") + "image-web/doc/usertreaty.html");
                    goActivity(bundle, WebUrlActivity.class);
                }
            });
            startAppAlert.show();


        }
    }

    public boolean verifyStoragePermissions(Activity activity) {
        // Check if we have read permission
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below Android 6.0 permissions are granted at install time, so there is nothing to
            // request.
            return true;
        }

        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);

        // Only READ_EXTERNAL_STORAGE is checked, but when it is missing the whole
        // PERMISSIONS_STORAGE list is requested.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_PERMISSION_CODE
            );
            // false means a request was just started, not that the user refused.
            return false;
        }

        return true;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarLightMode(this, Color.TRANSPARENT, true);
        userToken = KernelApplication.getUserToken();

        // Relies on pagerAdapter built in initData.
        homeViewPager.setAdapter(pagerAdapter);

        /**
         * 推送跳转
         */
        try {
            String jsonData = getIntent().getStringExtra("jsonData");

            // A push tap delivers a non-empty jsonData extra; any such payload opens the message
            // list on top of this screen, and its content is not parsed here.
            if (!StringUtils.isEmpty(jsonData)) {
                Intent mIntent = new Intent();
                mIntent.setClass(this, MsgListActivity.class);
                startActivity(mIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

     // Starts the timer that hides the startup icon after three seconds.
     TimeTiaoZhuan();


        homeBar.setOnClickListener(this);
        creditAppBar.setOnClickListener(this);
        probeBar.setOnClickListener(this);
        myselfBar.setOnClickListener(this);
        // Always opens on tab 0, regardless of the previous tab.
        switchTabPosition(0);
    }

    @Override
    protected void initAction() {
        // The answer comes back through onAppVersionSuccess.
        mPresenter.checkAppVersion();
        // Registers the logged-in user id as the push alias, using 100 as the request sequence
        // number.
        JPushInterface.setAlias(this, 100, KernelApplication.getLoginUserId());
    }


    private void TimeTiaoZhuan(){
        // Runs 3000 ms with 1000 ms ticks; the ticks do nothing and only onFinish matters.
        mCountDownTimer = new CountDownTimer(1000 * 3, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                icon.setVisibility(View.GONE);
            }
        };
        mCountDownTimer.start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from touching the icon after the activity is gone.
        if (mCountDownTimer!= null){
            mCountDownTimer.cancel();
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public void onClick(View v) {
        // Re-read on each tap so a login completed in LoginActivity takes effect at once.
        userToken = KernelApplication.getUserToken();
        switch (v.getId()) {
            case R.id.home_bar:
                switchTabPosition(0);
                break;
            case R.id.credit_app_bar:

                // Tabs 1 and 3 need a non-empty token; without one the user is sent to login and
                // the current tab stays selected.
                if (StringUtils.isEmpty(userToken)) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                } else {
                    switchTabPosition(1);
                }
                break;

            case R.id.probe_bar:
                switchTabPosition(2);
                break;
            case R.id.myself_bar:

                if (StringUtils.isEmpty(userToken)) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                } else {
                    switchTabPosition(3);
                }


                break;
            default:
        }
    }

    /**
     * Marks the bar at position as checked and all others unchecked, then jumps the pager without
     * animation; for example position 2 with four bars checks bar 2, unchecks 0, 1 and 3 and shows
     * page 2.
     */
    public void switchTabPosition(int position) {
        Eyes.setStatusBarLightMode(this, Color.TRANSPARENT, true);
        int childCount = mainViewGroup.getChildCount();
        // An empty bar container throws instead of switching.
        if (childCount <= 0) {
            throw new IllegalArgumentException("native view's child count can not be less than 0!");
        }
        // A position at or past the bar count throws IllegalArgumentException, so callers,
        // including bus events, must send an index within the bars.
        if (position >= childCount) {
            throw new IllegalArgumentException("native view's child index can not be greater than childCount!");
        }
        for (int i = 0; i < childCount; i++) {
            MainTabView childAt = (MainTabView) mainViewGroup.getChildAt(i);
            if (position == i) {
                childAt.setCheckedIndex(true);
            } else {
                childAt.setCheckedIndex(false);
            }
        }

        /**
         * TabPager滑动切换
         */
        homeViewPager.setCurrentItem(position, false);
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    /**
     * Bus handler: EventHomeTabSwitch switches to its position and passes its address to the city
     * fragment.
     */
    @Subscribe
    public void mainEvent(IEvent event) {
        if (event instanceof EventSendMsg) {
            // EventSendMsg only shows a toast.
            ToastUtils.show("此处event能收到吧");
        } else if (event instanceof EventHomeTabSwitch) {
            switchTabPosition(((EventHomeTabSwitch) event).position);
            // Calls the fragment through HomePagerAdapter's static field, so it needs that
            // fragment to have been created first.
            HomePagerAdapter.categoryCityFragment.updataAddress(((EventHomeTabSwitch) event).address);
        }
    }


    /**
     * 是否支持滑动返回
     */
    @Override
    protected boolean canSlideClose() {
        return false;
    }

    /**
     * For the back key, ExitUtils decides whether this press exits; when it does, every activity
     * in the app stack is closed and this one finished.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                boolean isExit = ExitUtils.getInstance().isExit(this);
                if (isExit) {
                    AppStackManager.getAppStackManager().AppExit();
                    finish();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns false for every key, including back, whether or not the app exited.
        return false;
    }

    /**
     * Compares the installed version code with the server's code and, when the server's is higher,
     * shows the reused dialog with the server description.
     */
    @Override
    public void onAppVersionSuccess(AppVersionInfo versionInfo) {
        if (mAppUpdateDialog == null) {
            mAppUpdateDialog = new ChooseDialog(mContext);
        }
        int versionCode = AppUtil.getVersionCode(mContext);
        appVersionInfo = versionInfo;

        mAppUpdateDialog.setTitleText("更新提示")
                .setSubtitleText(versionInfo.getDescribe());

        mAppUpdateDialog.setLeftBtnText("取消").setRightBtnText("立即更新");
        mAppUpdateDialog.setCanceledOnTouchOutside(false);

        mAppUpdateDialog.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With update level 1, cancelling closes the home screen instead of just
                // dismissing the dialog.
                if (appVersionInfo.getUpdateLevel() == 1) {
                    finish();
                }
            }
        });
        mAppUpdateDialog.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    UpdateInfo info = new UpdateInfo()
                            .setInfo(appVersionInfo.getDescribe())
                            .setVer("")
                            .setDownloadUrl(appVersionInfo.getUrl());
                    // UpdateUtil gets the package name and an UpdateInfo with an empty version
                    // string and the server download URL; any exception from it is only printed.
                    UpdateUtil uu = new UpdateUtil(MainActivity.this, "com.caldanor.urbancredit_kaifeng");   //括号里是APP包名
                    // Static setting, so it also applies to any other UpdateUtil use in the app.
                    UpdateUtil.isShowProgressDialog = false;
                    uu.doUpdate(info);  //调用doUpdate()开始更新

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // A server code of exactly 1 hides the cancel button, leaving only update.
        if (appVersionInfo.getCode() == 1) {
            mAppUpdateDialog.hideLeftButton();
        }
        HLogUtil.e("=appVersionInfo.version_code===" + appVersionInfo.getCode());
        // Example: installed code 5 and server code 7 shows the dialog; server code 5 or lower
        // shows nothing, and an already visible dialog is not shown again.
        if ((versionCode < appVersionInfo.getCode()) && !mAppUpdateDialog.isShowing()) {
            mAppUpdateDialog.show();
        }
    }

    /**
     * Logs down, move and up actions and returns true for every action, so the activity consumes
     * each touch that reaches it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                Log.d("rrrrrrrrrrrrrrrrrrrrrr","ACTION_DOWN");
                break;
            case MotionEvent.ACTION_MOVE:
                Log.d("rrrrrrrrrrrrrrrrrrrrrr","ACTION_MOVE");
                break;
            case MotionEvent.ACTION_UP:
                Log.d("rrrrrrrrrrrrrrrrrrrrrr","ACTION_UP");
                break;
            }
        return true;
    }
}
