/*
 * A common parent, so code can read statusDescription from any subclass without knowing its
 * concrete type.
 */
package com.renrinex.data.response

import com.app.etisalat.StatusDescription

abstract class BaseResponse {
    abstract val statusDescription: StatusDescription
}
