/*
 * Models a channel built from a name and an attribute map whose "type" code picks one of three
 * kinds; equality and hashing use the id alone.
 */
package com.mivelor.roku.data.model

data class Channel(
    val id: String,
    val name: String,
    val type: Type,
) {

    enum class Type {
        App,
        Menu,
        TvInput,
        ;
    }

    /**
     * Channels with the same id are equal even if name or type differ.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is Channel && id == other.id
    }

    // Hashes the id alone, as equals compares it alone.
    override fun hashCode(): Int = id.hashCode()

    companion object {

        // Returns null when "id" is missing or "type" is not "tvin", "appl" or "menu"; e.g.
        // {"id":"12","type":"appl"} gives an App channel.
        fun from(name: String, data: Map<String, String>): Channel? {
            val id = data["id"] ?: return null
            return Channel(
                id = id,
                name = name,
                type = try {
                    when (data["type"]) {
                        "tvin" -> Type.TvInput
                        "appl" -> Type.App
                        "menu" -> Type.Menu
                        else -> null
                    }
                } catch (e: Exception) {
                    null
                } ?: return null
            )
        }
    }
}
