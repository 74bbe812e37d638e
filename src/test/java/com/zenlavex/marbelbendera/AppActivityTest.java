/*
 * Robolectric tests of AppActivity. The first checks startup, a billing refresh triggered by a
 * broadcast, the back press and receiver cleanup on destroy. The second checks how the Firebase
 * push service turns messages into notifications.
 */
package com.zenlavex.marbelbendera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import com.google.firebase.messaging.RemoteMessage;
import com.zenlavex.library.IAP;
import java.util.Map;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startRefreshesBillingAndFinishesOnBack() {
        var controller = Robolectric.buildActivity(AppActivity.class).setup();
        Activity app = controller.get();
        assertEquals(128, app.getWindow().getAttributes().flags & 128);
        assertEquals("Marbel Bendera", app.getString(R.string.app_name));
        // Seeds a purchase: the IAP stub's refreshInventory clears the set, so an empty set
        // afterwards proves the broadcast reached the refresh.
        IAP.purchases.add("premium");
        app.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED"));
        // Delivers the queued broadcast on the main looper before the assertion runs.
        shadowOf(app.getMainLooper()).idle();
        assertTrue(IAP.purchases.isEmpty());
        app.onBackPressed();
        assertTrue(app.isFinishing());
        controller.pause().stop().destroy();
        assertTrue(shadowOf(app.getApplication()).getRegisteredReceivers().isEmpty());
    }

    @Test
    public void pushPostsOneNotificationEach() {
        var push = Robolectric.setupService(AppActivity.FirebaseNotificationReceiver.class);
        push.onMessageReceived(new RemoteMessage(Map.of("level", "3", "flag", "indonesia"), "Ayo main", "Tebak bendera baru"));
        push.onMessageReceived(new RemoteMessage(null, "Ayo main", ""));
        // With a null title the RemoteMessage stub gives no notification, so this third push posts
        // nothing and only two are expected.
        push.onMessageReceived(new RemoteMessage(Map.of("level", "4"), null, null));
        var posted = shadowOf(push.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(2, posted.size());
        assertEquals(R.drawable.ic_launcher, posted.get(0).getSmallIcon().getResId());
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(AppActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("indonesia", tap.getStringExtra("flag"));
        // The second push carried no data, so its tap intent must have no extras, including none
        // left over from the first push.
        assertNull(shadowOf(posted.get(1).contentIntent).getSavedIntent().getExtras());
    }
}
