/*
 * Connects HomeFragment's annotated view fields to the inflated layout. The constructor looks up
 * each id in source and assigns the matching field, checking its type. unbind clears every field
 * and drops the target, so it can run only once.
 */
package com.caldanor.urbancredit_kaifeng.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldanor.urbancredit_kaifeng.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong class, and its
    // message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // viewError is declared as View, so it needs the plain lookup with no cast.
    target.viewError = Utils.findRequiredView(source, R.id.viewError, "field 'viewError'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.renzheng_text = Utils.findRequiredViewAsType(source, R.id.renzheng_text, "field 'renzheng_text'", TextView.class);
    target.user_data = Utils.findRequiredViewAsType(source, R.id.user_data, "field 'user_data'", ConstraintLayout.class);
    target.fen_f = Utils.findRequiredViewAsType(source, R.id.fen_f, "field 'fen_f'", LinearLayout.class);
    target.renzheng = Utils.findRequiredViewAsType(source, R.id.renzheng, "field 'renzheng'", ConstraintLayout.class);
    target.integral_num = Utils.findRequiredViewAsType(source, R.id.integral_num, "field 'integral_num'", TextView.class);
    target.integral_zi = Utils.findRequiredViewAsType(source, R.id.integral_zi, "field 'integral_zi'", TextView.class);
    target.integral_image = Utils.findRequiredViewAsType(source, R.id.integral_image, "field 'integral_image'", ImageView.class);
    target.scan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'scan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails here, because the line below clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, HomeFragment's views are null. This is why setUserVisibleHint checks each one
    // before using it.
    target.recyclerView = null;
    target.viewError = null;
    target.swipeRefreshLayout = null;
    target.renzheng_text = null;
    target.user_data = null;
    target.fen_f = null;
    target.renzheng = null;
    target.integral_num = null;
    target.integral_zi = null;
    target.integral_image = null;
    target.scan = null;
  }
}
