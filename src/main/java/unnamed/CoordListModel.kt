package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** A list of points shown in the user's coordinate [format] with [precision] decimals. */
class CoordListModel : ViewModel() {
    @JvmField
    var coordFormatUtils: CoordFormatUtils? = CoordFormatUtils()

    @JvmField
    var format = CoordinateFormats.DECIMAL

    @JvmField
    var precision = 5

    @JvmField
    val adapter = MutableLiveData<CoordListAdapter>()

    /** Formats [entries] for the list and builds its adapter. */
    fun show(context: Context, entries: ArrayList<CoordEntry>) {
        format = CoordPrefs.formatFor(context)
        viewModelScope.launch {
            adapter.value = withContext<CoordListAdapter>(Dispatchers.Default, BackgroundTask(entries, this@CoordListModel, context, null, 5))
        }
    }
}
