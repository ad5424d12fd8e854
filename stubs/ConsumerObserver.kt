// Stand-in for RxJava's consumer observer, shrunk to E6.a_2.
package E6

import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableSingleObserver

class a_2<T : Any>(private val onSuccess: Consumer<T>, private val onError: Consumer<Throwable>) : DisposableSingleObserver<T>() {
    override fun onSuccess(value: T) = onSuccess.accept(value)

    override fun onError(error: Throwable) = onError.accept(error)
}
