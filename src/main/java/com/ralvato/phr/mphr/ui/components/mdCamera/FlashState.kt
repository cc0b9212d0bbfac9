package com.ralvato.phr.mphr.ui.components.mdCamera

/**
 * The flash button cycles AUTO_FLASH, FLASH_ON, FLASH_OFF.
 */
enum class FlashState {
    AUTO_FLASH,
    FLASH_ON,
    FLASH_OFF
}
