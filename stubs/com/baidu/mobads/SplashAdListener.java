// Stand-in for the splash-ad SDK's listener (an ad service, not rebuilt here): only what SplashActivity uses.
package com.baidu.mobads;

public interface SplashAdListener {
  void onAdDismissed();

  void onAdFailed(String errorMessage);

  void onAdPresent();
}
