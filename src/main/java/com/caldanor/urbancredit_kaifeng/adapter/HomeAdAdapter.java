/*
 * Turns the banner list into a single vlayout row holding a ViewPager of images. setAdData stores
 * the list, and getItemCount reports one row, or none when the list is null or empty. Each bind
 * gives the pager a fresh PagerAdapter that reads mList for its page count and images.
 */
package com.caldanor.urbancredit_kaifeng.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.vlayout.LayoutHelper;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.city.bean.HomeBannerBean;

import java.util.List;

/**
 * 首页轮播图：一行，左右滑动的图片，没有数据时不占位置
 */
public class HomeAdAdapter extends BaseHomeAdapter<HomeBannerBean.BannerListBean, HomeAdAdapter.ViewHolder> {

    public HomeAdAdapter(Context context, LayoutHelper layoutHelper) {
        super(context, layoutHelper, R.layout.home_ad_item);
    }

    public void setAdData(List<HomeBannerBean.BannerListBean> adList) {
        setList(adList);
    }

    @Override
    protected ViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new PagerAdapter is made on every bind, so after setAdData and a rebind the pager
        // reflects the current list.
        holder.adViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // No null check is needed: with a null or empty list getItemCount is 0, so no row
                // is bound and this pager never exists. Example: 3 banners give one row whose
                // pager counts 3.
                return mList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setContentDescription(mList.get(index).getTitle());
                loadImage(mList.get(index).getPicUrl(), imageView);
                // The pager expects instantiateItem to add the view to the container; destroyItem
                // removes it again when the pager drops the page.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null || mList.isEmpty() ? 0 : 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewPager adViewPager;

        ViewHolder(View itemView) {
            super(itemView);
            adViewPager = itemView.findViewById(R.id.adViewPager);
        }
    }
}
