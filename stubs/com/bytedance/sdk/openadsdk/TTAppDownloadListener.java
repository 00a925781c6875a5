/*
 * Stand-in for Pangle's app download listener (the Pangle SDK is not served); the stand-in ads download
 * no apps, so it reports nothing.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
}
