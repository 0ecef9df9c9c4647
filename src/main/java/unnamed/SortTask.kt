package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Sorts a model's names in its current order into its sorted list. */
class SortTask(val model: SortModel, completion: Continuation<*>?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val comparator = if (model.sortOrder.value == SortOrder.Alpha) String.CASE_INSENSITIVE_ORDER else NATURAL
        model.sorted.value = model.names.sortedWith(comparator)
    }

    companion object {
        private val PART = Regex("\\d+|\\D+")

        /** Compares runs of digits by value and other runs as text. */
        val NATURAL = Comparator<String> { a, b ->
            val pa = PART.findAll(a).map { it.value }.toList()
            val pb = PART.findAll(b).map { it.value }.toList()
            for (i in 0 until minOf(pa.size, pb.size)) {
                val x = pa[i]
                val y = pb[i]
                val c = if (x[0].isDigit() && y[0].isDigit()) x.toBigInteger().compareTo(y.toBigInteger())
                else x.compareTo(y, ignoreCase = true)
                if (c != 0) return@Comparator c
            }
            pa.size - pb.size
        }
    }
}
