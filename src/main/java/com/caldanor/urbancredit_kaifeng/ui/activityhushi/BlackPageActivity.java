/*
 * Shows five blacklist categories as swipeable pages under a tab strip, each page a
 * RedAndBlackFragment built with its own key string. The fragment list, the manually added tabs
 * and the adapter's getPageTitle switch all rely on the same index order, from position 0 to 4.
 * setupWithViewPager ties the strip to the pager, so choosing a tab and swiping stay in step.
 */
package com.caldanor.urbancredit_kaifeng.ui.activityhushi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.presenter.BlackPresenter;
import com.caldanor.urbancredit_kaifeng.ui.fragmenthushi.RedAndBlackFragment;

import java.util.ArrayList;

public class BlackPageActivity extends BaseRxDisposableActivity<BlackPageActivity, BlackPresenter> implements View.OnClickListener {

    @BindView(R.id.imageViewBack)
    ImageView imageViewBack;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.tab_viewpager)
    ViewPager tab_viewpager;

    /**
     * Filled in initView before setAdapter, since the adapter reads pages and the page count from
     * it.
     */
    private ArrayList<Fragment> fragments;
    @Override
    protected void initData() {
        imageViewBack.setOnClickListener(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.home_tap_viewpage;
    }

    @Override
    protected void initView() {
        textViewTitle.setText("黑名单");
        fragments =new ArrayList<>();
        // Each key string goes to the fragment's constructor; the fragment at position 0 here is
        // the page titled at position 0 in getPageTitle.
        fragments.add(new RedAndBlackFragment("black_one"));
        fragments.add(new RedAndBlackFragment("black_two"));
        fragments.add(new RedAndBlackFragment("black_three"));
        fragments.add(new RedAndBlackFragment("black_four"));
        fragments.add(new RedAndBlackFragment("black_five"));
        // setupWithViewPager later rebuilds the tabs from the adapter's page titles, so the text
        // finally shown comes from getPageTitle and these labels must match it.
        tablayout.addTab(tablayout.newTab().setText("失信被执行人名单"));
        tablayout.addTab(tablayout.newTab().setText("重大违法案件"));
        tablayout.addTab(tablayout.newTab().setText("海关失信认证企业"));
        tablayout.addTab(tablayout.newTab().setText("地税局欠税清册"));
        tablayout.addTab(tablayout.newTab().setText("涉金融失信黑名单"));
        // With five pages, a limit of 5 keeps every page's fragment alive, so swiping between tabs
        // does not rebuild their views.
        tab_viewpager.setOffscreenPageLimit(5);
        tab_viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // Returns the instance built in initView rather than creating a new fragment on
                // each call.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                switch (position) {
                    case 0:
                        return "失信被执行人名单";
                    case 1:
                        return "重大违法案件";
                    case 2:
                        return "海关失信认证企业";
                    case 3:
                        return "地税局欠税清册";
                    case 4:
                        return "涉金融失信黑名单";
                    default:
                        // Any position outside 0 to 4 gets an empty title; with five fragments the
                        // pager never asks for one.
                        return "";
                }

            }
        });
        tablayout.setupWithViewPager(tab_viewpager);
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected BlackPresenter createPresenter() {
        return new BlackPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.imageViewBack:
                finish();
                break;
            default:
                break;
        }
    }
}
