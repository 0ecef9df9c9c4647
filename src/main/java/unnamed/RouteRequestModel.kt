/*
 * Holds the route request the routing screen builds and publishes the answer through result, which
 * the screen observes.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** A route request: start (set before calculating), optional end and the provider. */
class RouteRequestModel : ViewModel() {
    @JvmField
    var startPoint: GeoPoint? = null

    @JvmField
    var endPoint: GeoPoint? = null

    @JvmField
    var routeProvider: RouteProvider? = null

    @JvmField
    val result = MutableLiveData<RouteResult?>()

    fun calculate(context: Context, listener: RouteListener?) {
        // viewModelScope runs on the main thread, where result.value may be set, and cancels the
        // job when the model is cleared.
        viewModelScope.launch {
            result.value = withContext<RouteResult?>(Dispatchers.IO, BackgroundTask(this@RouteRequestModel, context, listener, null, 4))
        }
    }
}
