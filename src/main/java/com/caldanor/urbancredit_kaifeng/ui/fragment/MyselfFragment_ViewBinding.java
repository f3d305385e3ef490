/*
 * ButterKnife binding for MyselfFragment. The constructor looks up each bound view id in the
 * source view and assigns it to the matching fragment field. unbind later nulls those fields and
 * may run only once.
 */
package com.caldanor.urbancredit_kaifeng.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.ui.view.ArrowLayoutView;

public class MyselfFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards, which marks the binding as cleared.
     */
    private MyselfFragment target;

    @UiThread
    public MyselfFragment_ViewBinding(MyselfFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field description when the id is absent or
        // the view has another type, so the layout must contain every id listed here.
        target.autonym = Utils.findRequiredViewAsType(source, R.id.autonym, "field 'autonym'", ArrowLayoutView.class);
        target.account_seting = Utils.findRequiredViewAsType(source, R.id.account_seting, "field 'account_seting'", ArrowLayoutView.class);
        target.authorization_seting = Utils.findRequiredViewAsType(source, R.id.authorization_seting, "field 'authorization_seting'", ArrowLayoutView.class);
        target.arl_my_coupon = Utils.findRequiredViewAsType(source, R.id.arl_my_coupon, "field 'arl_my_coupon'", ArrowLayoutView.class);
        target.arlPermissionAdmin = Utils.findRequiredViewAsType(source, R.id.arl_permission_admin, "field 'arlPermissionAdmin'", ArrowLayoutView.class);
        target.arlSetting = Utils.findRequiredViewAsType(source, R.id.arl_setting, "field 'arlSetting'", ArrowLayoutView.class);
        target.person_info = Utils.findRequiredViewAsType(source, R.id.person_info, "field 'person_info'", ArrowLayoutView.class);
        target.fen = Utils.findRequiredViewAsType(source, R.id.fen, "field 'fen'", LinearLayout.class);
        target.integral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'integral'", TextView.class);
        target.integralName = Utils.findRequiredViewAsType(source, R.id.integralName, "field 'integralName'", TextView.class);
        target.tvGoLogin = Utils.findRequiredViewAsType(source, R.id.tv_go_login, "field 'tvGoLogin'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tv_setting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tv_setting'", ImageView.class);
        target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", ImageView.class);
        target.rl_header_layout = Utils.findRequiredViewAsType(source, R.id.rl_header_layout, "field 'rl_header_layout'", RelativeLayout.class);
        target.phonePinless = Utils.findRequiredViewAsType(source, R.id.phone_pinless, "field 'phonePinless'", ArrowLayoutView.class);
        target.fenType = Utils.findRequiredViewAsType(source, R.id.fenType, "field 'fenType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyselfFragment target = this.target;
        // A second unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call hits the check above.
        this.target = null;

        // Nulling the view fields drops the fragment's references to the old view hierarchy;
        // fragment code that runs after this sees null views.
        target.autonym = null;
        target.account_seting = null;
        target.authorization_seting = null;
        target.arl_my_coupon = null;
        target.arlPermissionAdmin = null;
        target.arlSetting = null;
        target.person_info = null;
        target.fen = null;
        target.integral = null;
        target.integralName = null;
        target.tvGoLogin = null;
        target.tv_phone = null;
        target.ivAvatar = null;
        target.tv_setting = null;
        target.tv_more = null;
        target.rl_header_layout = null;
        target.phonePinless = null;
        target.fenType = null;
    }
}
