/*
 * Fills a CipherState with seeded random longs by reflection, runs one circuit on it and reads
 * every field back. The first test demands some change, and also that each bit position of the
 * output equals the output of a run on the input masked to that bit alone.
 */
package app.cipher

import java.util.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class CipherCircuitsTest {

    private val circuits: List<(CipherState) -> BlockTransform> = listOf(
            ::BitslicePermutation, ::BitsliceTransform, ::BitslicedCipher, ::BitslicedTransform, ::RoundFunction,
            ::SliceRoundProcessor, ::StatePermutation, ::StateTransform, ::StateTransform2)

    /**
     * getDeclaredFields order is unspecified, but words and stateOf share this one list, so their
     * indexes match.
     */
    private val fields = CipherState::class.java.declaredFields.onEach { it.isAccessible = true }

    private fun words(state: CipherState) = fields.map { it.getLong(state) }

    private fun stateOf(words: List<Long>) = CipherState().also { state ->
        fields.forEachIndexed { i, field -> field.setLong(state, words[i]) }
    }

    private fun run(circuit: (CipherState) -> BlockTransform, words: List<Long>): List<Long> {
        val state = stateOf(words)
        circuit(state).transform(null, null)
        return words(state)
    }

    @Test
    fun eachCircuitChangesTheStateInPlaceLaneByLane() {
        val random = Random(7)
        val input = fields.map { random.nextLong() }
        circuits.forEach { circuit ->
            val output = run(circuit, input)
            assertNotEquals(input, output)
            for (lane in 0 until 64) {
                val mask = 1L shl lane
                // For lane 3 the mask is 8, so every input word keeps only bit 3; the circuit's
                // bit 3 must then come out as in the full run.
                val alone = run(circuit, input.map { it and mask })
                assertEquals(output.map { it and mask }, alone.map { it and mask })
            }
        }
    }

    @Test
    fun stateTransformFoldsTheValueItLeavesInX22IntoX155() {
        val random = Random(7)
        val state = stateOf(fields.map { random.nextLong() })
        val x155 = state.x155
        StateTransform(state).transform(null, null)
        assertEquals(x155 xor state.x22, state.x155)
    }
}
