/*
 * Enabled from the start, so while registered it takes every back press on the edit screen.
 * Navigation follows right after show is called, without waiting for the ad to close. A null
 * interstitialAd skips the ad.
 */
package ui

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.talnolor.dietmotivtionalquotes.R
import com.talnolor.dietmotivtionalquotes.fragments.EditFragment

/** Back on the edit screen: the loaded interstitial first, then back where it came from or to mainFragment. */
class ScreenBackCallback(private val navigateBack: Boolean, private val editFragment: EditFragment) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        editFragment.interstitialAd?.show(editFragment.requireActivity())
        if (navigateBack) {
            editFragment.findNavController().popBackStack()
        } else {
            editFragment.findNavController().navigate(R.id.mainFragment)
        }
    }
}
