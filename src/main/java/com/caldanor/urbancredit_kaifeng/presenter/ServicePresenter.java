/*
 * Builds the service page menu as a four-column grid of text titles and forwards each tap to the
 * fragment with its position and title. initRecyclerView creates the adapter and must run before
 * initRecyclerData fills it, because the data step writes to menuAdapter. The list is the twelve
 * fixed titles, plus the user's credit score name inserted at index 5 when the application holds
 * one. When that name is present, every later position shifts by one.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.urbancredit_kaifeng.KernelApplication;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.adapter.ServiceRowAdapter;
import com.caldanor.urbancredit_kaifeng.commen.OnItemClickListener;
import com.caldanor.urbancredit_kaifeng.contract.ServiceContract;
import com.caldanor.urbancredit_kaifeng.ui.fragment.ServiceFragment;
import com.caldanor.urbancredit_kaifeng.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 服务页的功能菜单：四列的网格，点击按标题交给页面处理
 */
public class ServicePresenter extends BasePresenter<ServiceFragment> implements ServiceContract.IServicePresenter {

    /**
     * The order is the on-screen order, and the fragment receives positions as well as titles, so
     * reordering this array or inserting into it changes which position each entry reports.
     */
    private static final String[] MENU_TITLES = {"政策法规", "标准规范", "信用修复", "信用异议", "信用批",
            "诚信示范街区", "信易游", "服务接入申请", "企业法人", "双公示", "黑红名单", "信用公示"};
    /**
     * The adapter is created in initRecyclerView and filled in initRecyclerData, and it stays null
     * until the first of these runs.
     */
    private ServiceRowAdapter<String> menuAdapter;

    @Override
    public void initRecyclerView(RecyclerView recyclerView, Context context) {
        // With 4 columns, the twelve fixed titles fill exactly three rows, and a thirteenth credit
        // score entry starts a fourth row holding one item.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        menuAdapter = new ServiceRowAdapter<>(R.layout.item_service_menu, new ServiceRowAdapter.Binder<String>() {
            @Override
            public void bind(View itemView, String title) {
                ((TextView) itemView.findViewById(R.id.text_title)).setText(title);
            }
        });
        menuAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(View view, int viewType, String title, int position) {
                // Taps that arrive after the fragment has detached are ignored.
                if (isViewAttached()) {
                    getView().getOnclickListener(position, title);
                }
            }
        });
        recyclerView.setAdapter(menuAdapter);
    }

    @Override
    public void initRecyclerData() {
        // The array is copied into an ArrayList because Arrays.asList is fixed-size and the insert
        // below would throw; the copy also leaves the shared static array untouched on every call.
        List<String> titles = new ArrayList<>(Arrays.asList(MENU_TITLES));
        // 信用分入口的标题是用户的信用分名称，未登录时没有这一项
        String creditScoreName = KernelApplication.getCreditScoreName();
        if (!StringUtils.isEmpty(creditScoreName)) {
            // For example, with a name set the list has 13 entries: index 5 holds the name,
            // "诚信示范街区" moves from 5 to 6, and "信用公示" moves from 11 to 12.
            titles.add(5, creditScoreName);
        }
        menuAdapter.setList(titles);
    }
}
