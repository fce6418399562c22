/*
 * Posts one progress notification from the title, content, progress and max values passed with -D
 * on the test run. It then prints the title, text and progress/max read back from the notification
 * that is active.
 */
package uts.sdk.modules.xtfPkglist

import android.app.Notification
import android.app.NotificationManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Does the host's part with the -D values and prints what the phone shows.
@RunWith(RobolectricTestRunner::class)
class ShowProgressNotificationExample {
  @Test
  fun show() {
    // Integer.getInteger gives null when a property is missing or is not a number.
    ShowProgressNotificationAction(System.getProperty("title"), System.getProperty("content"),
      Integer.getInteger("progress"), Integer.getInteger("max"))
    val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!
    // single() throws unless exactly one notification is active.
    val extras = manager.activeNotifications.single().notification.extras
    println("${extras.getCharSequence(Notification.EXTRA_TITLE)}: ${extras.getCharSequence(Notification.EXTRA_TEXT)}" +
      " (${extras.getInt(Notification.EXTRA_PROGRESS)}/${extras.getInt(Notification.EXTRA_PROGRESS_MAX)})")
  }
}
