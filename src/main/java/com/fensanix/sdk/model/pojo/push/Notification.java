package com.fensanix.sdk.model.pojo.push;

/**
 * The "notification" part of a push message, parsed by Moshi's reflective adapter; no field of it
 * is read.
 */
public final class Notification {
}
