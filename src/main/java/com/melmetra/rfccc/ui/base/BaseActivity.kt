/*
 * Sets up an activity whose binding is built by reflection and whose view model comes from the
 * subclass.
 */
package com.melmetra.rfccc.ui.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import base.BaseViewModel
import com.melmetra.rfccc.MyApplication
import java.lang.reflect.ParameterizedType
import viewmodel.SessionViewModel

abstract class BaseActivity<VM : BaseViewModel, B : Any> : AppCompatActivity() {
    lateinit var binding: B
    lateinit var viewModel: VM
    /**
     * Ignores the class it is given and always builds a SessionViewModel on the application's
     * current repository.
     */
    val viewModelFactory = { _: Class<*> -> SessionViewModel(MyApplication.instance.repository) }

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): BaseViewModel

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val root = layoutInflater.inflate(getLayoutId(), null)
        setContentView(root)
        // The runtime class's direct superclass must carry concrete type arguments with the
        // binding class second, and that class needs a public constructor taking the root View.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<B>
        binding = type.getConstructor(View::class.java).newInstance(root)
        viewModel = createViewModel() as VM
    }
}
