/*
 * Told when a permission request ends with every permission granted.
 */
package com.renrinex.permissions

interface PermissionCallbackListener {
    fun onGrantedCallback()
}
