// Stand-in for the mediation ad SDK's entry point, which is not served here. initialize starts
// fetching the mediation config, which arrives on the main thread a moment later, as a fetch over
// the network would; then each kept config callback is called once.
package com.bytedance.msdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TTMediationAdSdk {

    private static final long CONFIG_FETCH_MILLIS = 500;
    private static final List<TTSettingConfigCallback> callbacks = new ArrayList<>();
    private static boolean configLoaded;

    /**
     * Both arguments are ignored in this stub; the SDK starts with the app id and name in the
     * config.
     */
    public static void initialize(Context context, TTAdConfig config) {
        configLoaded = false;
        callbacks.clear();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            configLoaded = true;
            for (TTSettingConfigCallback callback : callbacks) {
                callback.configLoad();
            }
            callbacks.clear();
        }, CONFIG_FETCH_MILLIS);
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        callbacks.add(callback);
    }
}
