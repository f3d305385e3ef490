package com.caldanor.urbancredit_kaifeng.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.caldanor.urbancredit_kaifeng.AppTestBase;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.ui.activity.MainActivity;
import com.caldanor.urbancredit_kaifeng.ui.fragment.HomeFragment;
import com.google.gson.JsonElement;

/** Opens MainActivity (home tab) and reaches into the home list's sections. */
public abstract class HomeTestBase extends AppTestBase {
    protected MainActivity main;
    protected View home;

    protected void setModule(String type, int state) {
        for (JsonElement m : server.store().list("home.modules")) {
            if (type.equals(m.getAsJsonObject().get("type").getAsString())) {
                m.getAsJsonObject().addProperty("state", state);
            }
        }
    }

    protected void openHome() {
        main = open(MainActivity.class);
        home = fragment(main, HomeFragment.class).getView();
    }

    protected RecyclerView list() {
        return home.findViewById(R.id.recyclerView);
    }

    protected DelegateAdapter sections() {
        return (DelegateAdapter) list().getAdapter();
    }

    /** The section of that class, or null when the list does not hold it. */
    protected RecyclerView.Adapter<?> section(Class<?> type) {
        for (int i = 0; i < sections().getAdaptersCount(); i++) {
            if (type.isInstance(sections().findAdapterByIndex(i))) {
                return sections().findAdapterByIndex(i);
            }
        }
        return null;
    }

    protected int count(Class<?> type) {
        RecyclerView.Adapter<?> a = section(type);
        return a == null ? -1 : a.getItemCount();
    }

    /** The view at the global list position, scrolled into place. */
    protected View row(int position) {
        return row(list(), position);
    }

    /** Lets the next tap count and drops what opened before it. */
    protected void beforeTap() {
        pause();
        while (started(main) != null) {
            // drop what opened before the tap
        }
    }
}
