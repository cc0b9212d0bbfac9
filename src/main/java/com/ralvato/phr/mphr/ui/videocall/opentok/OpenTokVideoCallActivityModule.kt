/*
 * Declares a Dagger module that provides no bindings.
 */
package com.ralvato.phr.mphr.ui.videocall.opentok

import dagger.Module

@Module
class OpenTokVideoCallActivityModule
