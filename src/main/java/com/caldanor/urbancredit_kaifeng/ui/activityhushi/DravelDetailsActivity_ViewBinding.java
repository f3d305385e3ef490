/*
 * Binds the views of DravelDetailsActivity, by resource id, into that activity's fields, and
 * clears them again on unbind. The one-argument constructor passes the window's decor view to the
 * two-argument one, which does the lookups. After construction every listed field holds a view of
 * the expected class. unbind() then nulls the same fields, and it may run only once.
 */
package com.caldanor.urbancredit_kaifeng.ui.activityhushi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldanor.urbancredit_kaifeng.R;

/**
 * ButterKnife's Unbinder contract: whoever creates this binding keeps it and calls unbind() when
 * the activity's views should no longer be referenced.
 */
public class DravelDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind(); it is null afterwards, which is how a second
     * unbind() is detected.
     */
    private DravelDetailsActivity target;

    @UiThread
    public DravelDetailsActivity_ViewBinding(DravelDetailsActivity target) {
        // The decor view is the root of the whole window, so searching from it reaches every view
        // the activity's content layout inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DravelDetailsActivity_ViewBinding(DravelDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given class. The quoted field text is used only to name the field in that error.
        target.imageViewBack = Utils.findRequiredViewAsType(source, R.id.imageViewBack, "field 'imageViewBack'", ImageView.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
        target.lvyou = Utils.findRequiredViewAsType(source, R.id.lvyou, "field 'lvyou'", LinearLayout.class);
        target.jiudian = Utils.findRequiredViewAsType(source, R.id.jiudian, "field 'jiudian'", LinearLayout.class);
        target.jd_content_title = Utils.findRequiredViewAsType(source, R.id.jd_content_title, "field 'jd_content_title'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.expense = Utils.findRequiredViewAsType(source, R.id.expense, "field 'expense'", TextView.class);


        target.jd_address = Utils.findRequiredViewAsType(source, R.id.jd_address, "field 'jd_address'", TextView.class);
        target.jd_fang_content = Utils.findRequiredViewAsType(source, R.id.jd_fang_content, "field 'jd_fang_content'", TextView.class);
        target.jd_chuang_content = Utils.findRequiredViewAsType(source, R.id.jd_chuang_content, "field 'jd_chuang_content'", TextView.class);
        target.jd_youbian = Utils.findRequiredViewAsType(source, R.id.jd_youbian, "field 'jd_youbian'", TextView.class);
        target.jd_phone = Utils.findRequiredViewAsType(source, R.id.jd_phone, "field 'jd_phone'", TextView.class);
        target.jd_chuanzhen = Utils.findRequiredViewAsType(source, R.id.jd_chuanzhen, "field 'jd_chuanzhen'", TextView.class);
        target.jd_content = Utils.findRequiredViewAsType(source, R.id.jd_content, "field 'jd_content'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied into a local and nulled before the views are cleared. A repeated
        // call therefore sees null and fails with IllegalStateException instead of silently
        // succeeding.
        DravelDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field drops the activity's references to its views; every field set
        // in the constructor is cleared here.
        target.imageViewBack = null;
        target.textViewTitle = null;

        target.lvyou = null;
        target.jiudian = null;

        target.jd_content_title = null;
        target.image = null;
        target.tv_name = null;
        target.address = null;
        target.expense = null;

        target.jd_address=null;
        target.jd_chuanzhen=null;
        target.jd_fang_content=null;
        target.jd_phone=null;
        target.jd_youbian=null;
        target.jd_chuang_content=null;
        target.jd_content=null;
    }
}
