package com.caldanor.urbancredit_kaifeng.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.contract.BaseContract;
import com.caldanor.urbancredit_kaifeng.model.bean.CityDataBean;
import com.caldanor.urbancredit_kaifeng.model.rxbus.RxBus;
import com.caldanor.urbancredit_kaifeng.model.rxbus.event.EventHomeTabSwitch;
import com.caldanor.urbancredit_kaifeng.presenter.CityChoicePresenter;

import java.util.List;

/**
 * 城市选择：选中的城市交给信用应用页，并切换到该Tab
 */
public class CityChoiceActivity extends BaseRxDisposableActivity<CityChoiceActivity, CityChoicePresenter> implements BaseContract.IBase {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int initContentView() {
        return R.layout.activity_city_choice;
    }

    @Override
    protected CityChoicePresenter createPresenter() {
        return new CityChoicePresenter();
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mPresenter.getCityData();
    }

    @Override
    protected void initAction() {
    }

    public void onCityDataSuccess(final List<CityDataBean.CityBean> cityList) {
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_1, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                final String name = cityList.get(position).name;
                ((TextView) holder.itemView).setText(name);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 1 为信用应用Tab
                        RxBus.getInstance().post(new EventHomeTabSwitch(1, name));
                        finish();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return cityList == null ? 0 : cityList.size();
            }
        });
    }
}
