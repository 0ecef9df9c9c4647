package unnamed

object LayerKeyCreator {
    @JvmStatic
    fun create(type: Int, id: String) = LayerKey(type, id)
}
