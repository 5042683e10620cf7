/*
 * Robolectric tests of the app from launch. Each test starts MainActivity through startApp in
 * TestApp.kt and reads the screens and system services through Robolectric shadows. The first test
 * checks the first screen, the bars, the four bottom-navigation items in order, and the single
 * repeating alarm that starting the app schedules. The second runs DailyAlarmReceiver directly and
 * checks its notification's title and quote. It then starts the app with that notification's
 * intent and checks that the quote is shown first on HomeFragment.
 */
package com.talnolor.dietmotivtionalquotes

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talnolor.dietmotivtionalquotes.fragments.BestQuotesFragment
import com.talnolor.dietmotivtionalquotes.fragments.HomeFragment
import com.talnolor.dietmotivtionalquotes.receiver.DailyAlarmReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun startsOnBestQuotesWithBarsAndSchedulesTheReminder() {
        val activity = startApp()
        assertTrue(activity.screen is BestQuotesFragment)
        assertTrue(activity.supportActionBar!!.isShowing)
        val bottom = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertEquals(View.VISIBLE, bottom.visibility)
        assertEquals(listOf("Best quotes", "Categories", "Favourites", "Home"),
            (0 until bottom.menu.size()).map { bottom.menu.getItem(it).title.toString() })

        // single() fails if starting the app scheduled no alarm or more than one, so a second
        // scheduling call breaks this test.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        assertEquals(AlarmManager.INTERVAL_HOUR * 12, alarm.interval)
        // The delay to the first trigger is compared in minutes, with a tolerance of one, against
        // 12 hours (720 minutes). A trigger 719.4 minutes away passes; one 722 minutes away fails.
        assertEquals(12 * 60.0, (alarm.triggerAtTime - System.currentTimeMillis()) / 60_000.0, 1.0)
        assertEquals(DailyAlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
    }

    @Test
    fun reminderNotificationOpensHomeOnItsQuote() {
        // The receiver is called by hand, with no alarm firing, so its notification must be the
        // only one the manager holds.
        DailyAlarmReceiver().onReceive(app, Intent(app, DailyAlarmReceiver::class.java))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        // "android.text" and "android.title" are the Notification extras keys for the text and the
        // title.
        val text = notification.extras.getString("android.text")
        assertEquals("Today's Quotes", notification.extras.getString("android.title"))
        assertTrue(quotes().any { it.text == text })

        // The content intent is a PendingIntent wrapping the activity intent, so starting the app
        // with its saved intent acts like tapping the notification.
        val activity = startApp(shadowOf(notification.contentIntent).savedIntent)
        assertTrue(activity.screen is HomeFragment)
        assertEquals(text, activity.screen.list().row(0).findViewById<TextView>(R.id.contentText).text)
    }

    @Test
    fun homeFromTheBottomNavigationShowsAQuoteOfTheDatabase() {
        val home = startApp().open(R.id.homeFragment)
        val shown = home.list().row(0).findViewById<TextView>(R.id.contentText).text
        assertTrue(quotes().any { it.text == shown })
    }
}
