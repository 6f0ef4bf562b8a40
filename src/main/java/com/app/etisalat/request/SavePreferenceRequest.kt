/*
 * Sends chosen item types as preferences, plus the inherited source, user and token fields.
 */
package com.app.etisalat.request

import com.app.etisalat.ItemType

data class SavePreferenceRequest(val itemTypeList: List<ItemType> , override val source: Int = 24, override val userId: Int,
                                 override val jwtToken: String) : BaseRequest()
