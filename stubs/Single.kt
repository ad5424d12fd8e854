// Stand-in for RxJava's Single, shrunk to v6.j_2 (d = subscribeOn, a = observeOn, b = subscribe).
package v6

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleObserver

class j_2<T>(private val single: Single<T>) {
    fun d(scheduler: Scheduler) = j_2(single.subscribeOn(scheduler))

    fun a(scheduler: Scheduler) = j_2(single.observeOn(scheduler))

    fun b(observer: SingleObserver<in T>) = single.subscribe(observer)
}
