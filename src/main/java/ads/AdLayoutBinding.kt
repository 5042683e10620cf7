package ads

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout

/** The views of layout_ad: its root and the frame the native ad goes in. */
class AdLayoutBinding(val root: ConstraintLayout, val adLayout: FrameLayout)
