// Stand-in for the Cocos2d-x engine's game activity, which is not rebuilt here: a plain Activity
// with no GL view, so runOnGLThread runs the task on the UI thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

    /**
     * On the UI thread this runs the task at once; the engine queues it.
     */
    public void runOnGLThread(Runnable task) {
        runOnUiThread(task);
    }
}
