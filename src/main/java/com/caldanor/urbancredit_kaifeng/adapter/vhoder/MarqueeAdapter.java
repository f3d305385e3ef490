/*
 * Provides one vlayout DelegateAdapter section: a single home_marquee_item row whose
 * SimpleMarqueeView flips through news titles. setHorseData stores the news list and copies each
 * title into titles in the same order, so a title's flip position also indexes its entry in
 * homeHorseList. On bind, if there are titles, the marquee and its container are shown, fed
 * through a SimpleMF factory and started. Tapping a title opens WebActivity with that entry's
 * title and content, unless ButtonUtil reports a fast click or the content is empty.
 */
package com.caldanor.urbancredit_kaifeng.adapter.vhoder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.util.OnItemClickListener;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.WebActivity;
import com.caldanor.urbancredit_kaifeng.city.bean.ConsultListBean;
import com.caldanor.urbancredit_kaifeng.utils.ButtonUtil;
import com.caldanor.urbancredit_kaifeng.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MarqueeAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Layout helper supplied by the caller and returned unchanged from onCreateLayoutHelper, which
     * tells vlayout how to lay out this section.
     */
    private LayoutHelper mHelper;
    /**
     * Holds the titles in the same order as homeHorseList. It stays null until setHorseData runs,
     * and while null the marquee is not set up on bind.
     */
    List<String> titles;
    private List<ConsultListBean.DataBean> homeHorseList;
    private OnCreditNewsListener creditNewsListener;

    public MarqueeAdapter(Context context, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mHelper = layoutHelper;
    }

    public void setHorseData(List<ConsultListBean.DataBean> homeHorseList) {
        this.homeHorseList = homeHorseList;
        titles = new ArrayList<>();
        // Titles are copied in list order; a null homeHorseList throws here.
        for (int i = 0; i < homeHorseList.size(); i++) {
            titles.add(homeHorseList.get(i).getTitle());
        }
        this.notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_marquee_item, parent, false);
        return new HomeMarQueeViewHolder(mItem);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeMarQueeViewHolder marqueeViewHolder = (HomeMarQueeViewHolder) holder;
        marqueeViewHolder.XinYongD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // With no titles, no visibility is changed here, so the marquee keeps whatever state the
        // layout or an earlier bind gave it.
        if (titles != null && titles.size() > 0) {
            marqueeViewHolder.textViewCoinInfo.setVisibility(View.VISIBLE);
            marqueeViewHolder.rl_ViewCoinInfo.setVisibility(View.VISIBLE);
            // A new factory on each bind replaces the data the marquee showed before.
            SimpleMF<String> marqueeFactory = new SimpleMF<>(mContext);
            marqueeFactory.setData(titles);
            marqueeViewHolder.textViewCoinInfo.setMarqueeFactory(marqueeFactory);
            // The marquee waits 3500 ms between flips.
            marqueeViewHolder.textViewCoinInfo.setFlipInterval(3500);
            marqueeViewHolder.textViewCoinInfo.startFlipping();

            marqueeViewHolder.textViewCoinInfo.setOnItemClickListener(new OnItemClickListener<TextView, String>() {
                @Override
                public void onItemClickListener(TextView mView, String mData, int mPosition) {
                    // Taps that ButtonUtil.isFastClick reports as too quick are ignored, so one
                    // burst of taps does not open WebActivity more than once.
                    if (!ButtonUtil.isFastClick()) {
                        // mPosition is the flip index, which matches homeHorseList because titles
                        // was built in the same order.
                        if (!StringUtils.isEmpty(homeHorseList.get(mPosition).getContent())) {
                            Intent mIntent = new Intent();
                            mIntent.putExtra("title", homeHorseList.get(mPosition).getTitle());
                            mIntent.putExtra("content", homeHorseList.get(mPosition).getContent());
                            mIntent.setClass(mContext, WebActivity.class);
                            mContext.startActivity(mIntent);
                        }
                    }
                }
            });
        }


    }

    public void setOnCreditNewsListener(OnCreditNewsListener listener) {
        this.creditNewsListener = listener;
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, since the whole marquee is a single item however many
        // titles there are.
        return 1;
    }


    public interface OnCreditNewsListener {
        void openCreditNews();
    }

}
