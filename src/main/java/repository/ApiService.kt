/*
 * Builds session_list queries on baseUrl, joined as is, and returns Singles that fetch and parse
 * the JSON array only when subscribed, on the subscribing thread.
 */
package repository

import io.reactivex.Single
import java.net.URL
import java.net.URLEncoder
import org.json.JSONArray

class ApiService(private val baseUrl: String) {
    fun getSessionList(regNo: String, examType: Int) = get("reg_no=${URLEncoder.encode(regNo, "UTF-8")}&exam_type=$examType")

    fun getSessionList(list: Int) = get("list=$list")

    private fun get(query: String) = Single.fromCallable { JSONArray(URL("${baseUrl}session_list?$query").readText()) }
}
