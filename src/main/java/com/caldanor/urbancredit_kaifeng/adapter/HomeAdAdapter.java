package com.caldanor.urbancredit_kaifeng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.caldanor.urbancredit_kaifeng.GlideApp;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.city.bean.HomeBannerBean;

import java.util.List;

/**
 * 首页轮播图：一行，左右滑动的图片，没有数据时不占位置
 */
public class HomeAdAdapter extends DelegateAdapter.Adapter<HomeAdAdapter.ViewHolder> {

    private Context mContext;
    private LayoutHelper mHelper;
    private List<HomeBannerBean.BannerListBean> adList;

    public HomeAdAdapter(Context context, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mHelper = layoutHelper;
    }

    public void setAdData(List<HomeBannerBean.BannerListBean> adList) {
        this.adList = adList;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_ad_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.adViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return adList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setContentDescription(adList.get(index).getTitle());
                GlideApp.with(mContext).load(adList.get(index).getPicUrl()).error(R.drawable.home_img_default).into(imageView);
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
        return adList == null || adList.isEmpty() ? 0 : 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewPager adViewPager;

        ViewHolder(View itemView) {
            super(itemView);
            adViewPager = itemView.findViewById(R.id.adViewPager);
        }
    }
}
