/*
 * Declares an empty Dagger module, so it adds no bindings.
 */
package com.ralvato.phr.mphr.zoom

import dagger.Module

@Module
class MyMeetingActivityModule
