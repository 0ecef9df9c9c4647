package unnamed

import androidx.fragment.app.Fragment

class LayerHostCallback(@JvmField val owner: Fragment)
