package unnamed

/** A layer's identity: an app layer ([APP], id = its info class) or a row of the user's layers ([USER], id = row id). */
data class LayerKey(val type: Int, val id: String) {
    companion object {
        const val APP = 0
        const val USER = 1
    }
}
