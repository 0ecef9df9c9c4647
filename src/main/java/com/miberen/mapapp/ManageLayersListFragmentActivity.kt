package com.miberen.mapapp

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/** The screen of the drawer's "Manage layers": the layers list; its file search runs as a long-running task. */
class ManageLayersListFragmentActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction().add(android.R.id.content, ManageLayersListFragment(), "layers").commit()
    }
}
