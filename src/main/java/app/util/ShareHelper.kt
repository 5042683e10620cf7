/*
 * Holds the share, save, clipboard and background-cycling actions, plus two indices that live as
 * long as the process because this is a singleton. Image saving and image sharing both hand the
 * view to ImageSaver; its callback runs after the write and then shows a snackbar or starts a send
 * intent. hasStoragePermission both reports and requests storage access, and the grant result
 * arrives only later through the activity.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.android.material.snackbar.Snackbar
import com.talnolor.dietmotivtionalquotes.R
import image.ImageSaver
import java.io.File
import quotes.favorites.QuoteClickAction

object ShareHelper {
    val fontFiles = arrayListOf(
        "aclonica.ttf", "akronim.ttf", "amita.ttf", "baloo.ttf", "berkshire_swash.ttf",
        "BERNIERShadeRegular.otf", "bevan.ttf", "CalistogaRegular.ttf", "cantora_one.ttf",
        "carter_one.ttf", "chewy.ttf", "coiny.ttf", "damion.ttf", "laila_semibold.ttf",
        "leckerli_one.ttf", "lily_script_one.ttf", "OpenSansSemiBold.ttf", "supermercado_one.ttf",
        "vibur.ttf", "wellfleet.ttf", "yesteryear.ttf"
    )

    /**
     * Nothing here changes or bounds this index, so any code indexing fontFiles with it must keep
     * it between 0 and 20, matching the 21 names listed.
     */
    var fontIndex = 0

    /**
     * Starts at 0, but showNextImage increments before reading, so the first image it shows is the
     * second entry.
     */
    private var imageIndex = 0

    /**
     * Holds 36 drawable IDs, with photos interleaved with gradients; this order is the sequence
     * showNextImage walks.
     */
    private val imageResIds = arrayListOf(
        R.drawable.image_1,
        R.drawable.image_10,
        R.drawable.image_100,
        R.drawable.gradient_2,
        R.drawable.image_101,
        R.drawable.image_106,
        R.drawable.image_107,
        R.drawable.image_108,
        R.drawable.gradient_3,
        R.drawable.image_109,
        R.drawable.image_11,
        R.drawable.image_12,
        R.drawable.gradient_4,
        R.drawable.image_13,
        R.drawable.image_14,
        R.drawable.image_2,
        R.drawable.image_3,
        R.drawable.gradient_7,
        R.drawable.image_4,
        R.drawable.image_5,
        R.drawable.image_6,
        R.drawable.image_7,
        R.drawable.gradient_10,
        R.drawable.image_74,
        R.drawable.image_76,
        R.drawable.image_77,
        R.drawable.image_8,
        R.drawable.image_80,
        R.drawable.image_84,
        R.drawable.image_85,
        R.drawable.image_88,
        R.drawable.image_9,
        R.drawable.image_92,
        R.drawable.image_95,
        R.drawable.image_97,
        R.drawable.image_98
    )

    fun showImageSavedSnackbar(
        view: View,
        coordinatorLayout: CoordinatorLayout?,
        context: Context
    ) {
        // If the save fails nothing is shown, since onFailure is empty; on success the snackbar
        // offers a Show action handled by QuoteClickAction with the saved path.
        val saver = ImageSaver(view)

        saver.callback = object : ImageSaver.SaveCallback {
            override fun onSaved(imagePath: String) {
                val text = "Image saved at: $imagePath"
                val dur = Snackbar.LENGTH_SHORT
                // The !! throws when the callback fires, not when this method is called, if no
                // CoordinatorLayout was passed.
                val tempSnackbar = Snackbar.make(coordinatorLayout!!, text, dur)

                val clickAction = QuoteClickAction(imagePath, context)

                val actionText = "Show"
                tempSnackbar.setAction(actionText, clickAction)
                tempSnackbar.show()
            }

            override fun onFailure() {
                // Image not saved
            }
        }

        saver.save()
    }

    fun shareImage(view: View, context: Context) {
        val saver = ImageSaver(view)
        saver.callback = object : ImageSaver.SaveCallback {
            override fun onSaved(imagePath: String) {
                // Image saved successfully

                val mainPath = "/storage/emulated/0/"
                // The callback's path is read as relative to primary shared storage, so a path
                // like "Pictures/q.png" becomes "/storage/emulated/0/Pictures/q.png".
                val filePath = "$mainPath$imagePath"

                val file = File(filePath)
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND

                // getUriForFile throws IllegalArgumentException unless the authority matches a
                // declared provider and the file lies under one of that provider's configured
                // paths.
                val apkURI = FileProvider.getUriForFile(
                    context,
                    "com.talnolor.dietmotivtionalquotes.provider", file
                )
                shareIntent.setDataAndType(apkURI, "image/*")
                // The read grant lets the receiving app open the content URI without holding any
                // storage permission of its own.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareIntent.putExtra(Intent.EXTRA_STREAM, apkURI)
                context.startActivity(shareIntent)
            }

            override fun onFailure() {
                // Image not saved
            }
        }

        saver.save()
    }

    fun hasStoragePermission(context: Context): Boolean {
        val storagePermissions =
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )

        // True only when every permission in the array is granted.
        var temp = true
        // Each missing permission triggers a request for the whole array with request code 232.
        // The answer arrives later in the activity's onRequestPermissionsResult, so this call
        // still returns false even if the user then grants access.
        for (i in storagePermissions.indices) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    storagePermissions[i]
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                temp = false
                // The cast throws ClassCastException when context is not an Activity.
                ActivityCompat.requestPermissions(context as Activity, storagePermissions, 232)
            }
        }

        return temp
    }

    fun showNextImage(imageView: ImageView, context: Context) {
        imageIndex++
        if (imageIndex >= imageResIds.size) {
            // Wraps after the last of the 36 entries, so a step from index 35 leads back to 0.
            imageIndex = 0
        }
        val resId = imageResIds[imageIndex]
        imageView.setImageResource(resId)
    }

    fun copyToClipboard(context: Context, contentText: String) {
        val clipboard: ClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Text Label", contentText)
        // Replaces whatever the clipboard held. The label only describes the clip; the copied
        // content is contentText.
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "Copied To Clipboard!", Toast.LENGTH_SHORT).show()
    }

    fun shareText(context: Context, text: String) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
        sendIntent.putExtra(Intent.EXTRA_TEXT, text)
        // The chooser lets the user pick a target each time, with the app name as the subject for
        // apps that use one.
        context.startActivity(Intent.createChooser(sendIntent, "Share"))
    }
}
