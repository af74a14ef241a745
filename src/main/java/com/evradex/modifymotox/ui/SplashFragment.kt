/*
 * Shows a splash screen with the action bar hidden, then after a 3000 ms delay navigates to the
 * PDF list.
 */
package com.evradex.modifymotox.ui

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.evradex.modifymotox.R

class SplashFragment : Fragment(R.layout.fragment_splash) {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startSplash()
        (activity as AppCompatActivity?)!!.supportActionBar!!.hide()
    }


    private fun startSplash() {
        Handler().postDelayed(Runnable {
            println("Here")
            // If the fragment's view is gone when the delay ends, view is null and no navigation
            // happens.
            view?.findNavController()?.navigate(R.id.action_splashFragment_to_pdfList)
        }, 3000)
    }
}
