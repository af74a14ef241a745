// Stand-in for the Google Mobile Ads SDK, which can't be had here: no network, no ad is fetched or drawn.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

object MobileAds {
    fun initialize(context: Context, listener: () -> Unit) = listener()
}

class AdRequest {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var request: AdRequest? = null

    fun loadAd(request: AdRequest) {
        this.request = request
    }
}

open class AdError(val message: String)

class LoadAdError(message: String) : AdError(message)

abstract class FullScreenContentCallback {
    abstract fun onAdDismissedFullScreenContent()
    abstract fun onAdFailedToShowFullScreenContent(adError: AdError)
    abstract fun onAdShowedFullScreenContent()
}
