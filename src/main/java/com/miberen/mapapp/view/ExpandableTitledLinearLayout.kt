/*
 * A vertical layout whose first child is a clickable title. Every later child is shown or hidden
 * with the expanded flag. A tap on the title flips the flag and passes the new state to
 * toggleListener.
 */
package com.miberen.mapapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.ToggleListener

/** A title above its content; a tap on the title shows or hides the content and tells the listener. */
class ExpandableTitledLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val titleView = TextView(context).apply { setPadding(16, 16, 16, 16) }

    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var toggleListener: ToggleListener? = null

    var expanded = false
        set(value) {
            field = value
            // Index 0 is the title, which therefore always stays visible. Children added after the
            // last assignment keep their own visibility until expanded is set again.
            for (i in 1 until childCount) getChildAt(i).visibility = if (value) View.VISIBLE else View.GONE
        }

    init {
        orientation = VERTICAL
        addView(titleView)
        titleView.setOnClickListener {
            expanded = !expanded
            // The listener is given the state after the flip.
            toggleListener?.setSurfaceVisible(expanded)
        }
    }
}
