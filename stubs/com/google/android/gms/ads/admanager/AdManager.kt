// Stand-in for the Google Mobile Ads SDK's Ad Manager interstitial: each load succeeds later, on the
// main looper; show() reports the ad as shown, then dismissed.
package com.google.android.gms.ads.admanager

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

class AdManagerAdRequest {
    class Builder {
        fun build() = AdManagerAdRequest()
    }
}

abstract class AdManagerInterstitialAdLoadCallback {
    abstract fun onAdFailedToLoad(adError: LoadAdError)
    abstract fun onAdLoaded(interstitialAd: AdManagerInterstitialAd)
}

class AdManagerInterstitialAd {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity) {
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        fullScreenContentCallback?.onAdDismissedFullScreenContent()
    }

    companion object {
        fun load(context: Context?, adUnitId: String, adRequest: AdManagerAdRequest, callback: AdManagerInterstitialAdLoadCallback) {
            Handler(Looper.getMainLooper()).post { callback.onAdLoaded(AdManagerInterstitialAd()) }
        }
    }
}
