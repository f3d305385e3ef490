package com.caldanor.urbancredit_kaifeng.account;

import android.app.Activity;

import com.caldanor.urbancredit_kaifeng.AppTestBase;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.ui.activity.MainActivity;
import com.caldanor.urbancredit_kaifeng.ui.fragment.MyselfFragment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

/** Captures the SMS codes the stub server prints and opens the me tab. */
public abstract class AccountTestBase extends AppTestBase {
    protected MainActivity main;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private PrintStream stdout;

    @Before
    public void capturePrinted() {
        stdout = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                printed.write(b);
                stdout.write(b);
            }
        }, true));
    }

    @After
    public void restoreStdout() {
        System.setOut(stdout);
    }

    /** Types the phone, asks for a code and types the code the server printed, once the screen told that it was sent. */
    protected void typeCode(Activity a, String phone) {
        type(a, R.id.et_phone, phone);
        a.findViewById(R.id.tv_send_code).performClick();
        String marker = "SMS code for " + phone + ": ";
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String s = printed.toString();
        int i = s.lastIndexOf(marker) + marker.length();
        type(a, R.id.et_code, s.substring(i, i + 6));
    }

    protected boolean printedCode() {
        return printed.toString().contains("SMS code for");
    }

    /** Opens the app and taps the me tab; returns the me fragment. */
    protected MyselfFragment openMe() {
        main = open(MainActivity.class);
        main.findViewById(R.id.myself_bar).performClick();
        pause();
        return fragment(main, MyselfFragment.class);
    }
}
