/*
 * Names the keys under which user settings and debugging settings are stored. PREFERENCE_FILE_NAME
 * is a storage file name rather than a key.
 */
package com.renrinex.constants

object SharePreference {

    /*** SHARE PREFERENCE CONSTANTS **/
    const val IS_TUTORIAL_SHOWN: String = "is.tutorial.shown"
    const val PREFERENCE_FULL_NAME: String = "full.name"
    const val PUBLIC_IS_TUTORIAL_SHOWN: String = "public.is.tutorial.shown"
    const val PRIVATE_IS_TUTORIAL_SHOWN: String = "private.is.tutorial.shown"
    const val STICKER_UPGRADE_POPUP: String = "sticker_upgrade_popup"
    const val PREFERENCE_USER_NAME: String = "user.name"
    const val PREFERENCE_PASSWORD: String = "password"
    /**
     * The value differs from the name: the key is upgrade.notifications.
     */
    const val PREFERENCE_NOTIFICATIONS_CHECK: String = "upgrade.notifications"


    const val PROFILE_LOCATION: String = "profile.location"


    /*** DEBUGGING TOOL  SHARE CONSTANTS **/
    const val PREFERENCE_FILE_NAME: String = "SystemMessagePreference"
    const val PREFERENCE_DEBUG_MCC_MNC: String = "debug_mcc_mnc"
    const val PREFERENCE_DETAILED_LOGGING: String = "logger_detailed_framework"
    const val PREFERENCE_NETWORK_DATA: String = "logger_network_data"
    const val PREFERENCE_JSON_LOGGED: String = "logger_json"
    const val PREFERENCE_SHOW_DETAILED_TOASTS: String = "show_detailed_network_toasts"
    const val PREFERENCE_DISABLE_ANALYTICS: String = "analytics_disabled"
    const val PREFERENCE_NETWORK_DELAY: String = "async_client_network_delay"
    const val PREFERENCE_NETWORK_CONFIG_NAME: String = "network_config_name"

    const val PREFERENCE_PROFILE: String = "profile"

}
