// Stand-in for RxAndroid's main-thread scheduler, shrunk to x6.c_2.a().
package x6

import android.os.Handler
import android.os.Looper
import io.reactivex.schedulers.Schedulers

object c_2 {
    @JvmStatic fun a() = Schedulers.from { Handler(Looper.getMainLooper()).post(it) }
}
