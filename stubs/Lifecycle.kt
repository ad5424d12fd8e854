// Stand-in for AndroidX Lifecycle's LiveData, shrunk to z_2 (e = observe), and its Observer.
package androidx.lifecycle

fun interface Observer {
    fun onChanged(value: Any?)
}

class z_2 {
    private val observers = ArrayList<Observer>()
    var value: Any? = null
        set(value) {
            field = value
            observers.forEach { it.onChanged(value) }
        }

    fun e(owner: Any, observer: Observer) = observers.add(observer)
}
