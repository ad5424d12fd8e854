// Stand-in for RxJava's IO scheduler, shrunk to K6.e_2.a.
package K6

import io.reactivex.schedulers.Schedulers

object e_2 {
    @JvmField val a = Schedulers.io()
}
