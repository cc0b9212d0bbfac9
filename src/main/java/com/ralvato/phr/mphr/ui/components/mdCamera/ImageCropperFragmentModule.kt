package com.ralvato.phr.mphr.ui.components.mdCamera

import dagger.Module

/**
 * Left empty; the cropper's Picasso and Executor come from the app component.
 */
@Module
class ImageCropperFragmentModule {
}
