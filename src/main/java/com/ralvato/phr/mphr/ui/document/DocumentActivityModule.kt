package com.ralvato.phr.mphr.ui.document

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.MiscRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

/**
 * A Dagger module that builds the document screen's view model, a ViewModelProvider factory around
 * that instance, and the pager adapter for the hosting activity.
 */
@Module
class DocumentActivityModule {
    @Provides
    fun provideDocumentViewModel(miscRepository: MiscRepository): DocumentViewModel {
        return DocumentViewModel(miscRepository)
    }

    @Provides
    fun provideDocumentViewModelFactory(documentViewModel: DocumentViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(documentViewModel)
    }

    @Provides
    fun provideDocumentViewPagerAdapter(
        documentActivity: DocumentActivity,
        context: Context
    ): DocumentViewPagerAdapter {
        // The third argument reads the intent extra "isHealthPassportIntent" and is false when the
        // extra is absent.
        return DocumentViewPagerAdapter(
            documentActivity,
            context,
            documentActivity.intent.getBooleanExtra("isHealthPassportIntent", false)
        )
    }
}
