// Stand-in for what the mediation ad SDK's ads share, which is not served here. The stand-in has
// one network. A load answers on the main thread's next turn and fails when the device has no
// active network connection; a shown ad is a dialog over the activity holding one solid-coloured
// view with the word "Ad": a tap on it is a click, closing the dialog closes the ad.
package com.bytedance.msdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public abstract class PlaceholderAd {

    protected static final String NETWORK_NAME = "pangle";
    private static final int NETWORK_PLATFORM_ID = 1;
    private static final int ERROR_NO_NETWORK = 40001;

    private final Activity activity;
    private final String adUnitId;
    private final int colour;
    private boolean ready;

    protected PlaceholderAd(Activity activity, String adUnitId, int colour) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.colour = colour;
    }

    protected abstract void loaded();

    protected abstract void failed(AdError error);

    protected abstract void clicked();

    protected abstract void closed();

    protected void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                failed(new AdError(ERROR_NO_NETWORK, "no active network connection"));
                return;
            }
            ready = true;
            loaded();
        });
    }

    protected void show(Activity host) {
        ready = false;
        TextView view = new TextView(host);
        view.setText("Ad");
        view.setTextSize(48);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(colour);
        view.setOnClickListener(v -> clicked());
        Dialog dialog = new Dialog(host);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> closed());
        dialog.show();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Fixed at 1 in this stub; the SDK reports the platform of the network that filled the ad.
     */
    public int getAdNetworkPlatformId() {
        return NETWORK_PLATFORM_ID;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    /**
     * Always 12.5 in this stub; the SDK returns the filling network's price.
     */
    public String getPreEcpm() {
        return "12.5";
    }
}
