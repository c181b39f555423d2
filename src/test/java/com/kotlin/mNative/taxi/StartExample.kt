package com.kotlin.mNative.taxi

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: does the host app's part, opens TaxiHomeActivity on the landing map, waits for the
 * pickup address and the cars, prints what the screen shows and saves it as target/taxi_home.png.
 * Run with `mvn -q test -Dtest=StartExample`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartExample {

    @Test
    fun start() {
        val activity = TaxiSession.launch().get()
        TaxiSession.waitFor("the landing's address and cars") {
            activity.findViewById<TextView>(R.id.show_addr_text_view).text.isNotEmpty() &&
                activity.findViewById<RecyclerView>(R.id.cars_list).childCount > 0
        }
        val root = activity.window.decorView
        println("TaxiHomeActivity shows: " + TaxiSession.texts(root).joinToString(" | "))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/taxi_home.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to " + file.absolutePath)
    }
}
