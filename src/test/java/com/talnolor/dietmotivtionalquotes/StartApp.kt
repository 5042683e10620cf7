/*
 * Runs as a test only to start MainActivity and print what it shows: the action bar title, then
 * the non-empty text of each visible TextView in the window, depth-first.
 */
package com.talnolor.dietmotivtionalquotes

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talnolor.dietmotivtionalquotes.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Starts the app in its host and prints what its first screen shows (the README's start command). */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("[action bar] ${activity.supportActionBar?.title}")
        show(activity.window.decorView)
    }

    private fun show(view: View) {
        // A view that is not VISIBLE ends the walk for its whole subtree, so text under a hidden
        // parent is never printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i))
    }
}
