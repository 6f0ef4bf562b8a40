// Stand-in for Fetch's com.tonyodev.fetch2core.Extras and MutableExtras: string key-value data kept with a request.
package com.tonyodev.fetch2core

/**
 * Fetch's Extras can also read booleans, longs, doubles and floats.
 */
open class Extras(protected val data: Map<String, String>) {
    fun getInt(key: String, defaultValue: Int): Int = data[key]?.toIntOrNull() ?: defaultValue

    fun getString(key: String, defaultValue: String): String = data[key] ?: defaultValue

    override fun toString() = data.toString()
}

class MutableExtras(private val mutableData: MutableMap<String, String> = mutableMapOf()) : Extras(mutableData) {
    fun putInt(key: String, value: Int) {
        mutableData[key] = value.toString()
    }

    fun putString(key: String, value: String) {
        mutableData[key] = value
    }
}
