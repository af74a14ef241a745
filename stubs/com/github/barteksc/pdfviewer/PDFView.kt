// Stand-in for the PDF viewer library's PDFView, which can't be had here: it opens the asset and reads
// its number of pages with Apache PDFBox, and draws nothing (the renderer is not rebuilt).
package com.github.barteksc.pdfviewer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import org.apache.pdfbox.Loader

class PDFView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var pageCount = 0

    fun fromAsset(assetName: String) = Configurator(assetName)

    inner class Configurator(private val assetName: String) {
        fun load() {
            val bytes = context.assets.open(assetName).use { it.readBytes() }
            pageCount = Loader.loadPDF(bytes).use { it.numberOfPages }
        }
    }
}
