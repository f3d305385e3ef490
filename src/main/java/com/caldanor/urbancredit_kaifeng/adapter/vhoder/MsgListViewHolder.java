/*
 * Binds one MsgTypeDataBean.DataBean to a message list row: title, creation time formatted by
 * TimeUtils, a round icon loaded through Glide, and an unread marker. setItemData must be called
 * on each bind, because it sets all the views and also attaches the click on the detail area that
 * opens MsgListDetailActivity for that message's id.
 */
package com.caldanor.urbancredit_kaifeng.adapter.vhoder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.urbancredit_kaifeng.GlideApp;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.imageloader.transformation.CircleTransformation;
import com.caldanor.urbancredit_kaifeng.model.bean.MsgTypeDataBean;
import com.caldanor.urbancredit_kaifeng.ui.activity.MsgListDetailActivity;
import com.caldanor.urbancredit_kaifeng.ui.view.SwipeMenuView;
import com.caldanor.urbancredit_kaifeng.utils.TimeUtils;

public class MsgListViewHolder extends RecyclerView.ViewHolder {
    private ImageView imgAppIcon;
    private TextView textViewMsgTitle;
    private TextView textViewMsgInfo;
    private MsgTypeDataBean.DataBean msgTypeItemBean;
    /**
     * Public, unlike the other views, so the owning adapter can attach the delete handling itself.
     */
    public TextView delect;
    private ImageView messageWei;
    private SwipeMenuView huadong;
    private RelativeLayout xiangqing;
    public MsgListViewHolder(View itemView) {
        super(itemView);
        textViewMsgTitle = itemView.findViewById(R.id.textViewMsgTitle);
        textViewMsgInfo = itemView.findViewById(R.id.textViewMsgInfo);
        imgAppIcon = itemView.findViewById(R.id.imgAppIcon);
        messageWei = itemView.findViewById(R.id.messageWei);
        delect = itemView.findViewById(R.id.delect);
        huadong = itemView.findViewById(R.id.huadong);
        xiangqing = itemView.findViewById(R.id.xiangqing);
    }

    public void setItemData(MsgTypeDataBean.DataBean mMsgTypeItemBean) {
        this.msgTypeItemBean = mMsgTypeItemBean;
        this.textViewMsgTitle.setText(mMsgTypeItemBean.getTitle());
        // getCreateTime is passed to TimeUtils as epoch milliseconds.
        String timeText = TimeUtils.millis2String(mMsgTypeItemBean.getCreateTime());
        this.textViewMsgInfo.setText(timeText);
        // CircleTransformation crops the icon to a circle; if loading fails, app_icon_def is shown
        // instead.
        GlideApp.with(itemView.getContext()).load(msgTypeItemBean.getImageUrl())
                .transform(new CircleTransformation())
                .error(R.drawable.app_icon_def)
                .into(imgAppIcon);
        xiangqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                // Prefixing "" makes the id a String extra, so the detail screen has to read
                // "messageId" as a String.
                mIntent.putExtra("messageId", "" + mMsgTypeItemBean.getId());
                mIntent.setClass(itemView.getContext(), MsgListDetailActivity.class);
                itemView.getContext().startActivity(mIntent);
            }
        });
        // An isRead value of 0 shows the unread marker and any other value hides it. Both branches
        // set visibility because a recycled holder keeps the previous row's state.
        if (mMsgTypeItemBean.getIsRead() == 0){
            messageWei.setVisibility(View.VISIBLE);
        }else{
            messageWei.setVisibility(View.GONE);
        }
    }
}
