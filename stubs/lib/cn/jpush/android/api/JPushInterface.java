// Stand-in for the JPush push service (an outside service that can't be had here): it delivers no
// pushes and only records that it was started and the alias the app registers, so a run or a test can see the calls.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static volatile String lastAlias;
    public static volatile int lastSequence;
    public static volatile boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        lastSequence = sequence;
        lastAlias = alias;
    }
}
