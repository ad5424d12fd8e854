/*
 * Shows strings as one-line list rows on the application context, so it can be built only after
 * MyApplication.onCreate has run.
 */
package adapter

import android.widget.ArrayAdapter
import com.melmetra.rfccc.MyApplication
import listener.SessionListener

open class SessionAdapter : ArrayAdapter<String>(MyApplication.instance, android.R.layout.simple_list_item_1) {
    @JvmField var listener: SessionListener? = null
}

class HallTicketSessionAdapter : SessionAdapter()
