// Stand-in for AndroidX AppCompat, over the platform's action bar.
package androidx.appcompat.app

import android.app.Activity
import android.widget.Toolbar

/**
 * Any theme works; AndroidX throws without Theme.AppCompat.
 */
open class AppCompatActivity : Activity() {
    fun setSupportActionBar(toolbar: Toolbar) = setActionBar(toolbar)

    val supportActionBar get() = actionBar?.let(::ActionBar)
}

class ActionBar(private val actionBar: android.app.ActionBar) {
    fun setDisplayHomeAsUpEnabled(show: Boolean) = actionBar.setDisplayHomeAsUpEnabled(show)
}
