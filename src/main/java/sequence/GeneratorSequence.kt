package sequence

/**
 * Yields getInitialValue(), then getNextValue of each previous element, ending at the first null.
 */
class GeneratorSequence<T: Any>(val getInitialValue: () -> T?, val getNextValue: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        var nextState: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue

        fun calcNext() {
            // Only state -1 reaches getNextValue, and nextItem then holds the last returned
            // element, so the assertion holds.
            nextItem = if (nextState == -2) getInitialValue() else getNextValue(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0)
                calcNext()

            if (nextState == 0)
                 throw NoSuchElementException()

            val result = nextItem as T
            // nextItem is kept because getNextValue needs it for the following element
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            // Repeated hasNext calls compute once; the state stays 0 or 1 until next consumes it.
            if (nextState < 0)
                calcNext()

            return nextState == 1
        }
    }
}
