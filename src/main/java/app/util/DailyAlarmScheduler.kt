/*
 * Sets a repeating wake-up alarm that broadcasts to DailyAlarmReceiver about every twelve hours,
 * first firing twelve hours after scheduleDailyAlarm runs; that method also fills the alarmManager
 * and alarmIntent fields.
 */
package app.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.util.Log
import com.talnolor.dietmotivtionalquotes.receiver.DailyAlarmReceiver
import java.util.Calendar

class DailyAlarmScheduler(base: Context?) : ContextWrapper(base) {
    private lateinit var alarmIntent: PendingIntent
    private var context: Context? = base
    private val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
    private var alarmManager: AlarmManager? = null

    fun scheduleDailyAlarm() {
        // The hour set below may pass 23; the lenient Calendar rolls it into the next day, so
        // 15:30 becomes 03:30 tomorrow with the seconds kept.
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()

        // First trigger twelve hours from now
        calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) + 12)
        calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE))

        Log.d("ContentValues", "setDailyAlarm: Start " + calendar.getTime())
        alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, DailyAlarmReceiver::class.java)

        // Request code 0 with FLAG_UPDATE_CURRENT gives the same PendingIntent on every call, so
        // scheduling again replaces the earlier alarm instead of adding a second one.
        alarmIntent = PendingIntent.getBroadcast(context, 0, intent, flags)

        alarmManager?.setInexactRepeating(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            AlarmManager.INTERVAL_HOUR * 12,
            alarmIntent
        )
    }
}
