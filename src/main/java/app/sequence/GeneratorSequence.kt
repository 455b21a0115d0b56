/*
 * Lazily yields a seed from seedFunction, then values derived from each previous one by
 * nextFunction, and stops at the first null. Each iterator keeps its own state, so seedFunction
 * runs once per iteration.
 */
package app.sequence

class GeneratorSequence<T : Any>(
    private val seedFunction: () -> T?,
    private val nextFunction: (previousValue: T) -> T?,
) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        // -2: not started, -1: value consumed, 0: finished, 1: value ready
        private var state = -2
        private var current: T? = null

        private fun computeNext() {
            current = when (state) {
                -2 -> seedFunction()
                else -> nextFunction(current!!)
            }
            state = if (current == null) 0 else 1
        }

        override fun hasNext(): Boolean {
            // At most one value is computed ahead; repeated calls don't advance, since state is
            // then 1 or 0.
            if (state < 0) computeNext()
            return state == 1
        }

        override fun next(): T {
            if (state < 0) computeNext()
            if (state == 0) throw NoSuchElementException()
            @Suppress("UNCHECKED_CAST")
            val result = current as T
            // Marking the value consumed makes the next call derive from it.
            state = -1
            return result
        }
    }
}
