/*
 * Picks a random row on every broadcast and passes its text and id to the notification. random
 * throws if the table is empty.
 */
package com.talnolor.dietmotivtionalquotes.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.util.NotificationHelper
import repository.QuotesRepository

/** The daily reminder: a quote of the database as a notification. */
class DailyAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val quote = QuotesRepository(context).getAll().random()
        NotificationHelper(context).showNotification(quote.text, quote.id)
    }
}
