/*
 * fromBundle reads the keys SaveDirection writes. A missing key gives 0 or false.
 */
package ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** The edit screen's arguments, as SaveDirection gives them. */
class ScreenPrefs(val id: Int, val navigateBack: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ScreenPrefs(bundle.getInt("id"), bundle.getBoolean("navigateBack"))
    }
}
