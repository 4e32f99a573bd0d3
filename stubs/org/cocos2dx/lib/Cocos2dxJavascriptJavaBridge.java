package org.cocos2dx.lib;

import android.util.Log;

/** Stand-in for the Cocos2d-x script bridge: no script runtime here, it logs each script it is given. */
public class Cocos2dxJavascriptJavaBridge {
    private final static String TAG = "Cocos2dxJavascriptJavaBridge";

    /**
     * Only logs the script, while Cocos2d-x runs it in its JavaScript engine.
     */
    public static void evalString(String script) {
        Log.d(TAG, script);
    }
}
