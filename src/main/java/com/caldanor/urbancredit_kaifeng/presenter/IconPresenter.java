/*
 * Binds IconActivity to BasePresenter and adds no members of its own.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.caldanor.urbancredit_kaifeng.ui.activityhushi.IconActivity;

public class IconPresenter extends BasePresenter<IconActivity> {

}
