/*
 * Stores app details once through initWrapper and posts local notifications that open a named
 * activity when tapped. addNotificationExtra collects key/value pairs in a shared static map. The
 * next createNotification copies them into the tap intent and then empties the map, so the extras
 * belong to that one notification only. A static counter gives each notification a new id, which
 * is also used as the PendingIntent request code.
 */
package com.zenlavex.wrapper;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class CreativeWrapper {

    static Activity activity;
    static String appName, appVersion, packageName, developer;
    static Map<String,String> extras = new HashMap<>();
    static int notificationId;

    public static void initWrapper(Activity activity, String appName, String appVersion, String packageName, String developer) {
        CreativeWrapper.activity = activity;
        CreativeWrapper.appName = appName;
        CreativeWrapper.appVersion = appVersion;
        CreativeWrapper.packageName = packageName;
        CreativeWrapper.developer = developer;
    }

    public static void addNotificationExtra(String key, String value) {
        extras.put(key,value);
    }

    public static void createNotification(Context context, String className, String iconName, String title, String body) {
        Intent intent = new Intent().setClassName(context,className);
        for(String key:extras.keySet())  {
            intent.putExtra(key,extras.get(key));
        }
        // Emptying the map here keeps these extras from reaching the next notification, which
        // would otherwise receive every pair added before it.
        extras.clear();
        // Pre-increment makes the first id 1, then 2, and so on. Because each PendingIntent gets
        // its own request code, an earlier notification's tap intent and extras are not replaced
        // by a later one.
        int id = ++notificationId;
        int icon = context.getResources().getIdentifier(iconName,"drawable",context.getPackageName());
        Notification notification = new Notification.Builder(context).setSmallIcon(icon).setContentTitle(title).setContentText(body)
                .setAutoCancel(true).setContentIntent(PendingIntent.getActivity(context,id,intent,PendingIntent.FLAG_IMMUTABLE)).build();
        ((NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id,notification);
    }
}
