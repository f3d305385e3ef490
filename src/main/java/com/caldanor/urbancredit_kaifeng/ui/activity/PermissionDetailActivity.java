/*
 * Shows one authorization passed in through the intent and lets the user revoke it. initData reads
 * the PermissionBean from the "permission" extra, initView fills the name, time and icon from it,
 * and the delete button sends its id to the presenter. On a successful reply the screen closes.
 * When it was opened from PermissionManagerActivity, that list reloads from page 1 in onResume.
 */
package com.caldanor.urbancredit_kaifeng.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.GlideApp;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.contract.PermissionDetailContract;
import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.PermissionBean;
import com.caldanor.urbancredit_kaifeng.presenter.PermissionDetailPresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.BackTileView;
import com.caldanor.urbancredit_kaifeng.utils.AlertUtils;

/**
 * 一条授权的详情("permission"传入)，可解除授权
 */
public class PermissionDetailActivity extends BaseRxDisposableActivity<PermissionDetailActivity, PermissionDetailPresenter> implements PermissionDetailContract.IPermissionDetail {

    @BindView(R.id.titleView)
    BackTileView titleView;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_delete)
    TextView btnDelete;

    /**
     * The bean is set in initData and then read without null checks by initView and the click
     * handler, so the extra has to be present.
     */
    private PermissionBean permission;

    @Override
    protected int initContentView() {
        return R.layout.activity_permission_detail;
    }

    @Override
    protected PermissionDetailPresenter createPresenter() {
        return new PermissionDetailPresenter();
    }

    @Override
    protected void initData() {
        // PermissionManagerActivity puts the tapped bean as a Serializable under this same key.
        permission = (PermissionBean) getIntent().getSerializableExtra("permission");
    }

    @Override
    protected void initView() {
        titleView.setTitleText("授权详情");
        tvName.setText(permission.name);
        tvTime.setText("授权时间：" + permission.time);
        // Glide shows app_icon_def when loading the icon fails.
        GlideApp.with(this).load(permission.ico_url).error(R.drawable.app_icon_def).into(ivIcon);
    }

    @Override
    protected void initAction() {
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the id is sent; the rest of the bean is used for display alone.
                mPresenter.deleteAuth(permission.id);
            }
        });
    }

    @Override
    public void deleteMyPermissionSuccess(BaseBean baseBean) {
        // A reply can still be a refusal, and then the server's message is shown and the screen
        // stays open so the user can try again.
        if (baseBean.isSuccess()) {
            AlertUtils.showMessage("已解除授权");
            finish();
        } else {
            AlertUtils.showMessage(baseBean.getMsg());
        }
    }
}
