/*
 * Empty Dagger module that the provider attaches to MdPhotoPreviewFragment's injector.
 */
package com.ralvato.phr.mphr.ui.components.mdCamera

import dagger.Module

@Module
class MdPhotoPreviewFragmentModule {

}
