package unnamed

/** Alpha sorts by text; Natural sorts numbers inside the texts by their value (2 before 10). */
enum class SortOrder { Alpha, Natural }
