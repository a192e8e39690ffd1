/*
 * Rebuilds objects from an Android Parcel, and the integer kind given to the creator picks which
 * type is built. createFromParcel reads that type's fields in a fixed order and passes them to its
 * constructor. For kinds that carry no fields, it skips one int and returns a shared object.
 * newArray returns an empty array of the same type. A Parcel stores no field names, so every read
 * must match the writer's order and encoding exactly; one shifted read misreads all values after
 * it.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import com.stripe.android.core.exception.StripeException
import wd.Q2_2
import wd.a1_2
import wd.a3
import wd.v1_2

/**
 * One instance serves one type. Both methods must map a kind number to the same type: for example,
 * kind 3 reads an o_2, and newArray with kind 3 gives an array of o_2. Any kind not matched by
 * number, including a negative one, falls through to the else branch in both methods.
 */
class TypedParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
    @Suppress("LongMethod")
    override fun createFromParcel(parcel: Parcel): Any {
        // readString may return null. Arguments marked with !! are required, so a null there
        // throws NullPointerException instead of building the object.
        when (kind) {
            0 -> {
                return i_2(
                    parcel.readString()!!,
                )
            }

            1 -> {
                // Booleans are stored as ints, and any nonzero value reads as true.
                val firstFlag = parcel.readInt() != 0
                val size = parcel.readInt()
                // The stored size is only a capacity hint. A negative size makes the LinkedHashSet
                // constructor throw IllegalArgumentException.
                val entries = LinkedHashSet<String?>(size)
                for (i in 0 until size) {
                    // The set keeps insertion order but drops repeats: three stored strings "a",
                    // "a", "b" give a two-entry set.
                    entries.add(parcel.readString())
                }
                // This flag is written after the strings, so it must be read only once the loop
                // has consumed all of them.
                val secondFlag = parcel.readInt() != 0

                return j_2(
                    firstFlag,
                    entries,
                    secondFlag,
                )
            }

            2 -> {
                // Enums are stored by name, and valueOf throws IllegalArgumentException for a name
                // the enum lacks. The Long is preceded by a presence int: 0 means null and no long
                // follows. The k_2 name is read only when its marker int is nonzero.
                return m(
                    parcel.readString(),
                    l.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) k_2.valueOf(parcel.readString()!!) else null,
                )
            }

            3 -> {
                // The CREATOR reads q_2's fields inline with no class header, while
                // readParcelable, as in kind 4, expects the class information that writeParcelable
                // puts first. Mixing the two styles misaligns the parcel.
                return o_2(
                    parcel.readInt(),
                    q_2.CREATOR.createFromParcel(parcel),
                )
            }

            4 -> {
                return q_2(
                    parcel.readParcelable(q_2::class.java.classLoader),
                )
            }

            5 -> {
                return w_2(
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            6 -> {
                return x_2(
                    v1_2.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString(),
                )
            }

            7 -> {
                // Java serialization restores the exception. The cast fails if the stored value is
                // null or of another class.
                return y_2(
                    parcel.readSerializable() as StripeException,
                    parcel.readInt(),
                )
            }

            8 -> {
                return z_2(
                    v1_2.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                )
            }

            9 -> {
                // params is read before text, although the constructor takes text first. The read
                // order must follow the parcel, not the argument order.
                val params = Q2_2.CREATOR.createFromParcel(parcel)
                val text = parcel.readString()
                return A_2(
                    text,
                    params,
                )
            }

            10 -> {
                return B_2(
                    a3.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                )
            }

            11 -> {
                return G_2(
                    Q2_2.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString(),
                )
            }

            12 -> {
                return ne.d_2(
                    parcel.readString(),
                )
            }

            13 -> {
                return ne.e_2(
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            14 -> {
                // The nested Parcelables are resolved with this class's loader, and each may come
                // back null.
                return ne.j_2(
                    parcel.readString()!!,
                    parcel.readParcelable(ne.j_2::class.java.classLoader),
                    parcel.readParcelable(ne.j_2::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            15 -> {
                return ne.l(
                    parcel.readString()!!,
                    parcel.readParcelable(ne.l::class.java.classLoader),
                    parcel.readParcelable(ne.l::class.java.classLoader),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            16 -> {
                // singletons are written as a single int
                parcel.readInt()
                // The same object is returned on every call, so it carries no state from the
                // parcel.
                return ne.m
            }

            17 -> {
                return ne.p_2(
                    Wc.G_2.valueOf(parcel.readString()!!),
                    parcel.readParcelable(ne.p_2::class.java.classLoader),
                    parcel.readParcelable(ne.p_2::class.java.classLoader),
                )
            }

            18 -> {
                // The two enum names come between the Parcelables, so reordering either argument
                // shifts every later read.
                return ne.q_2(
                    parcel.readParcelable(ne.q_2::class.java.classLoader),
                    wd.j_2.valueOf(parcel.readString()!!),
                    ne.k_2.valueOf(parcel.readString()!!),
                    parcel.readParcelable(ne.q_2::class.java.classLoader),
                    parcel.readParcelable(ne.q_2::class.java.classLoader),
                )
            }

            19 -> {
                return ne.r_2(
                    parcel.readParcelable(ne.r_2::class.java.classLoader),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(ne.r_2::class.java.classLoader),
                    ne.k_2.valueOf(parcel.readString()!!),
                    parcel.readParcelable(ne.r_2::class.java.classLoader),
                    parcel.readParcelable(ne.r_2::class.java.classLoader),
                )
            }

            20 -> {
                return ne.s_2(
                    parcel.readParcelable(ne.s_2::class.java.classLoader),
                    wd.j_2.valueOf(parcel.readString()!!),
                    ne.k_2.valueOf(parcel.readString()!!),
                    parcel.readParcelable(ne.s_2::class.java.classLoader),
                    parcel.readParcelable(ne.s_2::class.java.classLoader),
                    parcel.readParcelable(ne.s_2::class.java.classLoader),
                )
            }

            21 -> {
                // Three CREATOR reads run inline in sequence. The optional u_2 is present only
                // when its marker int is nonzero, and a zero marker means no u_2 fields follow.
                return ne.v_2(
                    parcel.readString()!!,
                    parcel.readInt(),
                    ne.t_2.CREATOR.createFromParcel(parcel),
                    qe.g_2.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ne.u_2.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable(ne.v_2::class.java.classLoader),
                    ne.k_2.valueOf(parcel.readString()!!),
                    parcel.readParcelable(ne.v_2::class.java.classLoader),
                    parcel.readParcelable(ne.v_2::class.java.classLoader),
                )
            }

            22 -> {
                // The trailing int becomes a boolean, with nonzero meaning true.
                return ne.t_2(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(ne.t_2::class.java.classLoader),
                    parcel.readInt() != 0,
                )
            }

            23 -> {
                // If the marker int is 0, the a1_2 argument is null and no enum name follows.
                return ne.u_2(
                    parcel.readParcelable(ne.u_2::class.java.classLoader),
                    if (parcel.readInt() == 0) null else a1_2.valueOf(parcel.readString()!!),
                )
            }

            24 -> {
                // The x_2 enum is optional and gated by a marker int, sitting between two
                // Parcelables.
                return ne.z_2(
                    parcel.readParcelable(ne.z_2::class.java.classLoader),
                    if (parcel.readInt() == 0) null else ne.x_2.valueOf(parcel.readString()!!),
                    parcel.readParcelable(ne.z_2::class.java.classLoader),
                )
            }

            25 -> {
                // This works like kind 16: the int is read only to move past it, and a shared
                // object is returned.
                parcel.readInt()
                return ne.A_2
            }

            26 -> {
                parcel.readInt()
                return ne.J_2
            }

            27 -> {
                parcel.readInt()
                return ne.K_2
            }

            28 -> {
                parcel.readInt()
                // Any other kind, for example 29 or -1, reads one required string for ne.M_2. A
                // parcel written for a different type is then misread without any error from this
                // branch.
                return ne.L_2
            }

            else -> return ne.M_2(
                parcel.readString()!!,
            )
        }
    }

    @Suppress("LongMethod")
    override fun newArray(size: Int): Array<out Any?> {
        // The array is filled with nulls, and its element type follows the same kind numbering as
        // createFromParcel.
        return when (kind) {
            0 -> arrayOfNulls<i_2>(size)
            1 -> arrayOfNulls<j_2>(size)
            2 -> arrayOfNulls<m>(size)
            3 -> arrayOfNulls<o_2>(size)
            4 -> arrayOfNulls<q_2>(size)
            5 -> arrayOfNulls<w_2>(size)
            6 -> arrayOfNulls<x_2>(size)
            7 -> arrayOfNulls<y_2>(size)
            8 -> arrayOfNulls<z_2>(size)
            9 -> arrayOfNulls<A_2>(size)
            10 -> arrayOfNulls<B_2>(size)
            11 -> arrayOfNulls<G_2>(size)
            12 -> arrayOfNulls<ne.d_2>(size)
            13 -> arrayOfNulls<ne.e_2>(size)
            14 -> arrayOfNulls<ne.j_2>(size)
            15 -> arrayOfNulls<ne.l>(size)
            16 -> arrayOfNulls<ne.m>(size)
            17 -> arrayOfNulls<ne.p_2>(size)
            18 -> arrayOfNulls<ne.q_2>(size)
            19 -> arrayOfNulls<ne.r_2>(size)
            20 -> arrayOfNulls<ne.s_2>(size)
            21 -> arrayOfNulls<ne.v_2>(size)
            22 -> arrayOfNulls<ne.t_2>(size)
            23 -> arrayOfNulls<ne.u_2>(size)
            24 -> arrayOfNulls<ne.z_2>(size)
            25 -> arrayOfNulls<ne.A_2>(size)
            26 -> arrayOfNulls<ne.J_2>(size)
            27 -> arrayOfNulls<ne.K_2>(size)
            // The else branch gives ne.M_2 arrays for every unlisted kind, matching the fallback
            // in createFromParcel.
            28 -> arrayOfNulls<ne.L_2>(size)
            else -> arrayOfNulls<ne.M_2>(size)
        }
    }
}
