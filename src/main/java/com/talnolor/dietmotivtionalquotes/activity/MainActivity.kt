/*
 * Hosts the navigation graph and ties the bottom navigation bar to it. Tapping a tab navigates,
 * and the selected tab follows the current destination.
 */
package com.talnolor.dietmotivtionalquotes.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.util.DailyAlarmScheduler
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talnolor.dietmotivtionalquotes.R

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The NavHostFragment exists only after setContentView has inflated the layout that holds
        // it.
        val navHost = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        NavigationUI.setupWithNavController(findViewById<BottomNavigationView>(R.id.bottomNavigationView), navHost.navController)
        DailyAlarmScheduler(this).scheduleDailyAlarm()
    }
}
