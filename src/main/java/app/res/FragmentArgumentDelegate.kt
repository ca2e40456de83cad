/*
 * Reads one value from a fragment's arguments by key on first access, caches it, and throws if it
 * is absent.
 */
package app.res

import androidx.fragment.app.Fragment
import java.io.Serializable

internal class FragmentArgumentDelegate<T> : Lazy<T>, Serializable {
    // Unit marks a value that has not been read from the arguments yet
    @Volatile
    private var cachedValue: Any? = Unit
    private val argumentKey: String
    private val fragment: Fragment

    public constructor(argumentKey: String, fragment: Fragment) {
        this.argumentKey = argumentKey
        this.fragment = fragment
    }

    override val value: T
        get() {
        if (cachedValue == Unit) {
            // A missing key caches null, after which isInitialized returns true and every read
            // throws.
            cachedValue = fragment.arguments?.get(argumentKey)
        }
        // The cast is unchecked because T is erased, so only null is rejected here.
        return (cachedValue as? T)
            ?: throw IllegalArgumentException("找不到参数[$argumentKey]")
    }

    override fun isInitialized(): Boolean = cachedValue != Unit
}
