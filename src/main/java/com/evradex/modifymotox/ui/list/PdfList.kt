/*
 * Shows the guides in PdfContent.ITEMS as a list of text rows, each with a leading image, and a
 * tap navigates to the PDF viewer with that guide's content passed as the "pdf_name" argument.
 * Each time the view is built after a guide has been opened, the shared noOfReturns counter goes
 * up by one.
 */
package com.evradex.modifymotox.ui.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evradex.modifymotox.R
import com.evradex.modifymotox.ui.data.PdfContent

class PdfList : Fragment(R.layout.fragment_pdf_list) {

    companion object {
        var check = 0
        var noOfReturns = 0
        var adIsShown = false
        var safeToShow = true
        var clearToShowAd = true
    }

    // Set once a guide is opened, so that the list's next view counts as a return from the viewer.
    private var openedGuide = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar!!.show()
        // openedGuide is never cleared, so after the first tap every later view creation of this
        // instance adds one.
        if (openedGuide) noOfReturns++
        val list = view.findViewById<ListView>(R.id.pdf_list)
        list.adapter = object : ArrayAdapter<PdfContent.PdfObject>(requireContext(), R.layout.pdf_item, PdfContent.ITEMS) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup) =
                (super.getView(position, convertView, parent) as TextView).apply {
                    text = PdfContent.ITEMS[position].details
                    // The image resource goes on the left, and 0 leaves the top, right and bottom
                    // empty.
                    setCompoundDrawablesWithIntrinsicBounds(PdfContent.ITEMS[position].image, 0, 0, 0)
                }
        }
        list.setOnItemClickListener { _, _, position, _ ->
            openedGuide = true
            findNavController().navigate(
                R.id.action_pdfList_to_pdfViewerFragment, bundleOf("pdf_name" to PdfContent.ITEMS[position].content)
            )
        }
    }
}
