/*
 * Draws the view into an ARGB_8888 bitmap of its current size and writes it as PNG. It then
 * reports the relative path, or a failure, to callback.
 */
package image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.view.View
import java.io.File
import java.io.FileOutputStream

/** Saves what a view shows as a PNG under the external storage's Pictures folder. */
class ImageSaver(private val view: View) {
    var callback: SaveCallback? = null

    interface SaveCallback {
        /** imagePath is relative to the external storage root. */
        fun onSaved(imagePath: String)
        fun onFailure()
    }

    fun save() {
        val imagePath = "${Environment.DIRECTORY_PICTURES}/quote_${System.currentTimeMillis()}.png"
        try {
            // A view that is not laid out yet has zero width or height. That makes createBitmap
            // throw, so the save ends in onFailure.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File(Environment.getExternalStorageDirectory(), imagePath)
            file.parentFile?.mkdirs()
            // use closes the stream even when compress or the write throws.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            callback?.onFailure()
            return
        }
        callback?.onSaved(imagePath)
    }
}
