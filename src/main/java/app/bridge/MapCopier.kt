/*
 * Copies the entries of the hash map held in source.r into a new x.p_2, replacing each entry's
 * first value with the result of the context's function. It also collects every key, plus 0 and
 * source.q, into a sorted x.o_2. The map's metadata words are scanned in groups of eight slots,
 * and each occupied slot's index reaches both the key array and the value array. The key list, the
 * new map, source.q and E_2.c are returned together as a c1_2.
 */
package app.bridge

import A.B_2
import A.E_2
import A.S0_2
import A.U_2
import A.V_2
import A.b1_2
import A.c1_2
import A.u_2
import java.util.Arrays

class MapCopier(@JvmField val source: V_2) : B_2 {
    override fun a(context: S0_2?): c1_2 {
        val entries = source.r as x.p_2
        val keys = x.o_2(entries.e + 2)
        val mapped = x.p_2(entries.e)
        val entryKeys = entries.b
        val entryValues = entries.c
        val metadata = entries.a
        val lastGroup = metadata.size - 2
        // Walks the occupied slots of the hash map, eight metadata bytes per group.
        if (lastGroup >= 0) {
            var group = 0
            while (true) {
                var word = metadata[group]
                // Only the whole word is tested here; a group that fails this check is skipped
                // without looking at its bytes.
                if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                    // Every group before the last scans 8 slots, because the negative difference
                    // inverts to a value with a clear top bit. On the last group the difference is
                    // 0, its inverse is -1, ushr 31 gives 1, and so only 7 slots are scanned.
                    val slots = 8 - ((group - lastGroup).inv() ushr 31)
                    var slot = 0
                    while (slot < slots) {
                        // A low byte below 128 marks an occupied slot. Shifting the word right by
                        // 8 after each slot brings the next slot's byte down, so group 2, slot 3
                        // reads entry index 19.
                        if ((word and 0xffL) < 128L) {
                            val index = (group shl 3) + slot
                            val key = entryKeys[index]
                            val entry = entryValues[index] as U_2
                            keys.a(key)
                            // context!! throws a NullPointerException when context is null and at
                            // least one slot is occupied.
                            mapped.i(
                                key, b1_2(context!!.a.invoke(entry.a) as u_2, entry.b)
                            )
                        }
                        word = word shr 8
                        slot++
                    }
                    // Only the last group scans fewer than 8 slots, so this ends the walk right
                    // after it.
                    if (slots != 8) break
                }
                if (group == lastGroup) {
                    break
                }
                group++
            }
        }
        // Key 0 is always present and kept at the front.
        if (!entries.b(0)) {
            val size = keys.b
            // The index 0 is in range only when the size is not negative, so a negative size is
            // rejected before anything is inserted.
            if (size < 0) {
                throw IndexOutOfBoundsException("Index 0 must be in 0.." + keys.b)
            }
            keys.b(size + 1)
            val content = keys.a
            val currentSize = keys.b
            if (currentSize != 0) {
                zi.l.k(1, 0, currentSize, content, content)
            }
            content[0] = 0
            keys.b++
        }
        // source.q is appended only when the map lacks it, so it never appears twice.
        if (!entries.b(source.q)) {
            keys.a(source.q)
        }
        val finalSize = keys.b
        // Sorting the filled part puts 0 and source.q in ascending order among the copied keys.
        if (finalSize != 0) {
            Arrays.sort(keys.a, 0, finalSize)
        }
        return c1_2(keys, mapped, source.q, E_2.c)
    }

}
