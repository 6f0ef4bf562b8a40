/*
 * Mutable holder of notification fields, each a string that starts empty rather than null.
 */
package com.app.etisalat

class NotificationData {
    var smalliconurl: String =""
    var icon: String =""
    var bigiconurl: String =""
    var link: String = ""
    var clickAction: String =""
    var itemType: String = ""
    var appPackageName: String =""
    var contentId: String =""
}
