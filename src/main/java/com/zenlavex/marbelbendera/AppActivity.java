/*
 * Runs the Cocos2d-x game activity and wires in its services. onCreate keeps the screen on,
 * initializes the creative, Firebase, IAP and AdMob wrappers, and registers a receiver that
 * refreshes the IAP inventory on billing purchase broadcasts. Each lifecycle callback calls super
 * first and then forwards to AdMobWrapper. onDestroy also ends the billing client connection and
 * unregisters the receiver from onCreate. A nested Firebase messaging service turns incoming
 * notifications into local notifications aimed at the app's launch activity.
 */
package com.zenlavex.marbelbendera;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import com.zenlavex.library.AdMobBannerWrapper;
import com.zenlavex.library.AdMobInterstitialAdsWrapper;
import com.zenlavex.library.AdMobWrapper;
import com.zenlavex.library.FirebaseWrapper;
import com.zenlavex.library.IAP;
import com.zenlavex.library.OfflineAdsActivity;
import com.zenlavex.wrapper.CreativeWrapper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity{

    public static Activity activity;
    static public class FirebaseNotificationReceiver extends FirebaseMessagingService {
        @Override
        public void onMessageReceived(RemoteMessage remoteMessage)  {
            // Only messages that carry a notification payload produce a notification; data-only
            // messages are dropped here.
            if(remoteMessage.getNotification()!=null)    {
                Map<String,String> data = remoteMessage.getData();
                if(data!=null)   {
                    // Each data entry is handed to CreativeWrapper as a notification extra before
                    // createNotification is called.
                    for(String key:data.keySet())  {
                        CreativeWrapper.addNotificationExtra(key,data.get(key));
                    }
                }

                String packageName = getPackageName();
                PackageManager pm = getPackageManager();
                // Resolving the launch intent's component gives the class name that
                // createNotification receives as its target.
                ComponentName cn = pm.getLaunchIntentForPackage(packageName).getComponent();
                CreativeWrapper.createNotification(this,cn.getClassName(),"ic_launcher",remoteMessage.getNotification().getTitle(),remoteMessage.getNotification().getBody());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        CreativeWrapper.initWrapper(this,getResources().getString(R.string.app_name),BuildConfig.VERSION_NAME,getPackageName(),"Sample+Developer");
        FirebaseWrapper.init(this);
        IAP.init(this);

        // This receiver must stay registered until onDestroy unregisters it, so the two calls have
        // to remain paired.
        IntentFilter billingUpdate = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        registerReceiver(this.broadcastReceiver,billingUpdate);

        // A screen_type string of exactly "phone" selects the banner50 drawable; any other value
        // selects banner90.
        boolean isPhone = getResources().getString(R.string.screen_type).equals("phone");
        int banner_id = isPhone ? R.drawable.banner50 : R.drawable.banner90;

        OfflineAdsActivity.initTimer(this,180);
        AdMobWrapper.initWithAppID(this,"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        AdMobBannerWrapper.init(this,R.string.screen_type,"ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_UNIT_ID",banner_id,"com.zenlavex.marbeltatasurya",Gravity.BOTTOM,true,false);
        AdMobInterstitialAdsWrapper.init(this,"ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_UNIT_ID", R.drawable.android_free_download595,"com.zenlavex.marbeltatasurya",true);
    }

    @Override
    public void onStart()   {
        super.onStart();
        AdMobWrapper.onStart(this);
    }

    @Override
    public void onResume()  {
        super.onResume();
        AdMobWrapper.onResume(this);
    }
    @Override
    public void onPause()   {
        super.onPause();
        AdMobWrapper.onPause(this);
    }

    @Override
    public void onStop()    {
        super.onStop();
        AdMobWrapper.onStop(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdMobWrapper.onDestroy(this);

        // Runs after AdMobWrapper.onDestroy, and reads the billing client that IAP holds
        // statically.
        IAP.mBillingClient.endConnection();
        unregisterReceiver(this.broadcastReceiver);
    }


    @Override
    public void onBackPressed() {
        // When AdMobWrapper reports that it consumed the back press, super is skipped, so the
        // activity is not finished.
        if(AdMobWrapper.onBackPressed())   {
            return;
        }

        super.onBackPressed();
    }

    // Refreshes the purchase inventory when the billing service reports updated purchases
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            IAP.refreshInventory();
        }
    };    
}
