/*
 * Declares a private set operator on List whose body does nothing.
 */
package com.app.etisalat.response

private operator fun <E> List<E>.set(position: Int, element: E) {

}
