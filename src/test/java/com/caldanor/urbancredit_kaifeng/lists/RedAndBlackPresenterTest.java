/*
 * Checks that HomeRedAndBlackPresenter calls neither onHomeItemSuccess nor onHomeItemFail when it
 * gets an unhandled tag ("green") or a null tag. Recorder subclasses RedAndBlackFragment and keeps
 * whatever either callback receives. ask attaches a new presenter to a new Recorder and requests
 * page 1 with 10 rows.
 */
package com.caldanor.urbancredit_kaifeng.lists;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.caldanor.urbancredit_kaifeng.model.bean.RedAndBlackListBean;
import com.caldanor.urbancredit_kaifeng.presenter.HomeRedAndBlackPresenter;
import com.caldanor.urbancredit_kaifeng.ui.fragmenthushi.RedAndBlackFragment;

import org.junit.Test;

import java.util.List;

/** HomeRedAndBlackPresenter: an unknown or missing tag sends nothing (each tag's own search: RedBlackTest). */
public class RedAndBlackPresenterTest extends ListsTestBase {

    /** A view that records what the presenter hands it. */
    static class Recorder extends RedAndBlackFragment {
        List<RedAndBlackListBean.RowsBean> rows;
        boolean failed;

        Recorder() {
            // The fragment gets an empty string and is never attached to an activity; it only
            // serves as the presenter's view.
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
    public void unknownTagSendsNothing() {
        Recorder unknown = ask("green", "");
        Recorder none = ask(null, "");
        // Waits 300 ms so that any request has time to answer before the test checks that nothing
        // arrived. A null rows field means success was never called.
        idle(300);
        assertNull(unknown.rows);
        assertNull(none.rows);
        assertFalse(unknown.failed || none.failed);
    }
}
