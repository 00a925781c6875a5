/*
 * Maps each XML resource name to a fixed int ID in the 0x7f14xxxx block. Callers read these static
 * finals wherever a resource ID is expected, and the class holds nothing else.
 */
package com.tormevik.toolwidgets;

public final class R$xml {
    public static final int accessibility = 0x7f140000;
    public static final int authenticator_wp = 0x7f140001;
    public static final int bd_file_paths = 0x7f140002;
    public static final int file_paths = 0x7f140003;
    public static final int filepath = 0x7f140004;
    public static final int gdt_file_path = 0x7f140005;
    public static final int ksad_file_paths = 0x7f140006;
    /**
     * No name takes 0x7f140007, so an ID cannot be counted from list position. For example,
     * network_security_config is 0x7f140000 + 8.
     */
    public static final int network_security_config = 0x7f140008;
    public static final int sceneadsdk_path = 0x7f140009;
    public static final int standalone_badge = 0x7f14000a;
    public static final int standalone_badge_gravity_bottom_end = 0x7f14000b;
    public static final int standalone_badge_gravity_bottom_start = 0x7f14000c;
    public static final int standalone_badge_gravity_top_start = 0x7f14000d;
    public static final int standalone_badge_offset = 0x7f14000e;
    public static final int util_code_provider_paths = 0x7f14000f;
    public static final int widget_cash = 0x7f140010;
    /**
     * The values skip 0x7f140011 and 0x7f140013 as well.
     */
    public static final int widget_notify = 0x7f140012;
    public static final int widget_packet_reward = 0x7f140014;

    /**
     * The private constructor stops instantiation, so only the static fields are used.
     */
    private R$xml() {}
}
