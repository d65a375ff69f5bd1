// Stand-in for the splash-ad SDK (an ad service, not rebuilt here): it shows no ad, and tells the
// listener, on the main thread, that an ad was shown and then closed.
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class SplashAd {

  public SplashAd(Context context, ViewGroup parent, final SplashAdListener listener) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      public void run() {
        listener.onAdPresent();
        listener.onAdDismissed();
      }
    });
  }
}
