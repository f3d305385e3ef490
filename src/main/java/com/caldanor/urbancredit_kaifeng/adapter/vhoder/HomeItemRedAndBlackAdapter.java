/*
 * Binds red-list and black-list credit rows into a RecyclerView, choosing fields, label prefixes
 * and the click target from a type string fixed at construction. setList replaces the backing list
 * and addList appends to it, and each then refreshes every row. onBindViewHolder reads the row at
 * the given position through RowsBean getters that differ per type. "red" and "black" rows open
 * HomeItemDetailsActivity with an id and an API path, and the "credit_publicity" branch sets no
 * click listener. The other named types open WebUrlActivity with a title and a web address built
 * from the row's getID().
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

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.WebUrlActivity;
import com.caldanor.urbancredit_kaifeng.model.bean.RedAndBlackListBean;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.HomeItemDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeItemRedAndBlackAdapter extends RecyclerView.Adapter<HomeItemRedAndBlackAdapter.ViewHolder> {

    /**
     * Backing rows; it starts as an empty list so getItemCount and addList work before setList is
     * ever called.
     */
    private List<RedAndBlackListBean.RowsBean> lists;
    private Context context;
    /**
     * Selects the branch in onBindViewHolder and never changes after construction, so every row of
     * one adapter takes the same branch and shows the same set of views.
     */
    private String type;

    public HomeItemRedAndBlackAdapter(Context context, String type) {
        this.lists = new ArrayList<>();
        this.type = type;
        this.context = context;
    }

    /**
     * Keeps the given list itself, not a copy, so a later addList appends into the caller's list
     * and changes made by the caller show up on the next refresh.
     */
    public void setList(List<RedAndBlackListBean.RowsBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    /**
     * Appends to whatever list is held at the time, which is the caller's list after setList;
     * notifyDataSetChanged redraws all rows, not only the new range.
     */
    public void addList(List<RedAndBlackListBean.RowsBean> lists) {
        this.lists.addAll(lists);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attach set to false lets the root's layout params apply while the
        // RecyclerView adds the view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.red_black_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Hidden first on every bind so it stays hidden for every type except "black_two",
        // whatever the layout's default visibility; a type matching no branch binds nothing beyond
        // this.
        holder.textViewQT.setVisibility(View.GONE);
        // Plain "red" and "black" rows share one binding from getObjectName and getObjectCodeValue
        // and leave companyName and textViewThree as the layout sets them.
        if ("red".equals(type) || "black".equals(type)) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The details screen receives the adapter's type, the row's getId() (the web
                    // branches use getID() instead) and an API path rather than a full web
                    // address.
                    Intent intent = new Intent(context, HomeItemDetailsActivity.class);
                    intent.putExtra("type", type);
                    // position is the one captured when this row was bound, so the click looks up
                    // whatever row sits at that index in lists at click time.
                    intent.putExtra("id", lists.get(position).getId());
                    intent.putExtra("url", "/api/lhjc");
                    context.startActivity(intent);


                }
            });
            holder.textViewTitle.setText(lists.get(position).getObjectName());
            holder.textViewProductPrice.setText("统一社会信用代码:  " + lists.get(position).getObjectCodeValue());
        } else if ("red_one".equals(type)) {
            // Of the red types only "red_one" fills companyName, so it must be made visible here;
            // the other red branches set it GONE.
            holder.companyName.setVisibility(View.VISIBLE);
            holder.textViewTitle.setText(lists.get(position).getNsrmc());
            holder.companyName.setText("税务管理机关:  " + lists.get(position).getSwgljg());
            holder.textViewThree.setText("纳税人识别号:  " + lists.get(position).getNsrsbh());
            holder.textViewProductPrice.setText("年份:  " + lists.get(position).getPjnf());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, WebUrlActivity.class);
                    intent.putExtra("title", "A级纳税人详情");
                    // The detail address is a fixed query with the row's getID() appended as the
                    // id parameter; by Java string concatenation a null id would be appended as
                    // the text "null".
                    intent.putExtra("url", "http://www.credit-portal.example/kfxypt/ywHhbController.do?getAjnsrqdView&id=" + lists.get(position).getID());
                    context.startActivity(intent);


                }
            });

        } else if ("red_two".equals(type)) {
            holder.textViewTitle.setText(lists.get(position).getQymc());
            // Hidden so the row shows only the title, textViewThree and textViewProductPrice.
            holder.companyName.setVisibility(View.GONE);
            holder.textViewThree.setText("获奖名称: " + lists.get(position).getHjmc());
            holder.textViewProductPrice.setText("统一社会信用代码:  " + lists.get(position).getTyxydm());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, WebUrlActivity.class);
                    intent.putExtra("title", "市长质量奖详情");
                    intent.putExtra("url", "http://www.credit-portal.example/kfxypt/ywHhbController.do?getSzzlView&id=" + lists.get(position).getID());
                    context.startActivity(intent);

                }
            });
        } else if ("red_three".equals(type)) {
            holder.textViewTitle.setText(lists.get(position).getQymc());
            holder.companyName.setVisibility(View.GONE);
            holder.textViewThree.setText("嘉奖: " + lists.get(position).getJiajiang());
            holder.textViewProductPrice.setText("统一社会信用代码:  " + lists.get(position).getTyshxydm());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, WebUrlActivity.class);
                    intent.putExtra("title", "省出入境检验检疫局详情");
                    intent.putExtra("url", "http://www.credit-portal.example/kfxypt/ywHhbController.do?getScrjView&id=" + lists.get(position).getID());
                    context.startActivity(intent);

                }
            });
        } else if ("black_one".equals(type)) {
            holder.textViewTitle.setText(lists.get(position).getSxbzxrmc());
            holder.companyName.setVisibility(View.GONE);
            holder.textViewThree.setText("企业法人: " + lists.get(position).getWhfrmc());
            holder.textViewProductPrice.setText("案号:  " + lists.get(position).getAh());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, WebUrlActivity.class);
                    intent.putExtra("title", "失信被执行人名单详情");
                    intent.putExtra("url", "http://www.credit-portal.example/kfxypt/ywHhbController.do?xiangqing&id=" + lists.get(position).getID());
                    context.startActivity(intent);

                }
            });
        } else if ("black_two".equals(type)) {
            holder.companyName.setVisibility(View.VISIBLE);
            // "black_two" is the only type that shows all five text views, adding getZzjgdm in
            // textViewQT on top of the four used elsewhere.
            holder.textViewQT.setVisibility(View.VISIBLE);
            holder.textViewTitle.setText(lists.get(position).getRsrmc());
            holder.companyName.setText("主要违法事实:  " + lists.get(position).getZywfss());
            holder.textViewThree.setText("案件性质: " + lists.get(position).getAjxz());
            holder.textViewProductPrice.setText("纳税人识别号:  " + lists.get(position).getNsrsbh());
            holder.textViewQT.setText("组织机构代码:  " + lists.get(position).getZzjgdm());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Intent intent = new Intent(context, WebUrlActivity.class);
                    intent.putExtra("title", "重大税收违法案件详情");
                    intent.putExtra("url", "http://www.credit-portal.example/kfxypt/ywHhbController.do?getSswfView&id=" + lists.get(position).getID());
                    context.startActivity(intent);


                }
            });
        } else if ("black_three".equals(type)) {
            holder.textViewTitle.setText(lists.get(position).getWhzwmc());
            holder.companyName.setVisibility(View.GONE);
            // Set to empty text because this type has no second field to show in textViewThree.
            holder.textViewThree.setText("");
            holder.textViewProductPrice.setText("海关编码:  " + lists.get(position).getHgbm());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Intent intent = new Intent(context, WebUrlActivity.class);
                    intent.putExtra("title", "海关失信认证企业详情");
                    intent.putExtra("url", "http://www.credit-portal.example/kfxypt/ywHhbController.do?getHgsxView&id=" + lists.get(position).getID());
                    context.startActivity(intent);


                }
            });
        } else if ("black_four".equals(type)) {
            // Unlike the other branches, the title holds getFrxm behind a label prefix, and the
            // amount from getQsye gets the currency unit 元 appended.
            holder.textViewTitle.setText("法人姓名:  " + lists.get(position).getFrxm());
            holder.companyName.setVisibility(View.GONE);
            holder.textViewThree.setText("欠税税种: " + lists.get(position).getQssz());
            holder.textViewProductPrice.setText("欠税余额:  " + lists.get(position).getQsye() + "元");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Intent intent = new Intent(context, WebUrlActivity.class);
                    intent.putExtra("title", "地税局欠税清册详情");
                    intent.putExtra("url", "http://www.credit-portal.example/kfxypt/ywHhbController.do?getDsjqsView&id=" + lists.get(position).getID());
                    context.startActivity(intent);


                }
            });
        } else if ("black_five".equals(type)) {
            holder.textViewTitle.setText(lists.get(position).getQymc());
            holder.companyName.setVisibility(View.GONE);
            holder.textViewThree.setText("执行文案号: " + lists.get(position).getZxwah());
            holder.textViewProductPrice.setText("统一社会信用代码:  " + lists.get(position).getTyshxydm());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, WebUrlActivity.class);
                    intent.putExtra("title", "涉金融失信黑名单详情");
                    intent.putExtra("url", "http://www.credit-portal.example/kfxypt/ywHhbController.do?getSjelyView&id=" + lists.get(position).getID());
                    context.startActivity(intent);


                }
            });
        } else if ("credit_publicity".equals(type)) {
            // This type reads the upper-case getters getQYMC and getTYSHXYDM and sets no click
            // listener; since type never changes, these rows do not respond to taps.
            holder.textViewTitle.setText(lists.get(position).getQYMC());
            holder.companyName.setVisibility(View.GONE);
            holder.textViewThree.setText("");
            holder.textViewProductPrice.setText("统一社会信用代码:  " + lists.get(position).getTYSHXYDM());

        }
    }

    @Override
    public int getItemCount() {
        // Reports the size of lists as held after the latest setList or addList.
        return lists.size() >= 0 ? lists.size() : 0;
    }

    /**
     * Caches the five text views of red_black_item once per inflated row so each bind avoids
     * repeated findViewById lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textViewQT;
        private TextView companyName;
        private TextView textViewTitle;
        private TextView textViewThree;
        private TextView textViewProductPrice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewQT = itemView.findViewById(R.id.textViewQT);
            companyName = itemView.findViewById(R.id.companyName);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textViewThree = itemView.findViewById(R.id.textViewThree);
            textViewProductPrice = itemView.findViewById(R.id.textViewProductPrice);
        }
    }

}
