/*
 * Navigates by destination id rather than by a graph action, using the two keys that
 * ScreenPrefs.fromBundle reads back.
 */
package ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.talnolor.dietmotivtionalquotes.R

/** Opens the edit screen on a quote; navigateBack says where its back leads (see ScreenBackCallback). */
class SaveDirection(private val quoteId: Int, private val navigateBack: Boolean) : NavDirections {
    override fun getActionId(): Int = R.id.editFragment

    override fun getArguments(): Bundle = bundleOf("id" to quoteId, "navigateBack" to navigateBack)
}
