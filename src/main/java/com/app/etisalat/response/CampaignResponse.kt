/*
 * Holds one nullable status description, reusing AccountDetailResponse's bean type.
 */
package com.app.etisalat.response

class CampaignResponse {
    var statusDescription: AccountDetailResponse.StatusDescriptionBean? = null
}
