/*
 * Holds int handles for the app's XML resources as compile-time constants, listed in name order
 * with seven consecutive values from 2132017152 to 2132017158.
 */
package com.garrenor.countdown_day;

public final class R$xml {
    public static final int file_paths = 2132017152;
    public static final int jz_network_security_config = 2132017153;
    public static final int standalone_badge = 2132017154;
    public static final int standalone_badge_gravity_bottom_end = 2132017155;
    public static final int standalone_badge_gravity_bottom_start = 2132017156;
    public static final int standalone_badge_gravity_top_start = 2132017157;
    public static final int standalone_badge_offset = 2132017158;

    /**
     * Private, so no instance can be created; the class only groups static constants.
     */
    private R$xml() {
    }
}
