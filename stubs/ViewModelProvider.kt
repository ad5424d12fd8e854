// Stand-in for AndroidX Lifecycle's ViewModelProvider, shrunk to i_2 (t = get).
package android.support.v4.media.session

class i_2(owner: Any, private val factory: (Class<*>) -> Any) {
    fun t(type: Class<*>) = factory(type)
}
