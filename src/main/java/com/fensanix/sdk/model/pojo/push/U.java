package com.fensanix.sdk.model.pojo.push;

/**
 * The "u" part of a push message. PushManager checks its SDK flag on the raw JSON and reads no
 * field of it, so Moshi's reflective adapter fills nothing here.
 */
public final class U {
}
