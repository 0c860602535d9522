/*
 * Gives guide data a variant number, an extra string that starts non-null, and abstract stream
 * read and write methods for each subclass to implement.
 */
package com.didi.hawiinav.nav.guide;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * 诱导数据基类，可从数据流读出及写入
 */
public abstract class GuideBase {
    public int variant;
    public String extra = "";

    public abstract void readFrom(DataInputStream stream) throws Exception;

    public abstract void writeTo(DataOutputStream stream) throws Exception;
}
