/*
 * Shows a splash ad inside the adsRl layout, then opens CalculateSingleRPActivity once the ad is
 * dismissed or fails to load.
 */
package rkj.rpcalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;

import com.baidu.mobads.SplashAd;
import com.baidu.mobads.SplashAdListener;

public class SplashActivity extends Activity {

  private static final String TAG = "SplashActivity";

  /**
   * finish removes the splash from the back stack, so pressing Back on the main screen does not
   * return here.
   */
  private void jump() {
    startActivity(new Intent(this, CalculateSingleRPActivity.class));
    finish();
  }

  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.splash);
    RelativeLayout adsParent = findViewById(R.id.adsRl);
    SplashAdListener listener = new SplashAdListener() {
      // Dismissal or failure moves on to the main screen.
      public void onAdDismissed() {
        Log.i(TAG, "onAdDismissed");
        jump();
      }

      public void onAdFailed(String errorMessage) {
        Log.i(TAG, "onAdFailed");
        jump();
      }

      // Showing the ad only logs; navigation waits for dismissal.
      public void onAdPresent() {
        Log.i(TAG, "onAdPresent");
      }
    };
    // The ad object is not stored; its listener callbacks decide when to leave.
    new SplashAd(this, adsParent,  listener);
  }
}
