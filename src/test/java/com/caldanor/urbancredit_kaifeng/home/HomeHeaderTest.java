package com.caldanor.urbancredit_kaifeng.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.ui.activity.LoginActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.IconActivity;

import org.junit.Test;

/** J9: the header's three states by the user's certification. */
public class HomeHeaderTest extends HomeTestBase {

    @Test
    public void certifiedUserSeesScoreWhichOpensItsPage() {
        user(1);
        openHome();
        assertEquals(View.VISIBLE, home.findViewById(R.id.user_data).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.renzheng).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.fen_f).getVisibility());
        assertEquals("信用优秀", text(R.id.integral_zi));
        assertEquals("735", text(R.id.integral_num));

        beforeTap();
        home.findViewById(R.id.fen_f).performClick();
        Intent next = nextStarted();
        assertEquals(IconActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("信用优秀", next.getStringExtra("title"));
    }

    @Test
    public void uncertifiedUserSeesUserBlockWithoutScore() {
        user(0);
        openHome();
        assertEquals(View.VISIBLE, home.findViewById(R.id.user_data).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.fen_f).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.renzheng).getVisibility());
    }

    @Test
    public void noUserIsAskedToLogIn() {
        user(-1);
        openHome();
        assertEquals(View.GONE, home.findViewById(R.id.user_data).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.renzheng).getVisibility());
        assertEquals("请登录", text(R.id.renzheng_text));

        beforeTap();
        home.findViewById(R.id.renzheng).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }
}
