// Stand-in for the map SDK's hidden-name language holder: the current language tag from LocaleManager.
package com.didi.sdk.map.twohundredtwentysixsfsts;

import com.didi.sdk.map.language.LocaleManager;

public class twohundredtwentysixsfsts_2 {
    private static final twohundredtwentysixsfsts_2 INSTANCE = new twohundredtwentysixsfsts_2();

    public static twohundredtwentysixsfsts_2 twohundredtwentysixsfsts() {
        return INSTANCE;
    }

    public String twohundredtwentysixybxcbeql() {
        return LocaleManager.getInstance().getLanguage();
    }
}
