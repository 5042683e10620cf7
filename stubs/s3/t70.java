// Stand-in for the ads SDK's view utilities.
package s3;

import android.content.Context;
import android.util.TypedValue;

public final class t70 {
    /** dp in pixels on context's display. */
    public static int m(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
