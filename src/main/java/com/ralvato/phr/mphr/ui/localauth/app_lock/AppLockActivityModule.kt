/*
 * Declares an empty Dagger module for the app lock screen, with no bindings.
 */
package com.ralvato.phr.mphr.ui.localauth.app_lock

import dagger.Module

@Module
class AppLockActivityModule
