/*
 * Hosts the navigation graph: on creation it starts the Mobile Ads SDK, then binds the action bar
 * to the nav controller so titles and the Up button follow the current destination.
 */
package com.evradex.modifymotox

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.google.android.gms.ads.MobileAds

class MainActivity : AppCompatActivity() {

    lateinit var navController: NavController
    lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        initializeAdMob()
        // Must run after setContentView, because the nav host fragment exists only in that
        // inflated layout.
        navController = findNavController(R.id.nav_host_fragment)
        // Both destinations count as top-level, so the action bar shows no Up arrow on them.
        appBarConfiguration = AppBarConfiguration.Builder(
            R.id.splashFragment, R.id.pdfList
        )
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)

    }

    private fun initializeAdMob() {
        MobileAds.initialize(this) { }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to default handling when the controller cannot navigate up.
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }
}
