// Stand-in for AndroidX Lifecycle's ViewModelProvider (served only as an AAR).
package androidx.lifecycle

class ViewModelProvider(owner: Any, private val factory: (Class<*>) -> Any) {
    /**
     * Never caches, unlike AndroidX's per-owner store.
     */
    fun <T> get(type: Class<T>) = factory(type) as T
}
