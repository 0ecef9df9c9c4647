package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.miberen.spain.R

/** The last page of the add-layer wizards: the name of the new layer, proposed by the wizard. */
class LayerNamePage : WizardPage() {
    lateinit var etName: EditText

    val layerName: String
        get() = etName.text.toString().trim()

    override val nextButtonTextRes: Int
        get() = R.string.finish

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        etName = EditText(inflater.context).apply { setHint(R.string.layer_name) }
        return etName
    }

    override fun onResume() {
        super.onResume()
        if (etName.text.isBlank()) etName.setText((parentFragment as? LayerWizard)?.proposedName())
    }

    override fun onNextClicked(vc: ViewCallback) {
        vc.onResult(ViewCallback.ValidationResult(!Validation.checkNotEmpty(etName, getString(R.string.err_field_must_not_be_empty))))
    }

    /** A wizard that proposes a layer name. */
    interface LayerWizard {
        fun proposedName(): String
    }
}
