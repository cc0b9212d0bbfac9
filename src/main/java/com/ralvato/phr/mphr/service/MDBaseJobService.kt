package com.ralvato.phr.mphr.service

import android.app.job.JobParameters
import android.app.job.JobService
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import dagger.android.AndroidInjection

/**
 * Base of the app's job services: injects the service through the application's injector
 * (di/ServiceBuilder) and is the LifecycleOwner that its LiveData observers are tied to.
 */
abstract class MDBaseJobService : JobService(), LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    /**
     * The work goes on after this returns; the service calls jobFinished when it is done.
     */
    override fun onStartJob(params: JobParameters?): Boolean {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        return false
    }

    override fun onDestroy() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        super.onDestroy()
    }
}
