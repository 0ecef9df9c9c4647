/*
 * A number-only EditText that parses its own text on each change and reports every parseable value
 * to valueListener. Setting minVal raises a lower current value to the new minimum.
 */
package com.miberen.mapapp.ui

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import unnamed.IntValueListener

/** A field for a whole number; the listener hears each valid number typed. */
class NumberEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs) {
    var minVal = 0
        set(value) {
            field = value
            val current = getValue()
            // Example: with text "3", setting minVal to 5 rewrites the text to "5", which re-runs
            // afterTextChanged and reports 5. Empty or non-numeric text is left alone.
            if (current != null && current < value) setText(value.toString())
        }

    var valueListener: IntValueListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Text that doesn't parse, such as "" or a number beyond Int range, reaches no
                // listener.
                getValue()?.let { valueListener?.setMinValue(it) }
            }
        })
    }

    fun getValue(): Int? = text?.toString()?.toIntOrNull()
}
