/*
 * Stand-in for the com.xiang.yun.major ad SDK's loader base (the SDK is not served): the type that its
 * download listeners report to. The program's BaseAdLoader is this loader under its own name.
 */
package com.xiang.yun.major.adcore.ad.loader;

public abstract class AdLoader {
}
