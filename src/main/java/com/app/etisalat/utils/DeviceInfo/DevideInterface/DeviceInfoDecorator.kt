/*
 * Base class that forwards getDeviceInfo to a wrapped DeviceInfo set by a setter.
 */
package com.app.etisalat.utils.DeviceInfo.DevideInterface

abstract class DeviceInfoDecorator : DeviceInfo {
    private lateinit var decoratedDeviceInfo: DeviceInfo

    /**
     * This is a plain method, not a constructor, so it must be called first or getDeviceInfo
     * throws on the unset lateinit.
     */
    fun DeviceInfoDecorator(decoratedDeviceInfo: DeviceInfo) {
        this.decoratedDeviceInfo = decoratedDeviceInfo
    }

    override fun getDeviceInfo(): String {
        return decoratedDeviceInfo.getDeviceInfo()
    }
}
