/*
 * Builds a tabbed pager of list pages chosen by the int extra "type" on the launching intent.
 * initView calls addTabs first, which fills the parallel titles and fragments lists and returns
 * the page title. Only then are the offscreen limit and a FragmentPagerAdapter set up over those
 * lists. The TabLayout is bound to the pager last, so its tab labels come from getPageTitle. The
 * back icon finishes the activity.
 */
package com.caldanor.urbancredit_kaifeng.ui.activityhushi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.presenter.BasePresenter;
import com.caldanor.urbancredit_kaifeng.ui.fragmenthushi.BehaviorsPopFragment;
import com.caldanor.urbancredit_kaifeng.ui.fragmenthushi.RedAndBlackFragment;
import com.caldanor.urbancredit_kaifeng.ui.fragmenthushi.SuangOneFragment;
import com.caldanor.urbancredit_kaifeng.ui.fragmenthushi.SuangThreeFragment;
import com.caldanor.urbancredit_kaifeng.ui.fragmenthushi.SuangTwoFragment;

import java.util.ArrayList;

/**
 * 公示列表页：按"type"放入标签页。0 双公示，1 信用公示，2 企业经营异常名录，3 失信被执行人，4 失信企业名单
 */
public class TapViewPageActivity extends BaseRxDisposableActivity<TapViewPageActivity, BasePresenter<TapViewPageActivity>> implements View.OnClickListener {

    @BindView(R.id.imageViewBack)
    ImageView imageViewBack;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.tab_viewpager)
    ViewPager tab_viewpager;

    /**
     * fragments and titles are parallel lists: addTab appends to both, so index i of each
     * describes the same tab, which getItem and getPageTitle rely on.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();

    @Override
    protected int initContentView() {
        return R.layout.home_tap_viewpage;
    }

    @Override
    protected void initData() {
        imageViewBack.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        textViewTitle.setText(addTabs());
        // Uses the tab count as the limit, so every page stays attached. With the default type
        // this is 3, so no page away from the current one is destroyed while swiping among them.
        tab_viewpager.setOffscreenPageLimit(fragments.size());
        tab_viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        tablayout.setupWithViewPager(tab_viewpager);
    }

    /**
     * 放入各标签页，返回页面标题
     */
    protected String addTabs() {
        // A missing extra reads as 0, and any value other than 1 to 4 falls to default, so both
        // give the three-tab list. Cases 1 to 4 each add a single tab whose label is the same text
        // as the returned page title.
        switch (getIntent().getIntExtra("type", 0)) {
            case 1:
                addTab("信用公示", new RedAndBlackFragment("credit_publicity"));
                return "信用公示";
            case 2:
                addTab("企业经营异常名录", new BehaviorsPopFragment());
                return "企业经营异常名录";
            case 3:
                addTab("失信被执行人", new RedAndBlackFragment("black_one"));
                return "失信被执行人";
            case 4:
                addTab("失信企业名单", new RedAndBlackFragment("black"));
                return "失信企业名单";
            default:
                addTab("行政许可", new SuangOneFragment());
                addTab("行政处罚", new SuangTwoFragment());
                addTab("行政许可(自然人)", new SuangThreeFragment());
                return "双公示";
        }
    }

    protected void addTab(String title, Fragment fragment) {
        titles.add(title);
        fragments.add(fragment);
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected BasePresenter<TapViewPageActivity> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imageViewBack) {
            finish();
        }
    }
}
