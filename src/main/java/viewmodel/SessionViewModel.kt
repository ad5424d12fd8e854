/*
 * Holds the session screen's LiveData and starts the list request, whose reply RequestCallback
 * later routes into one of them.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import repository.ErrorCallback
import repository.Repository
import repository.SuccessCallback

class SessionViewModel(@JvmField val repository: Repository) : BaseViewModel() {
    @JvmField val sessionListGracePeriod = MutableLiveData<List<JSONObject>>()
    @JvmField val sessionNA = MutableLiveData<String>()
    @JvmField val sessionServerError = MutableLiveData<String>()
    @JvmField val sessionClosed = MutableLiveData<String>()
    val sessionList = MutableLiveData<List<JSONObject>>()

    /**
     * Returns sessionList at once, before any reply; empty, closed and failed replies land in the
     * message LiveData instead of here.
     */
    fun getSessionList(list: Int): LiveData<List<JSONObject>> {
        // Request 0 sends a good reply to sessionList, and loading turns true before subscribing.
        val requestCallback = RequestCallback(this, 0).apply { onRequestStart() }
        val observer = ConsumerSingleObserver(SuccessCallback(20, requestCallback), ErrorCallback(requestCallback, repository, 1))
        // Fetches on an io thread and delivers on the main thread, so the LiveData values are set
        // there.
        repository.apiService.getSessionList(list).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
        repository.compositeDisposable.add(observer)
        return sessionList
    }
}
