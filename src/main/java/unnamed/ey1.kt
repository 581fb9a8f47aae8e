package unnamed

import java.util.Locale

/** A list of locales: f holds them, each with its platform Locale a; ey1.a.i() is the platform's current list. */
class ey1(@JvmField val f: Array<Item>) {
    class Item(@JvmField val a: Locale)

    object a {
        fun i(): ey1 = ey1(arrayOf(Item(Locale.getDefault())))
    }
}
