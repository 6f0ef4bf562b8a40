package com.renrinex.data.response

import com.app.etisalat.ItemType
import com.app.etisalat.StatusDescription

/**
 * Adds a list of item types to the shared status. As a data class, it compares and copies by
 * value.
 */
data class DefaultPreferencesResponse(
    override val statusDescription: StatusDescription,
    val itemTypeList: List<ItemType>
): BaseResponse()
