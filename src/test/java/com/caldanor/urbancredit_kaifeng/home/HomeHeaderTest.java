/*
 * Tests the home header's three states. A certified user sees the user block and the score, a
 * logged-in user without certification sees the user block without the score, and no user sees
 * only the login link. assertHeader checks the user block and the login link visibility together.
 */
package com.caldanor.urbancredit_kaifeng.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.ui.activity.LoginActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.IconActivity;

import org.junit.Test;

/** The header's three states by the user's certification. */
public class HomeHeaderTest extends HomeTestBase {

    @Test
    public void certifiedUserSeesScoreWhichOpensItsPage() {
        login("1");
        openHome();
        assertHeader(View.VISIBLE, View.GONE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.fen_f).getVisibility());
        assertEquals("信用优秀", text(home, R.id.integral_zi));
        assertEquals("735", text(home, R.id.integral_num));

        // beforeTap drains the intents started so far, so started(main) then returns the one this
        // tap opens.
        beforeTap();
        home.findViewById(R.id.fen_f).performClick();
        Intent next = started(main);
        assertEquals(IconActivity.class.getName(), next.getComponent().getClassName());
        // The score page receives the score label as its title.
        assertEquals("信用优秀", next.getStringExtra("title"));
    }

    @Test
    public void uncertifiedUserSeesUserBlockWithoutScore() {
        login("2");
        openHome();
        assertHeader(View.VISIBLE, View.GONE);
        // User 2 gets the user block, but the score block stays gone.
        assertEquals(View.GONE, home.findViewById(R.id.fen_f).getVisibility());
    }

    @Test
    public void noUserIsAskedToLogIn() {
        // No login call precedes opening, so there is no user.
        openHome();
        assertHeader(View.GONE, View.VISIBLE);
        assertEquals("请登录", text(home, R.id.renzheng_text));

        beforeTap();
        home.findViewById(R.id.renzheng).performClick();
        // The login link starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
    }

    /** The visibility of the user block and of the login link. */
    private void assertHeader(int userData, int login) {
        assertEquals(userData, home.findViewById(R.id.user_data).getVisibility());
        assertEquals(login, home.findViewById(R.id.renzheng).getVisibility());
    }
}
