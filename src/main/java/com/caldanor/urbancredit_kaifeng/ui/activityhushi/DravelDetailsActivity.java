/*
 * Shows the detail page of one hotel or one scenic spot, passed in the intent as a serialized
 * XinyiyouBean.RowsBean. The "title" extra picks the layout: the star-hotel title shows the hotel
 * panel and fills its fields, the A-level scenic-spot title shows the travel panel instead. In
 * both cases the same bean supplies the name, the description text and a rounded image loaded with
 * Glide.
 */
package com.caldanor.urbancredit_kaifeng.ui.activityhushi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.GlideApp;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.imageloader.transformation.RadiusTransformation;
import com.caldanor.urbancredit_kaifeng.model.bean.XinyiyouBean;
import com.caldanor.urbancredit_kaifeng.presenter.DravelDetailsPresenter;

public class DravelDetailsActivity extends BaseRxDisposableActivity<DravelDetailsActivity, DravelDetailsPresenter> implements View.OnClickListener {

    @BindView(R.id.imageViewBack)
    ImageView imageViewBack;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.jiudian)
    LinearLayout jiudian;
    @BindView(R.id.lvyou)
    LinearLayout lvyou;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.jd_address)
    TextView jd_address;
    @BindView(R.id.jd_fang_content)
    TextView jd_fang_content;
    @BindView(R.id.jd_chuang_content)
    TextView jd_chuang_content;
    @BindView(R.id.jd_youbian)
    TextView jd_youbian;
    @BindView(R.id.jd_phone)
    TextView jd_phone;
    @BindView(R.id.jd_chuanzhen)
    TextView jd_chuanzhen;
    @BindView(R.id.jd_content_title)
    TextView jd_content_title;
    @BindView(R.id.jd_content)
    TextView jd_content;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.expense)
    TextView expense;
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

    @Override
    protected void initData() {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_dravel_details;
    }

    @Override
    protected void initView() {
        imageViewBack.setOnClickListener(this);
        String title = getIntent().getStringExtra("title");
        // The header is the incoming title with the suffix meaning details appended.
        textViewTitle.setText(title+"详情");

        // For either handled title this extra must be present, since its fields are read with no
        // null check.
        XinyiyouBean.RowsBean rowsBean = (XinyiyouBean.RowsBean) getIntent().getSerializableExtra("RowsBean");
        // Only these two titles are handled; for any other title neither branch runs, so both
        // panels keep the visibility from the layout and no fields are filled.
        if ("星级酒店".equals(title)){
            lvyou.setVisibility(View.GONE);
            jiudian.setVisibility(View.VISIBLE);
            // Both branches share the content heading and body views; only the heading text
            // differs.
            jd_content_title.setText("酒店介绍");

            tv_name.setText(rowsBean.fdmc);
            jd_address.setText(rowsBean.dz);
            jd_fang_content.setText(rowsBean.fjs);
            jd_chuang_content.setText(rowsBean.cws);
            jd_youbian.setText(rowsBean.yb);
            jd_phone.setText(rowsBean.dhhm);
            jd_chuanzhen.setText(rowsBean.cz);
            jd_content.setText(rowsBean.jdjs);
            // Glide shows the default image while loading and icon_photo if the load fails, with
            // corners rounded by a radius of 5 given to RadiusTransformation.
            GlideApp.with(mContext).load(rowsBean.bigimageurl)
                    .error(R.drawable.icon_photo)
                    .placeholder(R.drawable.ic_default_image)
                    .transform(new RadiusTransformation(mContext, 5))
                    .into(image);
        }else if ("A级旅游景区".equals(title)){
            lvyou.setVisibility(View.VISIBLE);
            jiudian.setVisibility(View.GONE);
            jd_content_title.setText("景点介绍");

            tv_name.setText(rowsBean.fdmc);
            GlideApp.with(mContext).load(rowsBean.bigimageurl)
                    .error(R.drawable.icon_photo)
                    .placeholder(R.drawable.ic_default_image)
                    .transform(new RadiusTransformation(mContext, 5))
                    .into(image);
            // This second setText replaces the fdmc text set just above, so the scenic page ends
            // up showing jqmc as its name.
            tv_name.setText(rowsBean.jqmc);
            address.setText(rowsBean.dz);
            // The travel panel uses only address and expense, in place of the hotel's address,
            // room, bed, postcode, phone and fax fields.
            expense.setText(rowsBean.pj);
            jd_content.setText(rowsBean.jdjs);
        }

    }

    @Override
    protected void initAction() {

    }

    @Override
    protected DravelDetailsPresenter createPresenter() {
        return new DravelDetailsPresenter();
    }

}
