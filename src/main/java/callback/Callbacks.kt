/*
 * Routes view model results and clicks into SessionActivity: one observer refills its list or
 * toasts a message, and one listener opens the hall ticket page.
 */
package callback

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.melmetra.rfccc.R
import com.melmetra.rfccc.ui.view.activity.SessionActivity
import org.json.JSONObject

class ObserverWrapper(id: Int, observer: Observer<Any?>) : Observer<Any?> by observer

class SessionActivityCallback(private val activity: SessionActivity, private val code: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Codes below 5 take a list and keep each object's name, throwing if one lacks it; other
        // codes take a message string.
        if (code < 5) activity.getAdapter().run { clear(); addAll((value as List<JSONObject>).map { it.getString("name") }) }
        else Toast.makeText(activity, value as String, Toast.LENGTH_LONG).show()
    }
}

class ActivityClickListener(private val activity: SessionActivity, id: Int) : View.OnClickListener {
    /**
     * Uri.encode turns spaces into %20, so an ID of "ID 7" gives id_no=ID%207.
     */
    override fun onClick(view: View) = activity.startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.base_url) + "hall_ticket?id_no=" + Uri.encode(activity.idNo))))
}
