/*
 * Sets a static instance and one repository on the base_url resource in onCreate; reading either
 * before then throws.
 */
package com.melmetra.rfccc

import android.app.Application
import repository.ApiService
import repository.Repository

class MyApplication : Application() {
    lateinit var repository: Repository

    override fun onCreate() {
        super.onCreate()
        instance = this
        repository = Repository(ApiService(getString(R.string.base_url)))
    }

    companion object {
        lateinit var instance: MyApplication
    }
}
