package viewmodel

import androidx.lifecycle.z_2
import base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers
import repository.ErrorCallback
import repository.Repository
import repository.SuccessCallback

class SessionViewModel(@JvmField val repository: Repository) : BaseViewModel() {
    @JvmField val sessionListGracePeriod = z_2()
    @JvmField val sessionNA = z_2()
    @JvmField val sessionServerError = z_2()
    @JvmField val sessionClosed = z_2()
    val sessionList = z_2()

    fun getSessionList(list: Int): z_2 {
        val requestCallback = RequestCallback(this, 0).apply { onRequestStart() }
        val observer = ConsumerSingleObserver(SuccessCallback(20, requestCallback), ErrorCallback(requestCallback, repository, 1))
        repository.apiService.getSessionList(list).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
        repository.compositeDisposable.add(observer)
        return sessionList
    }
}
