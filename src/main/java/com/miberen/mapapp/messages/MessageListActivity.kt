/*
 * Shows one line telling whether there are new messages, read from AppFlags.hasNewMessages when
 * showMessages runs. A tap on it invokes a LazyValueSupplier built with this activity. The text
 * changes only when showMessages is called again.
 */
package com.miberen.mapapp.messages

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.miberen.spain.R
import unnamed.AppFlags
import unnamed.LazyValueSupplier
import unnamed.MessageListModel

/** The app's messages; "mark all read" clears the new-messages flag. */
class MessageListActivity : FragmentActivity() {
    lateinit var status: TextView

    /**
     * A new factory is built on each call, but the provider uses it only to create the model the
     * first time. Later calls get the stored instance.
     */
    fun getModel(): MessageListModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = MessageListModel(application) as T
    }).get(MessageListModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        status = TextView(this).apply { setOnClickListener { LazyValueSupplier(this@MessageListActivity, 8.toByte()).invoke() } }
        setContentView(status)
        showMessages()
    }

    fun showMessages() {
        // The flag is read once per call, so later changes to it show only after another
        // showMessages call.
        status.setText(if (AppFlags.hasNewMessages) R.string.msg_new_messages else R.string.msg_no_new_messages)
    }

    companion object {
        @JvmField
        val stability = 0
    }
}
