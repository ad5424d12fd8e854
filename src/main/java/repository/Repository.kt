/*
 * Holds the API service and a disposable set that collects request subscriptions, and turns
 * RequestCallback's success and error methods into RxJava consumers.
 */
package repository

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import org.json.JSONArray
import viewmodel.RequestCallback

class Repository(@JvmField val apiService: ApiService) {
    val compositeDisposable = CompositeDisposable()
}

class ConsumerWrapper<T>(id: Int, consumer: Consumer<T>) : Consumer<T> by consumer

class SuccessCallback(id: Int, callback: RequestCallback) : Consumer<JSONArray> by Consumer(callback::onSuccess)

class ErrorCallback(callback: RequestCallback, repository: Repository, id: Int) : Consumer<Throwable> by Consumer(callback::onError)
