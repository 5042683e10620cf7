/*
 * Helpers shared by the Robolectric tests. startApp builds MainActivity through setup and then
 * idles the main looper. screen gives the fragment the NavHostFragment currently shows, open
 * navigates and idles before reading it, and list and row reach RecyclerView rows. Any step that
 * posts work must be followed by idle or waitFor before its result is read.
 */
package com.talnolor.dietmotivtionalquotes

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.talnolor.dietmotivtionalquotes.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.QuotesRepository
import java.time.Duration

// What the tests share: the app started in its host, its screens and lists.

val app: Application get() = RuntimeEnvironment.getApplication()

/**
 * idleFor moves the main looper's clock ahead 50 ms and runs what is due, so posts delayed by up
 * to 50 ms run too.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

/** Idles the main looper until done holds: Room answers LiveData on its own threads. */
fun waitFor(done: () -> Boolean) {
    // 300 rounds, each an idle and a 10 ms sleep, give at least 3 seconds of real sleep before the
    // AssertionError.
    repeat(300) {
        idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

fun startApp(intent: Intent? = null): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle() }

val MainActivity.navHost get() = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

/**
 * primaryNavigationFragment is the fragment of the current destination; the !! throws if none is
 * shown yet.
 */
val MainActivity.screen: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!

fun MainActivity.open(destination: Int, args: Bundle? = null): Fragment {
    navHost.navController.navigate(destination, args)
    idle()
    return screen
}

fun Fragment.list(): RecyclerView = requireView().findViewById(R.id.recyclerView)

/**
 * Only rows that are laid out have a view holder, so a position off screen makes the !! throw.
 */
fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

fun quotes() = QuotesRepository(app).getAll()
