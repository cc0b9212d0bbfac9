/*
 * Dagger module that provides the camera view model, a ViewModelProvider.Factory built around it,
 * and the two thumbnail adapters, using the injected Context, Picasso and Executor. None of the
 * methods is scoped, so Dagger calls the method again for each request.
 */
package com.ralvato.phr.mphr.ui.components.mdCamera

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides
import java.util.concurrent.Executor

@Module
class MdCameraActivityModule {

    @Provides
    fun provideMdCameraViewModel(): MdCameraViewModel {
        return MdCameraViewModel()
    }
    @Provides
    fun provideMdCameraViewModelProviderFactory(mdCameraViewModel: MdCameraViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(mdCameraViewModel)
    }

    @Provides
    fun provideMdPhotoPreviewAdapterAdapter(appContext: Context, picasso: Picasso, executor: Executor): MdPhotoPreviewAdapter {
        return MdPhotoPreviewAdapter(appContext, picasso, executor)
    }

    @Provides
    fun provideMdCaptureCameraThumbnailAdapter(appContext: Context, executor: Executor): MdCaptureCameraThumbnailAdapter {
        return MdCaptureCameraThumbnailAdapter(appContext, executor)
    }
}
