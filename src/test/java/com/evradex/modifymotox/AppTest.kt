/*
 * Robolectric tests that start MainActivity and walk it from the splash screen to the guide list
 * and the PDF viewer, checking the destination, the action bar and what the viewer loaded. The
 * main looper is paused, so idle() moves its clock forward and runs whatever is due by then. 3100
 * ms is enough for the splash to hand over to the list. JUnit makes a new instance for each test,
 * so every test gets a fresh activity from these field initializers.
 */
package com.evradex.modifymotox

import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import com.evradex.modifymotox.ui.data.PdfContent
import com.evradex.modifymotox.ui.list.PdfList
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.gms.ads.AdView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val actionBar = activity.supportActionBar!!

    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    private fun destination() = activity.navController.currentDestination!!.id
    /**
     * True when the DISPLAY_HOME_AS_UP bit is set, which means the up arrow shows.
     */
    private fun upArrow() = actionBar.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0
    /**
     * The nav host is the activity's primary navigation fragment, and the shown destination is the
     * host's own primary one; if either is null, this throws.
     */
    private fun viewer() = activity.supportFragmentManager.primaryNavigationFragment!!
        .childFragmentManager.primaryNavigationFragment!!
    private fun pdfView() = viewer().requireView().findViewById<PDFView>(R.id.pdfView)

    private fun list(): ListView {
        idle(3100)
        return activity.findViewById(R.id.pdf_list)
    }

    private fun open(row: Int) {
        // No row view is passed, since PdfList's listener only uses the position.
        list().performItemClick(null, row, 0)
        idle()
    }

    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    @Test
    fun splashHidesTheActionBarThenShowsTheList() {
        assertEquals(R.id.splashFragment, destination())
        assertFalse(actionBar.isShowing)
        idle(3100)
        assertEquals(R.id.pdfList, destination())
        assertTrue(actionBar.isShowing)
        assertFalse(upArrow())
    }

    @Test
    fun listShowsEachGuideInOrderWithItsImage() {
        val list = list()
        assertEquals(12, list.adapter.count)
        PdfContent.ITEMS.forEachIndexed { i, item ->
            val row = list.adapter.getView(i, null, list) as TextView
            assertEquals(item.details, row.text)
            assertEquals(item.image, shadowOf(row.compoundDrawables[0]).createdFromResId)
        }
    }

    @Test
    fun tapOpensThatGuideWithBannerAndUpArrow() {
        open(2)
        assertEquals("mm3.pdf", viewer().requireArguments().getString("pdf_name"))
        assertEquals(1, pdfView().pageCount)
        // A recorded request shows that the viewer called loadAd on its banner.
        assertNotNull(viewer().requireView().findViewById<AdView>(R.id.pdf_banner).request)
        assertTrue(upArrow())
    }

    @Test
    fun upAndBackReturnToTheList() {
        open(0)
        assertTrue(activity.onSupportNavigateUp())
        idle()
        assertEquals(R.id.pdfList, destination())
        open(1)
        back()
        assertEquals(R.id.pdfList, destination())
    }

    @Test
    fun interstitialShowsOnTheSecondAndFifthReturn() {
        // noOfReturns is a companion field, so it is reset before counting.
        PdfList.noOfReturns = 0
        ShadowLog.clear()
        val shown = (1..5).map {
            open(it)
            back()
            // ShadowLog was cleared before the loop, so each count is a running total: [0,1,1,1,2]
            // means one showing after the second return and another after the fifth.
            ShadowLog.getLogsForTag("TESTING").count { it.msg == "Ad showed fullscreen content." }
        }
        assertEquals(listOf(0, 1, 1, 1, 2), shown)
    }

    @Test
    fun viewerWithoutPdfNameLoadsNothing() {
        idle(3100)
        // This navigates without arguments, so the viewer gets no pdf_name and its page count
        // stays 0.
        activity.navController.navigate(R.id.pdfViewerFragment)
        idle()
        assertEquals(0, pdfView().pageCount)
    }
}
