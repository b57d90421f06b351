/*
 * Ad networks that can report events; UC is the only one.
 */
package com.zeus.sdk.ad.base;

public enum AdChannel {
    UC_AD
}
