/*
 * Colours an activity's status bar and, from API 23, switches its icons between dark and light.
 */
package com.caldanor.urbancredit_kaifeng.utils.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏颜色与明暗模式
 */
public class Eyes {

    /**
     * Sets the status bar colour; isLightColor gives dark status bar icons (API 23+).
     */
    public static void setStatusBarLightMode(Activity activity, int color, boolean isLightColor) {
        Window window = activity.getWindow();
        // Translucent status has to be cleared and system-bar background drawing enabled for the
        // colour set next to be drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            // Starts from the current flags so the other system UI flags on the decor view are
            // kept; only the light-status-bar bit is set or cleared.
            int flags = decorView.getSystemUiVisibility();
            if (isLightColor) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }
}
