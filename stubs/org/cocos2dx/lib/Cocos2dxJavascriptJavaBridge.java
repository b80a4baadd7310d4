// Stand-in for the Cocos2d-x engine's Java-to-JavaScript bridge, which is not rebuilt here: there
// is no JavaScript engine, so the script that the game would run is written to the log under TAG.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static final String TAG = "evalString";

    /**
     * Void in this stub; the engine's evalString is native and returns an int.
     */
    public static void evalString(String script) {
        Log.d(TAG, script);
    }
}
