/*
 * Holds a title name with a mutable selection flag that starts false.
 */
package com.renrinex.module.home

class TitleList(var titleName: String){
     var isSelected :Boolean = false

}
