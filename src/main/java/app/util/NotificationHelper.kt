/*
 * Posts a notification that opens MainActivity at homeFragment of its navigation graph. The
 * constructor builds the channel ID from the app name and, on Android O and later, registers the
 * channel. showNotification then uses that ID and the stored NotificationManager.
 */
package app.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import com.talnolor.dietmotivtionalquotes.R
import com.talnolor.dietmotivtionalquotes.activity.MainActivity
import java.util.Locale

class NotificationHelper(base: Context?) : ContextWrapper(base) {
    private val channelId: String
    private lateinit var notificationManager: NotificationManager

    init {
        // The !! throws if base or its resources are null. For an app name of "quotes" the channel
        // ID becomes "quotesChannel_1" and the description "Quotes Notification".
        val appName = base?.resources?.getString(R.string.app_name)!!
        val channelName = appName + "Channel_1"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                channelName,
                appName,
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description =
                    appName.capitalize(Locale.getDefault())
                        .plus(" Notification")
            }
            channelId = channelName
            notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)

        }else{
            channelId = channelName
            notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        }
    }


    fun showNotification(
        contentText: String,
        data: Int
    ) {
        // These arguments reach homeFragment through the deep link: id carries data, and
        // comeFromNotification marks how the screen was opened.
        val b = Bundle()
        b.putInt("id", data)
        b.putBoolean("comeFromNotification", true)
        val pendingIntent: PendingIntent = NavDeepLinkBuilder(baseContext)
            .setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.my_nav_graph)
            .setDestination(R.id.homeFragment)
            .setArguments(b)
            .createPendingIntent()

        val notification = NotificationCompat.Builder(applicationContext, channelId)
            .setContentTitle("Today's Quotes")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentText(contentText)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        // The fixed ID 0 makes each call replace the previous notification rather than stack
        // another, and setAutoCancel removes it once tapped.
        notificationManager.notify(0, notification.build())
    }
}
