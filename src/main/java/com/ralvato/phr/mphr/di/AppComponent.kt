/*
 * Singleton-scoped root component that joins Android injection support, app-wide providers and the
 * activity and service subcomponents; MPHRApplication is created and injected through it.
 */
package com.ralvato.phr.mphr.di

import com.ralvato.phr.mphr.MPHRApplication
import com.ralvato.phr.mphr.di.module.AppModule
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Component(modules = [AndroidSupportInjectionModule::class, AppModule::class,
    ActivityBuilder::class, ServiceBuilder::class])
@Singleton
interface AppComponent : AndroidInjector<MPHRApplication> {
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<MPHRApplication>()
}
