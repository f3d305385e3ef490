/*
 * Tabbed red and black list page. Each tab is a RedAndBlackFragment given a list key, "red" or
 * "black", and addTabs returns the page name.
 */
package com.caldanor.urbancredit_kaifeng.ui.activityhushi;

import com.caldanor.urbancredit_kaifeng.ui.fragmenthushi.RedAndBlackFragment;

/**
 * 红黑榜：红榜、黑榜两个标签页
 */
public class RedAndBlackPageActivity extends TapViewPageActivity {

    @Override
    protected String addTabs() {
        addTab("红榜", new RedAndBlackFragment("red"));
        addTab("黑榜", new RedAndBlackFragment("black"));
        return "红黑榜";
    }
}
