/*
 * Steps an index through one of several indexable sources chosen by type. sourceObject is cast
 * again on every hasNext and next call, so a mismatched type fails only once iteration starts.
 * hasNext compares index with the source's current size, and next reads at index and advances it;
 * stacks (type 6) count index down to zero instead. Some types change what they hand out: native
 * modules are wrapped in a new ModuleHolder, map buffers yield a MapBufferEntry per position, and
 * primitive arrays are reread as unsigned values.
 */
package app.iterators

import android.view.Menu
import android.view.ViewGroup
import collection.IndexedArray
import com.facebook.react.bridge.ModuleHolder
import com.facebook.react.bridge.NativeModule
import com.facebook.react.common.mapbuffer.WritableMapBuffer
import mapbuffers.MapBufferEntry
import stack.ArrayStack
import typedarrays.ReadableTypedArray

/**
 * Iterator over one of several source kinds, chosen by [type]. Only menus (3) and
 * view groups (4) support [remove].
 */
open class MultiIterator(
    @JvmField val type: Int,
    @JvmField val sourceObject: Any?
) : MutableIterator<Any?> {

    /**
     * For every type but 6 this is the next position to read; for type 6 it is the number of
     * elements still unread.
     */
    @JvmField
    var index: Int = 0

    constructor(typedArray: ReadableTypedArray) : this(2, typedArray)

    constructor(array: Array<*>) : this(5, array)

    // Walks the stack from its top down.
    constructor(stack: ArrayStack) : this(6, stack) {
        index = stack.size
    }

    override fun hasNext(): Boolean {
        return when (type) {
            0 -> index < (sourceObject as List<*>).size
            1 -> index < (sourceObject as WritableMapBuffer).values.size()
            2 -> index < (sourceObject as ReadableTypedArray).length
            3 -> index < (sourceObject as Menu).size()
            4 -> index < (sourceObject as ViewGroup).childCount
            5 -> index < (sourceObject as Array<*>).size
            6 -> index > 0
            7 -> index < (sourceObject as IndexedArray).size()
            8 -> index < (sourceObject as ByteArray).size
            9 -> index < (sourceObject as IntArray).size
            10 -> index < (sourceObject as LongArray).size
            11 -> index < (sourceObject as ShortArray).size
            else -> index < (sourceObject as List<*>).size
        }
    }

    override fun next(): Any? {
        when (type) {
            0 -> {
                return ModuleHolder((sourceObject as List<*>)[index++] as NativeModule)
            }
            1 -> {
                return MapBufferEntry(sourceObject as WritableMapBuffer, index++)
            }
            2 -> {
                return (sourceObject as ReadableTypedArray)[index++]
            }
            3 -> {
                return (sourceObject as Menu).getItem(index++) ?: throw IndexOutOfBoundsException()
            }
            4 -> {
                return (sourceObject as ViewGroup).getChildAt(index++) ?: throw IndexOutOfBoundsException()
            }
            5 -> return try {
                (sourceObject as Array<*>)[index++]
            } catch (e: ArrayIndexOutOfBoundsException) {
                // index++ has already run when the access throws, so it is stepped back and the
                // failure is rethrown as the NoSuchElementException that the Iterator contract
                // expects.
                index--
                throw NoSuchElementException(e.message)
            }
            6 -> {
                val stack = sourceObject as ArrayStack
                // Because index starts at stack.size and is decremented after use, reads go upward
                // from index 0. For size 3, index 3 reads elements[0], 2 reads elements[1] and 1
                // reads elements[2], and hasNext turns false at 0.
                return stack.elements[stack.size - index--]
            }
            7 -> {
                return (sourceObject as IndexedArray).valueAt(index++)
            }
            8 -> {
                // An explicit bound check makes exhaustion raise NoSuchElementException. The byte
                // is reinterpreted rather than converted, so -1 comes back as UByte 255.
                if (index >= (sourceObject as ByteArray).size)
                    throw NoSuchElementException("$index")
                return (sourceObject as ByteArray)[index++].toUByte()
            }
            9 -> {
                if (index >= (sourceObject as IntArray).size)
                    throw NoSuchElementException("$index")
                return (sourceObject as IntArray)[index++].toUInt()
            }
            10 -> {
                if (index >= (sourceObject as LongArray).size)
                    throw NoSuchElementException("$index")
                return (sourceObject as LongArray)[index++].toULong()
            }
            11 -> {
                if (index >= (sourceObject as ShortArray).size)
                    throw NoSuchElementException("$index")
                return (sourceObject as ShortArray)[index++].toUShort()
            }
            else -> {
                if (!hasNext()) throw NoSuchElementException()
                return (sourceObject as List<*>)[index++]
            }
        }
    }

    override fun remove() {
        when (type) {
            3 -> {
                val menu = sourceObject as Menu
                // index is decremented first so that it names the item last returned. Removal
                // shifts later items down, so after next returned item 2 (index 3), index becomes
                // 2 and the following next reads the item that moved into slot 2.
                val menuItem = menu.getItem(--index) ?: throw IndexOutOfBoundsException()
                menu.removeItem(menuItem.itemId)
            }
            4 -> (sourceObject as ViewGroup).removeViewAt(--index)
            else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }

}
