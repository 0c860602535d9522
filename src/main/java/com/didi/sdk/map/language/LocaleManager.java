package com.didi.sdk.map.language;

import java.util.Locale;

public class LocaleManager {
    private static final LocaleManager INSTANCE = new LocaleManager();

    public static LocaleManager getInstance() {
        return INSTANCE;
    }

    /**
     * The current language tag in language-REGION form, such as "zh-CN".
     */
    public String getLanguage() {
        return Locale.getDefault().toLanguageTag();
    }
}
