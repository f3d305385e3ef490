/*
 * Supplies the four bottom tabs to a ViewPager by position. It also keeps a static handle on the
 * position-1 tab so that other screens can reach it.
 */
package com.caldanor.urbancredit_kaifeng.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.caldanor.urbancredit_kaifeng.ui.fragment.CategoryCityFragment;
import com.caldanor.urbancredit_kaifeng.ui.fragment.HomeFragment;
import com.caldanor.urbancredit_kaifeng.ui.fragment.MyselfFragment;
import com.caldanor.urbancredit_kaifeng.ui.fragment.ServiceFragment;

/**
 * 首页四个Tab：首页、信用应用、服务、我的
 */
public class HomePagerAdapter extends FragmentPagerAdapter {

    /**
     * 信用应用页，MainActivity 收到切换城市的事件时交给它新地址
     */
    public static CategoryCityFragment categoryCityFragment;

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Positions 1, 2 and 3 are handled explicitly; 0 and any value outside 1 to 3 give
        // HomeFragment.
        switch (position) {
            case 1:
                return new CategoryCityFragment();
            case 2:
                return new ServiceFragment();
            case 3:
                return new MyselfFragment();
            default:
                return new HomeFragment();
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // 页面也可能由 FragmentManager 恢复而不经过 getItem，所以在这里记下信用应用页
        Object fragment = super.instantiateItem(container, position);
        if (fragment instanceof CategoryCityFragment) {
            // The field keeps the last instance seen and stays null until position 1 is first
            // instantiated, so readers must check for null.
            categoryCityFragment = (CategoryCityFragment) fragment;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the number of cases getItem handles; a larger count would fill the extra
        // pages with HomeFragment.
        return 4;
    }
}
