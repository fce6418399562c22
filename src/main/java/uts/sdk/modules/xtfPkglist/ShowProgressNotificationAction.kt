/*
 * Shows or updates one ongoing progress notification from a title, content text, progress and max.
 * Each call sets up the low-importance channel on Android 8.0+, builds the notification and posts
 * it under the fixed id 1, so later calls replace the earlier one.
 */
package uts.sdk.modules.xtfPkglist

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import io.dcloud.uts.UTSAndroid

object ShowProgressNotificationAction: (String, String, Int, Int) -> Unit {
  override fun invoke(title: String, content: String, progress: Int, max: Int) {

    // 获取 NotificationManager 实例
    val context = UTSAndroid.getAppContext()!!
    // Assumes the app context is already set; if it is null, the !! throws before anything is
    // posted.
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    val channelId = "progress_channel"

    // 创建通知渠道（适用于 Android 8.0 及以上版本）
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channel = NotificationChannel(channelId, "Progress Notifications", NotificationManager.IMPORTANCE_LOW)
      // This runs on every update; registering an id that already exists keeps the existing
      // channel.
      notificationManager.createNotificationChannel(channel)
    }

    // 构建通知
    val progressDetail = "$content ${progress * 100L / max}%"
    // The percent text above multiplies as Long so large values don't overflow Int, and integer
    // division truncates it: progress 3 of max 8 gives 37%. A max of 0 throws ArithmeticException.
    val builder = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Notification.Builder(context, channelId)
      else Notification.Builder(context))
      .setContentTitle(title)
      .setContentText(progressDetail)
      .setSmallIcon(android.R.drawable.ic_dialog_info) // 使用系统默认图标
      .setProgress(max, progress, false) // 设置进度条
      .setOngoing(true) // 设置为持续通知，防止用户滑动删除

    // 显示通知
    notificationManager.notify(1, builder.build())
  }
}
