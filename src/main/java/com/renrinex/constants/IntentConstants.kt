/*
 * Holds the intent extra key used to pass a user id.
 */
package com.renrinex.constants

object IntentConstants {
    /*** INTENT CONSTANTS ***/
    const val USER_ID = "userId"
}
