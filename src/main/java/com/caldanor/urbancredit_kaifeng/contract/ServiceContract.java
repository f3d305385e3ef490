/*
 * Declares a presenter that sets up a RecyclerView with its Context and fills it with no input,
 * and a view with a click callback taking a position and a title; the view interface shares the
 * name IHome with the one in HomeContract.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public interface ServiceContract {

    public interface IServicePresenter extends BaseContract.IBasePresenter {
        void initRecyclerView(RecyclerView recyclerView, Context context);

        void initRecyclerData();
    }

    public interface IHome extends BaseContract.IBase{
        void getOnclickListener(int position,String title);
    }
}
