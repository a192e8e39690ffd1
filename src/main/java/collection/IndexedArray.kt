package collection

import android.util.SparseArray

/**
 * Values by integer key, read in key order by index: the platform's SparseArray.
 */
class IndexedArray : SparseArray<Any?>()
