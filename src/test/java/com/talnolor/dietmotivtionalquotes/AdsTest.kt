/*
 * Robolectric tests for the ad overlay's close button and for the app set id. They build the ad
 * activity, reach its close button through the view tree, and set Flag values per test.
 */
package com.talnolor.dietmotivtionalquotes

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import ads.appset.AppSetIdProvider
import ads.overlay.InterstitialCloseButton
import com.google.android.gms.ads.AdActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import com.google.android.gms.ads.internal.Flag
import java.time.Duration
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Runs after every test, so a paused choreographer or a changed flag does not carry into the
     * next one.
     */
    @After
    fun resetFlags() {
        ShadowChoreographer.setPaused(false)
        Flag.CLOSE_BUTTON_IMAGE.value = "default"
        Flag.CLOSE_BUTTON_FADE_IN_MILLIS.value = 0L
    }

    /**
     * setup takes the activity through create, start and resume. valid decides whether the ad unit
     * extra is present.
     */
    private fun overlay(valid: Boolean = true) = Robolectric.buildActivity(AdActivity::class.java,
        Intent(app, AdActivity::class.java).apply { if (valid) putExtra(AdActivity.AD_UNIT_ID, "unit") }).setup().get()

    private fun closeButton(): InterstitialCloseButton {
        // Expects the content's first child to be the frame, with the button as that frame's first
        // child. This is the shape AdOverlay.onCreate builds.
        val frame = overlay().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        return frame.getChildAt(0) as InterstitialCloseButton
    }

    private fun appSetId(provider: AppSetIdProvider): String {
        val task = provider.appSetIdInfo
        // The id task completes on the main looper, so the looper must be idled before result is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return task.result.id
    }

    @Test
    fun appSetIdIsTheSameOnEveryCall() {
        val provider = AppSetIdProvider(app)
        val id = appSetId(provider)
        assertNotNull(id)
        assertEquals(id, appSetId(provider))
        // A new provider must give the same id, so the id cannot live only in one provider object.
        assertEquals(id, appSetId(AppSetIdProvider(app)))
    }

    @Test
    fun overlayWithoutAValidAdFinishesAtOnce() {
        assertTrue(overlay(valid = false).isFinishing)
        assertFalse(overlay().isFinishing)
    }

    @Test
    fun closeButtonIconIsTheStockOneUnlessTheFlagNamesWhiteOrBlack() {
        val stock = android.R.drawable.btn_dialog
        // Any name other than white or black, such as blue, falls back to the stock icon. The name
        // is used as the failure message.
        for ((name, icon) in listOf("default" to stock, "blue" to stock,
            "white" to R.drawable.admob_close_button_white_circle_black_cross,
            "black" to R.drawable.admob_close_button_black_circle_white_cross)) {
            Flag.CLOSE_BUTTON_IMAGE.value = name
            assertEquals(name, icon, shadowOf(closeButton().closeButton.drawable).createdFromResId)
        }
    }

    @Test
    fun closeButtonSizesComeFromR2AndHiddenIsGone() {
        val button = closeButton()
        val image = button.closeButton
        assertEquals(listOf(4, 0, 4, 4), listOf(image.paddingLeft, image.paddingTop, image.paddingRight, image.paddingBottom))
        // From sizes 4, 4, 4, 32: the width is 4 + 32 + 4 = 40, and the height is 32 + 4 = 36,
        // since the top padding is 0.
        assertEquals(40, image.layoutParams.width)
        assertEquals(36, image.layoutParams.height)
        assertEquals(1f, image.alpha)
        button.setCloseButtonHidden(true)
        assertEquals(View.GONE, image.visibility)
        button.setCloseButtonHidden(false)
        assertEquals(View.VISIBLE, image.visibility)
    }

    @Test
    fun closeButtonFadesInAndTakesNoTapMeanwhile() {
        Flag.CLOSE_BUTTON_FADE_IN_MILLIS.value = 300L
        ShadowChoreographer.setPaused(true)
        val image = closeButton().closeButton
        // With the choreographer paused, frames advance only as the looper is idled, so the fade
        // starts at alpha 0.
        assertEquals(0f, image.alpha)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertFalse(image.isEnabled)
        // Ten more 50 ms steps bring the total to 550 ms, past the 300 ms fade, so the end
        // listener has enabled the button again.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        assertEquals(1f, image.alpha)
        assertTrue(image.isEnabled)
    }
}
