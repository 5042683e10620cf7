/*
 * Swaps the card and text colours together on each toggle, white on black when checked and black
 * on white otherwise, so the quote stays readable.
 */
package ui

import android.graphics.Color
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.talnolor.dietmotivtionalquotes.R

/** Turns the edit screen's quote card dark while the switch is on. */
class ScreenSwitchListener(private val view: View) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        view.findViewById<View>(R.id.quoteCard).setBackgroundColor(if (isChecked) Color.BLACK else Color.WHITE)
        view.findViewById<TextView>(R.id.contentText).setTextColor(if (isChecked) Color.WHITE else Color.BLACK)
    }
}
