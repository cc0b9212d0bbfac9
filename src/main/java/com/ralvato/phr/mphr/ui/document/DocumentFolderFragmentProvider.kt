/*
 * Registers DocumentFolderFragment with Dagger Android, so its injected adapter comes from
 * DocumentFolderFragmentModule.
 */
package com.ralvato.phr.mphr.ui.document

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Module which provides injector for DocumentFolderFragment
 */
@Module
abstract class DocumentFolderFragmentProvider {

    @ContributesAndroidInjector(modules = [DocumentFolderFragmentModule::class])
    internal abstract fun provideHistoryDocumentFragment(): DocumentFolderFragment
}
