/*
 * Empty Dagger module, used as the module list of MdCameraFragment's injector, that adds no
 * bindings.
 */
package com.ralvato.phr.mphr.ui.components.mdCamera

import dagger.Module

@Module
class MdCameraFragmentModule {
}
