/*
 * Turns one request's outcome into view model state, clearing loading and posting a message or the
 * list.
 */
package viewmodel

import org.json.JSONArray

class RequestCallback(private val viewModel: SessionViewModel, private val request: Int) {
    fun onRequestStart() {
        viewModel.loading = true
    }

    fun onSuccess(sessions: JSONArray) {
        viewModel.loading = false
        val list = List(sessions.length(), sessions::getJSONObject)
        when {
            // Emptiness is checked first because all() is true for an empty list.
            list.isEmpty() -> viewModel.sessionNA.value = "Session not available"
            // A missing closed flag counts as open, so [{"closed":true},{}] still goes to a list.
            list.all { it.optBoolean("closed") } -> viewModel.sessionClosed.value = "Session closed"
            else -> (if (request == 0) viewModel.sessionList else viewModel.sessionListGracePeriod).value = list
        }
    }

    fun onError(error: Throwable) {
        viewModel.loading = false
        viewModel.sessionServerError.value = "Server error"
    }
}
