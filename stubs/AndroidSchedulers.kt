// Stand-in for RxAndroid's AndroidSchedulers (served only as an AAR): the main-thread scheduler.
package io.reactivex.android.schedulers

import android.os.Handler
import android.os.Looper
import io.reactivex.schedulers.Schedulers

object AndroidSchedulers {
    @JvmStatic fun mainThread() = Schedulers.from { Handler(Looper.getMainLooper()).post(it) }
}
