/*
 * The WMS wizard's first page, with two plain fields for the service URL and the layer names built
 * in code. Back is off, and Next reports a failure while either field is empty.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import com.miberen.spain.R

/** The first page of the WMS wizard: the service URL and the names of its layers to show. */
class WmsServicePage : WizardPage() {
    lateinit var etUrl: EditText
    lateinit var etLayers: EditText

    override val isBackEnabled: Boolean
        get() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = inflater.context
        etUrl = EditText(ctx).apply { setHint(R.string.wms_url) }
        etLayers = EditText(ctx).apply { setHint(R.string.wms_layers) }
        return LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            addView(etUrl)
            addView(etLayers)
        }
    }

    override fun onNextClicked(vc: ViewCallback) {
        val error = getString(R.string.err_field_must_not_be_empty)
        // Both checks run before they are combined, so each empty field gets its own error, not
        // only the first one.
        val urlOk = Validation.checkNotEmpty(etUrl, error)
        val layersOk = Validation.checkNotEmpty(etLayers, error)
        // As in the base page, the result carries the negated success, so true means a field
        // failed.
        vc.onResult(ViewCallback.ValidationResult(!(urlOk && layersOk)))
    }
}
