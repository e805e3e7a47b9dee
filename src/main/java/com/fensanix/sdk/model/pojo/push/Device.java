package com.fensanix.sdk.model.pojo.push;

/**
 * The device handed to the device registration request; no field of it is read.
 */
public final class Device {
}
