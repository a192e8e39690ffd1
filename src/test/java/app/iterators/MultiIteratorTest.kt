/*
 * Robolectric tests of MultiIterator and MultiIterable, which take a source together with a kind
 * index (or no index for some sources) and walk it as a plain iterator. They check the order and
 * element type for each kind of source. They check that the unsigned array kinds reread the bits
 * as unsigned values. They check that an exhausted array throws without moving its index. They
 * also check that remove deletes the menu item or child view returned last, while the plain array
 * iterator rejects remove.
 */
package app.iterators

import android.widget.FrameLayout
import android.widget.PopupMenu
import android.view.View
import collection.IndexedArray
import com.facebook.react.bridge.ModuleHolder
import com.facebook.react.bridge.NativeModule
import com.facebook.react.common.mapbuffer.WritableMapBuffer
import flows.SequenceFlow
import functions.ResultSupplier
import mapbuffers.MapBufferEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stack.ArrayStack
import typedarrays.ReadableTypedArray

@RunWith(RobolectricTestRunner::class)
class MultiIteratorTest {
  private val context = RuntimeEnvironment.getApplication()

  /**
   * Drains any iterator into a list so each source can be compared as a whole walk.
   */
  private fun Iterator<Any?>.toList() = asSequence().toList()

  @Test
  fun iteratesEachKindOfSource() {
    val module = NativeModule { "Storage" }
    // Index 0 yields each native module wrapped in a ModuleHolder, so the test unwraps it.
    assertEquals(listOf(module), MultiIterable(0, listOf(module)).map { (it as ModuleHolder).module })

    val buffer = WritableMapBuffer().apply { values.put(4, "b"); values.put(2, "a") }
    // Entries come back in key order, 2 before 4, though 4 was put first.
    assertEquals(listOf(2 to "a", 4 to "b"), MultiIterator(1, buffer).toList().map { (it as MapBufferEntry).key to it.value })

    assertEquals(listOf(1.5f, 2.5f), MultiIterator(ReadableTypedArray(floatArrayOf(1.5f, 2.5f))).toList())
    assertEquals(listOf("x", "y"), MultiIterable(3, arrayOf("x", "y")).toList())
    // The flow starts at 1 and asks the lambda for each next value until it gives null: 1, 2, 4,
    // and then 4 is not below 4.
    assertEquals(listOf(1, 2, 4), MultiIterable(1, SequenceFlow(1) { if (it < 4) it * 2 else null }).toList())
    assertEquals(listOf("s"), MultiIterable(4, ResultSupplier { listOf("s").iterator() }).toList())
    assertEquals(listOf("k1"), MultiIterator(7, IndexedArray().apply { put(1, "k1") }).toList())

    val stack = ArrayStack().apply { push("bottom"); push("middle"); push("top") }
    // The stack is walked from its top, the reverse of push order.
    assertEquals(listOf("top", "middle", "bottom"), MultiIterable(2, stack).toList())
  }

  @Test
  fun unsignedArraysComeBackUnsignedAndStopAtTheirEnd() {
    // Byte -1 comes back as 255 because its bits are read unsigned, and -1 int, long and short
    // likewise become each type's maximum.
    assertEquals(listOf(255.toUByte(), 1.toUByte()), MultiIterator(8, byteArrayOf(-1, 1)).toList())
    assertEquals(listOf(UInt.MAX_VALUE), MultiIterator(9, intArrayOf(-1)).toList())
    assertEquals(listOf(ULong.MAX_VALUE), MultiIterator(10, longArrayOf(-1)).toList())
    assertEquals(listOf(65535.toUShort()), MultiIterator(11, shortArrayOf(-1)).toList())
    // An empty array throws at once instead of returning a default value.
    assertThrows(NoSuchElementException::class.java) { MultiIterator(8, ByteArray(0)).next() }
  }

  @Test
  fun arrayPastItsEndKeepsItsPosition() {
    val iterator = MultiIterator(arrayOf("only"))
    iterator.next()
    assertThrows(NoSuchElementException::class.java) { iterator.next() }
    // The failed next leaves index at 1, one past the only element.
    assertEquals(1, iterator.index)
    assertThrows(UnsupportedOperationException::class.java) { iterator.remove() }
  }

  @Test
  fun removeDropsTheMenuItemOrChildLastReturned() {
    val menu = PopupMenu(context, View(context)).menu.apply { add(0, 1, 0, "a"); add(0, 2, 0, "b"); add(0, 3, 0, "c") }
    val items = MultiIterator(3, menu)
    val kept = mutableListOf<Int>()
    while (items.hasNext()) {
      val item = items.next() as android.view.MenuItem
      // Removing item 2 mid-walk still lets the walk reach item 3, and the menu shrinks to two
      // items.
      if (item.itemId == 2) items.remove() else kept += item.itemId
    }
    assertEquals(listOf(1, 3), kept)
    assertEquals(2, menu.size())

    val children = List(3) { View(context) }
    val group = FrameLayout(context).apply { children.forEach(::addView) }
    val views = MultiIterator(4, group)
    views.next()
    views.remove()
    // After the first child is removed, next gives the child that moved into its place.
    assertEquals(children[1], views.next())
    assertEquals(listOf(children[1], children[2]), List(group.childCount) { group.getChildAt(it) })
  }
}
