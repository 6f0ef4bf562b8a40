/*
 * Wraps only a status; reading it before assignment throws UninitializedPropertyAccessException.
 */
package com.app.etisalat.response

import com.app.etisalat.StatusDescription

class DataBaseResponse {
    lateinit var statusDescription: StatusDescription
}
