package unnamed

/** The shape list screen's state: the titles of the stored shapes. */
class UiState {
    var shapes: List<String> = emptyList()
}
