/*
 * Empty Dagger module for the lock type screen, no bindings.
 */
package com.ralvato.phr.mphr.ui.localauth

import dagger.Module

@Module
class AppLockTypeModule {
}
