package unnamed

/** The shape list screen's state: the names of the shape files. */
class UiState {
    var shapes: List<String> = emptyList()
}
