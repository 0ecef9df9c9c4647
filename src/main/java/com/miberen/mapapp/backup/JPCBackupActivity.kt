package com.miberen.mapapp.backup

import androidx.fragment.app.FragmentActivity

/** The backup screen. */
class JPCBackupActivity : FragmentActivity() {
    companion object {
        @JvmField
        val stability = 0
    }
}
