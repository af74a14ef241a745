/*
 * Displays a bundled PDF named by the "pdf_name" argument, with a banner ad and an interstitial
 * that is loaded when the view is created and may be shown from onDestroy. The interstitial is
 * driven by shared state in PdfList: check decides whether a loaded ad is kept, and noOfReturns,
 * adIsShown, safeToShow and clearToShowAd decide whether onDestroy shows it or resets the flags.
 */
package com.evradex.modifymotox.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.evradex.modifymotox.R
import com.evradex.modifymotox.ui.list.PdfList

class PdfViewerFragment : Fragment(R.layout.fragment_pdf_viewer) {

    /**
     * Stays null if loading failed or PdfList.check was not 0, and is cleared again once the ad
     * shows.
     */
    private var mAdManagerInterstitialAd: AdManagerInterstitialAd? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adReq = AdRequest.Builder().build()
        requireView().findViewById<AdView>(R.id.pdf_banner).loadAd(adReq)
        setUpPdf()
        setUpInterstialAd()
    }

    private fun setUpPdf() {
        // Nothing is loaded when there are no arguments or no "pdf_name" string, and the name is
        // used as an asset path.
        arguments?.let {
            val path = it.getString("pdf_name")
            path?.let {
                requireView().findViewById<PDFView>(R.id.pdfView).fromAsset(path).load()
            }
        }
    }

    private fun setUpInterstialAd() {
        var adRequest = AdManagerAdRequest.Builder().build()
        val fullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d("TESTING", "Ad was dismissed.")
                    PdfList.check = 0
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.d("TESTING", "Ad failed to show.")
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d("TESTING", "Ad showed fullscreen content.")
                    mAdManagerInterstitialAd = null
                }
            }

        AdManagerInterstitialAd.load(
            context,
            "/6499/example/interstitial",
            adRequest,
            object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("TESTING", adError.message)
                    mAdManagerInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                    Log.d("TESTING", "Ad was loaded.")
                    // A loaded ad is kept only if none is stored and PdfList.check is 0, otherwise
                    // it is dropped without its callback set.
                    if (mAdManagerInterstitialAd == null && PdfList.check == 0) {
                        mAdManagerInterstitialAd = interstitialAd
                        interstitialAd.fullScreenContentCallback = fullScreenContentCallback
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shows the ad when the return count is 2, 5, 8 and so on (count mod 3 equal to 2), and
        // only if no ad was marked shown and both PdfList flags allow it.
        if ((PdfList.noOfReturns % 3 == 2) && !(PdfList.adIsShown) && (PdfList.safeToShow) && (PdfList.clearToShowAd)) {
            mAdManagerInterstitialAd?.let {
                mAdManagerInterstitialAd?.show(requireActivity())
            } ?: run {
                Log.d("TAG", "The interstitial ad wasn't ready yet.")
            }
        } else {
            // On every other destroy, adIsShown is cleared and safeToShow is set so a later return
            // can pass the check.
            PdfList.adIsShown = false
            PdfList.safeToShow = true
        }
    }
}
