/*
 * ButterKnife binding that fills MsgListDetailActivity's four view fields by id from a source
 * view, by default the window's decor view. Each lookup requires the view to exist with the given
 * type. unbind nulls the fields and the target, so a second unbind throws IllegalStateException.
 */
package com.caldanor.urbancredit_kaifeng.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.ui.view.BackTileView;

public class MsgListDetailActivity_ViewBinding implements Unbinder {
  private MsgListDetailActivity target;

  @UiThread
  public MsgListDetailActivity_ViewBinding(MsgListDetailActivity target) {
    // Uses the activity's window decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgListDetailActivity_ViewBinding(MsgListDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", BackTileView.class);
    target.msgby_title = Utils.findRequiredViewAsType(source, R.id.msgby_title, "field 'msgby_title'", TextView.class);
    target.msgby_time = Utils.findRequiredViewAsType(source, R.id.msgby_time, "field 'msgby_time'", TextView.class);
    target.msgby_value = Utils.findRequiredViewAsType(source, R.id.msgby_value, "field 'msgby_value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgListDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the null check.
    this.target = null;

    target.titleView = null;
    target.msgby_title = null;
    target.msgby_time = null;
    target.msgby_value = null;
  }
}
