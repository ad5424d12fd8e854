/*
 * Gives view models shared loading and internet flags, and a connectivity check that is false when
 * no network is active.
 */
package base

import android.content.Context
import android.net.ConnectivityManager

open class BaseViewModel {
    var internetAvailable = false
    var loading = false

    companion object {
        @JvmStatic
        fun isNetworkAvailable(context: Context) =
            context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true
    }
}
