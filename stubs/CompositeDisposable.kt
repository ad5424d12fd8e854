// Stand-in for RxJava's CompositeDisposable, shrunk to y6.a_2 (b = add).
package y6

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class a_2 {
    private val disposables = CompositeDisposable()

    fun b(disposable: Disposable) = disposables.add(disposable)
}
