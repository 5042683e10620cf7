/*
 * Plain JUnit tests of GeneratorSequence. The elements run from the first value through each
 * computed successor until a successor is null. hasNext computes the successor once, however often
 * it is asked, and next past the end throws NoSuchElementException.
 */
package com.talnolor.dietmotivtionalquotes

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import sequence.GeneratorSequence

class GeneratorSequenceTest {
    @Test
    fun elementsUpToTheFirstNull() {
        // Traced: 1, then 2, then 3, then null, which ends the sequence. A null first value gives
        // no elements.
        assertEquals(listOf(1, 2, 3), GeneratorSequence({ 1 }, { if (it < 3) it + 1 else null }).toList())
        assertEquals(emptyList<Int>(), GeneratorSequence<Int>({ null }, { it + 1 }).toList())
    }

    @Test
    fun hasNextComputesOnceAndNextAfterTheEndThrows() {
        var calls = 0
        val iterator = GeneratorSequence({ 1 }, { calls++; null }).iterator()
        assertEquals(1, iterator.next())
        assertFalse(iterator.hasNext())
        assertFalse(iterator.hasNext())
        assertEquals(1, calls)
        try {
            iterator.next()
            throw AssertionError("next after the end")
        } catch (expected: NoSuchElementException) {
        }
    }
}
