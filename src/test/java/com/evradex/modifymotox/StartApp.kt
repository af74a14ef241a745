/*
 * Starts MainActivity, waits past the splash delay and prints the text of every TextView on
 * screen, for inspection only; it asserts nothing.
 */
package com.evradex.modifymotox

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartApp {
    private fun texts(view: View): List<CharSequence> = when {
        // A hidden view drops its whole subtree, and ViewGroups are walked depth-first in child
        // order.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        texts(activity.window.decorView).forEach(::println)
    }
}
