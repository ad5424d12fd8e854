/*
 * Looks up the toolbar, list and hall ticket button once; a missing id makes requireViewById throw
 * during construction.
 */
package databinding

import android.view.View
import android.widget.Button
import android.widget.ListView
import android.widget.Toolbar
import com.melmetra.rfccc.R

class SessionBinding(root: View) {
    @JvmField val toolbarLayout = ToolbarLayout(root.requireViewById(R.id.toolbar))
    @JvmField val recyclerView: ListView = root.requireViewById(R.id.recycler_view)
    @JvmField val hallTicketButton: Button = root.requireViewById(R.id.hall_ticket_button)

    /**
     * Posts the change, so the title is applied later on the UI thread rather than during this
     * call.
     */
    fun setTitle(title: String) = toolbarLayout.toolbar.run { post { setTitle(title) } }

    class ToolbarLayout(@JvmField val toolbar: Toolbar)
}
