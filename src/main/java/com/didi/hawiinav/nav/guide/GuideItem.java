/*
 * Gives named items value equality: two items are equal when their names match, two null names
 * included, and their hash codes agree to match.
 */
package com.didi.hawiinav.nav.guide;

import java.util.Objects;

public class GuideItem {
    public String name;

    @Override
    public boolean equals(Object other) {
        return other instanceof GuideItem && Objects.equals(name, ((GuideItem) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
