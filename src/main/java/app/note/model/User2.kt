/*
 * Serializable user record of id, name and avatar; toString prints it as User.
 */
package app.note.model

import java.io.Serializable

data class User2(
    val id: String,
    val name: String,
    val avatar: String
) : Serializable {
    override fun toString(): String {
        return "User(id=$id, name=$name, avatar=$avatar)"
    }
}
