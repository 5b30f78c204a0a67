/*
 * Runs MainActivity once under Robolectric, steered by three system properties, and prints what it
 * sees. An empty property counts the same as an unset one. The deeplink property picks the launch
 * intent. After setup, each child of the activity_main layout is printed with its resource entry
 * name and text. If a tap id is given, that button is clicked and the outcome is printed: any
 * activity it started, the result code with its RESULT extra, any snackbar text, and whether the
 * activity is finishing. If a screen path is given, the decor view is drawn into a PNG file at
 * that path.
 */
package br.com.solladex.smartpos.integration.sample

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import br.com.solladex.smartpos.integration.sample.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * Starts the app under Robolectric, as the README says: the system properties deeplink, tap and
 * screen stand for the partner's deeplink, the user's click and a look at the screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val deeplink = System.getProperty("deeplink")
        // With no deeplink, the app launches as from the launcher with ACTION_MAIN. Otherwise it
        // opens with ACTION_VIEW on the parsed URI, as a partner app would.
        val intent = if (deeplink.isNullOrEmpty()) Intent(Intent.ACTION_MAIN)
        else Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
        // setup() takes the activity through create, start and resume, so its layout is inflated
        // and measured before any view lookup.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val buttons = activity.requireViewById<ViewGroup>(R.id.activity_main)
        for (i in 0 until buttons.childCount) {
            // The cast expects every child of activity_main to be a Button; any other kind of view
            // throws ClassCastException here.
            val button = buttons.getChildAt(i) as Button
            println("button ${activity.resources.getResourceEntryName(button.id)}: ${button.text}")
        }
        System.getProperty("tap")?.takeIf { it.isNotEmpty() }?.let { tap ->
            activity.requireViewById<Button>(activity.resources.getIdentifier(tap, "id", activity.packageName)).performClick()
            // Work the click posted to the main thread, such as navigation or a snackbar, only
            // runs once the looper is idled, so the checks below see its effects.
            ShadowLooper.idleMainLooper()
            val shadow = shadowOf(activity)
            shadow.nextStartedActivity?.let { println("opened: ${it.dataString}") }
            shadow.resultIntent?.let { println("result: ${shadow.resultCode} ${it.getStringExtra("RESULT")}") }
            // The snackbar text view exists only while a snackbar is shown, so a missing snackbar
            // prints nothing.
            activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                ?.let { println("snackbar: ${it.text}") }
            println("finishing: ${activity.isFinishing}")
        }
        System.getProperty("screen")?.takeIf { it.isNotEmpty() }?.let { screen ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            // The class-level NATIVE graphics mode is what makes this draw real pixels instead of
            // a blank bitmap.
            view.draw(Canvas(bitmap))
            // PNG is lossless, so the quality value 100 has no effect. use closes the file stream
            // even if compress throws.
            File(screen).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
