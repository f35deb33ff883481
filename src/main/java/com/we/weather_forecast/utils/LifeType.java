/*
 * Maps each key string, such as "chuanyi", to a Chinese display label and an icon resource id.
 * Both static lookups scan the constants in declaration order and compare keys with equals, so the
 * first match wins.
 */
package com.we.weather_forecast.utils;

import com.we.weather_forecast.R;

public enum LifeType {
    //穿衣(chuanyi)
    CHUNAYI("chuanyi","穿衣",R.mipmap.wf_icon_chuanyi),
    //带伞(daisan)
    DIASHAN("daisan","带伞", R.mipmap.wf_icon_daisan),
    //钓鱼(diaoyu)
    DIAOYU("diaoyu","钓鱼", R.mipmap.wf_icon_diaoyu),
    //感冒(ganmao)
    GANMAO("ganmao","感冒", R.mipmap.wf_icon_ganmao),
    //过敏(guomin)
    GUOMIN("guomin","过敏", R.mipmap.wf_icon_guomin),
    //空调(kongtiao)
    KONGTIAO("kongtiao","空调", R.mipmap.wf_icon_kongtiao),
    //舒适度(shushidu)
    SHUSHIDU("shushidu","舒适度", R.mipmap.wf_icon_shushidu),
    //洗车(xiche)
    XICHE("xiche","洗车", R.mipmap.wf_icon_xiche),
    //运动(yundong)
    YUNDONG("yundong","运动", R.mipmap.wf_icon_yundong),
    //紫外线(ziwaixian)
    ZIWAIXIAN("ziwaixian","紫外线", R.mipmap.wf_icon_ziwaixian);

    private String key;
    private String type;
    private int icon;

    LifeType(String key, String type, int icon) {
        this.key = key;
        this.type = type;
        this.icon = icon;
    }

    /**
     * Returns 0 when no key matches, including a null argument, because a key's equals(null) is
     * false. 0 is not a valid Android resource id.
     */
    public static int getIcon(String key) {
        for (LifeType item : values()) {
            if (item.key.equals(key)) {
                return item.icon;
            }
        }
        return 0;
    }

    /**
     * An unknown or null key yields an empty string, not null.
     */
    public static String getType(String key) {
        for (LifeType item : values()) {
            if (item.key.equals(key)) {
                return item.type;
            }
        }
        return "";
    }
}
