/*
 * Robolectric tests for DataBinderMapperImpl's layout lookup rules and for AddCardActivityBinding
 * applying its theme variables to views. The first three tests call getDataBinder directly with
 * hand-made views; the last binds a real layout and compares view properties before and after the
 * main looper runs.
 */
package com.kotlin.mNative.taxi

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.util.TypedValue
import android.view.View
import androidx.databinding.DataBindingUtil
import com.kotlin.mNative.taxi.databinding.AddCardActivityBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val mapper = DataBinderMapperImpl()
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun unknownLayoutGivesNull() {
        // A framework layout with no binding class gets null rather than an exception.
        assertNull(mapper.getDataBinder(null, View(context), android.R.layout.simple_list_item_1))
    }

    @Test
    fun knownLayoutWithoutTagThrows() {
        val error = assertThrows(RuntimeException::class.java) {
            // A layout that does have a binding needs the view to carry the layout tag set by
            // inflation; a plain View has none.
            mapper.getDataBinder(null, View(context), R.layout.taxi_settings)
        }
        assertEquals("view must have a tag", error.message)
    }

    @Test
    fun wrongTagNamesTheTag() {
        // The tag of another layout is rejected, and the message names both the expected layout
        // and the tag it received.
        val view = View(context).apply { tag = "layout/taxi_toolbar_0" }
        val error = assertThrows(IllegalArgumentException::class.java) {
            mapper.getDataBinder(null, view, R.layout.taxi_settings)
        }
        assertEquals("The tag for taxi_settings is invalid. Received: layout/taxi_toolbar_0", error.message)
    }

    @Test
    fun addCardScreenShowsItsThemeAfterTheLooperRuns() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val binding: AddCardActivityBinding = DataBindingUtil.setContentView(activity, R.layout.taxi_add_card_activity)
        binding.pButtonTextColor = Color.RED
        binding.pButtonTextSize = "large"
        binding.headerBarTextColor = Color.GREEN
        binding.headerBarBackgroundColor = Color.BLUE
        // Setting variables does not touch the views at once; the bindings stay pending until the
        // main looper runs.
        assertNotEquals(Color.RED, binding.addCard.currentTextColor)

        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Color.RED, binding.addCard.currentTextColor)
        // The expected size is 16sp converted with the display metrics, so the comparison holds at
        // any density.
        val large = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, context.resources.displayMetrics)
        assertEquals(large, binding.addCard.textSize, 0.01f)
        assertEquals(Color.GREEN, binding.paymentMethod.currentTextColor)
        // The header background colour is applied to paymentMethod's parent view, not to the text
        // view itself.
        assertEquals(Color.BLUE, ((binding.paymentMethod.parent as View).background as ColorDrawable).color)
        // The included loading layout's root must be the very view with id loadingView, and the
        // binding root must be liMain.
        assertSame(binding.loadingView.root, activity.findViewById(R.id.loadingView))
        assertSame(binding.root, activity.findViewById(R.id.liMain))
    }
}
