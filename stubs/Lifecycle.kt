// Stand-in for AndroidX Lifecycle's LiveData, MutableLiveData and Observer (served only as AARs).
package androidx.lifecycle

fun interface Observer<T> {
    fun onChanged(value: T)
}

open class LiveData<T> {
    private val observers = ArrayList<Observer<in T?>>()
    var value: T? = null
        set(value) {
            field = value
            observers.forEach { it.onChanged(value) }
        }

    /**
     * Ignores owner, never replays current value, unlike AndroidX.
     */
    fun observe(owner: Any, observer: Observer<in T?>) = observers.add(observer)
}

class MutableLiveData<T> : LiveData<T>()
