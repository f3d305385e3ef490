package com.caldanor.urbancredit_kaifeng.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.caldanor.urbancredit_kaifeng.model.bean.RedAndBlackListBean;
import com.caldanor.urbancredit_kaifeng.presenter.HomeRedAndBlackPresenter;
import com.caldanor.urbancredit_kaifeng.ui.fragmenthushi.RedAndBlackFragment;

import org.junit.Test;

import java.util.List;

import stubserver.Store;

/** HomeRedAndBlackPresenter: each tag asks its own list with its own search key; an unknown tag sends nothing. */
public class RedAndBlackPresenterTest extends ListsTestBase {

    /** A view that records what the presenter hands it. */
    static class Recorder extends RedAndBlackFragment {
        List<RedAndBlackListBean.RowsBean> rows;
        boolean failed;

        Recorder() {
            super("");
        }

        @Override
        public void onHomeItemSuccess(List<RedAndBlackListBean.RowsBean> rows) {
            this.rows = rows;
        }

        @Override
        public void onHomeItemFail() {
            failed = true;
        }

        @Override
        public void showProgressDialog() {
        }

        @Override
        public void hideProgressDialog() {
        }
    }

    private Recorder ask(String tag, String search) {
        Recorder view = new Recorder();
        HomeRedAndBlackPresenter presenter = new HomeRedAndBlackPresenter();
        presenter.attachView(view);
        presenter.getHomeTapViewPageData(tag, "1", "10", search);
        return view;
    }

    @Test
    public void eachTagSearchesItsOwnList() {
        String[] tagAndField = {"red", "objectName", "black", "objectName", "red_one", "nsrmc", "red_two", "qymc",
                "red_three", "qymc", "black_one", "sxbzxrmc", "black_two", "rsrmc", "black_three", "whzwmc",
                "black_four", "nsrmc", "black_five", "qymc", "credit_publicity", "QYMC"};
        for (int i = 0; i < tagAndField.length; i += 2) {
            String name = Store.str(server.store().list("lists." + tagAndField[i]).get(7), tagAndField[i + 1]);
            Recorder view = ask(tagAndField[i], name);
            waitFor(() -> view.rows != null);
            assertEquals(tagAndField[i], 1, view.rows.size());
        }
    }

    @Test
    public void unknownTagSendsNothing() {
        Recorder unknown = ask("green", "");
        Recorder none = ask(null, "");
        idle(300);
        assertNull(unknown.rows);
        assertNull(none.rows);
        assertFalse(unknown.failed || none.failed);
    }
}
