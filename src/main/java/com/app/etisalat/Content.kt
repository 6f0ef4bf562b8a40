/*
 * Wraps one mutable integer id; as a data class, equality and hashing follow it.
 */
package com.app.etisalat

data class Content(var id: Int)
