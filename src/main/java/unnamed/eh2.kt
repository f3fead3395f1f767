@file:JvmName("eh2")

package unnamed

/** Color.copy-wmQWz5c$default under its R8 name, on packed colours: mask bits 1, 2, 4, 8 keep alpha, red, green, blue. */
fun p(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Long {
    val source = color.asColor()
    return source.copy(
        alpha = if (mask and 1 != 0) source.alpha else alpha,
        red = if (mask and 2 != 0) source.red else red,
        green = if (mask and 4 != 0) source.green else green,
        blue = if (mask and 8 != 0) source.blue else blue,
    ).asLong()
}
