package unnamed

import androidx.lifecycle.MutableLiveData

/** Watches a paid feature: [unlocked] and [unlockedLive] turn true once the premium licence is bought. */
class FeatureObserver {
    @JvmField
    var unlocked = false

    @JvmField
    val unlockedLive = UnlockedLiveData()

    class UnlockedLiveData : MutableLiveData<Boolean>(false) {
        /** `postValue`: sets the value from any thread. */
        fun post(value: Boolean) = postValue(value)
    }
}
