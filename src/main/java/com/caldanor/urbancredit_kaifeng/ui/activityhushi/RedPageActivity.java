/*
 * Red list page with three tabs. Each tab is a RedAndBlackFragment built with its own key, red_one
 * to red_three, and addTabs adds them in display order and returns the page name.
 */
package com.caldanor.urbancredit_kaifeng.ui.activityhushi;

import com.caldanor.urbancredit_kaifeng.ui.fragmenthushi.RedAndBlackFragment;

/**
 * 红名单：三个标签页，与黑名单页同样每页一个RedAndBlackFragment
 */
public class RedPageActivity extends TapViewPageActivity {

    @Override
    protected String addTabs() {
        addTab("A级纳税人", new RedAndBlackFragment("red_one"));
        addTab("市长质量奖", new RedAndBlackFragment("red_two"));
        addTab("出入境检验检疫嘉奖", new RedAndBlackFragment("red_three"));
        return "红名单";
    }
}
