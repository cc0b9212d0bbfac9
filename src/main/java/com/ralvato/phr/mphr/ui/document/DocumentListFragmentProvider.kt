/*
 * Registers a Dagger Android injector for DocumentListFragment, built with
 * DocumentListFragmentModule bindings.
 */
package com.ralvato.phr.mphr.ui.document

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DocumentListFragmentProvider {
    @ContributesAndroidInjector(
        modules = [DocumentListFragmentModule::class]
    )
    internal abstract fun provideActiveDocumentFragment(): DocumentListFragment
}
