/*
 * Models a digital TV channel keyed by its number. It is parsed from an attribute map that drops
 * hidden channels, and its display color comes from a fixed palette indexed by the product of the
 * number's parts.
 */
package com.mivelor.roku.data.model

import android.graphics.Color

data class DigitalTv(
    val number: String,
    val name: String,
    val hidden: Boolean,
    val favorite: Boolean,

    val title: String? = null,
    val description: String? = null,
) {

    // Derives a color from the "major.minor" channel number; falls back to "#AA00FF".
    fun color(): Int {
        val hex = try {
            // Needs at least two dot-separated parts: "5" throws on the missing second part and
            // falls back, while "5.1.2" uses 5 and 1.
            val (major, minor) = number.split(".")
            // E.g. "7.3" gives 21, and 21 % 20 = 1 picks "#FF8A80"; a negative product gives a
            // negative index, which throws and falls back.
            val code = major.toInt() * minor.toInt()
            PREDEFINED_COLORS[code % PREDEFINED_COLORS.size]
        } catch (e: Exception) {
            "#AA00FF"
        }
        return Color.parseColor(hex)
    }

    override fun equals(other: Any?): Boolean {
        // Equality uses the number only, matching hashCode.
        return other != null && other is DigitalTv && number == other.number
    }

    // Hashes the number alone, as equals compares it alone.
    override fun hashCode(): Int = number.hashCode()

    companion object {

        // Needs all four keys; a hidden value of exactly "true" drops the channel, so only other
        // values reach toBoolean. A blank name is replaced by the number.
        fun from(data: Map<String, String>): DigitalTv? {
            val number = data["number"] ?: return null
            val name = data["name"] ?: return null
            val hidden = data["user-hidden"] ?: return null
            val favorite = data["user-favorite"] ?: return null

            if (number.isEmpty() ||
                hidden.isEmpty() || hidden == "true" ||
                favorite.isEmpty()
            ) return null

            return DigitalTv(
                number = number,
                name = name.takeIf { !it.isNullOrBlank() } ?: number,
                hidden = hidden.toBoolean(),
                favorite = favorite.toBoolean(),
                title = data["program-title"],
                description = data["program-description"]
            )
        }

        // Twenty colors; color() takes the product of the number's parts modulo this size.
        private val PREDEFINED_COLORS = listOf(
            "#D50000", "#FF8A80",
            "#C51162", "#FF4081",
            "#AA00FF", "#E040FB",
            "#6200EA", "#7C4DFF",
            "#304FFE", "#7C90FF",
            "#0091EA", "#A5DDFF",
            "#00BFA5", "#18FFFF",
            "#00C853", "#CCFF90",
            "#FFD600", "#FFFF8D",
            "#FF6D00", "#FFD591"
        )
    }
}
