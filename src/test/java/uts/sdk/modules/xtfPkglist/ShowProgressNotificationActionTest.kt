/*
 * Runs ShowProgressNotificationAction twice under Robolectric, with the same title and file but
 * rising progress. It then reads the app's NotificationManager to check that the second call
 * replaced the first, and that the notification is ongoing on a low-importance channel.
 */
package uts.sdk.modules.xtfPkglist

import android.app.Notification
import android.app.NotificationManager
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShowProgressNotificationActionTest {
  @Test
  fun updatesOneOngoingNotification() {
    ShowProgressNotificationAction("Download", "pkg.apk", 1, 8)
    // Same title and file as the call above, so single() below fails if this call adds a second
    // notification instead of updating the first.
    ShowProgressNotificationAction("Download", "pkg.apk", 3, 8)
    val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!
    assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel("progress_channel").importance)
    val posted = manager.activeNotifications.single()
    val extras = posted.notification.extras
    assertEquals(1, posted.id)
    assertEquals("progress_channel", posted.notification.channelId)
    // 3 of 8 is 37.5%, and the expected text shows 37, so the percentage is cut down, not rounded.
    assertEquals("pkg.apk 37%", extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    assertEquals(3, extras.getInt(Notification.EXTRA_PROGRESS))
    assertEquals(8, extras.getInt(Notification.EXTRA_PROGRESS_MAX))
    assertTrue(posted.isOngoing)
  }
}
