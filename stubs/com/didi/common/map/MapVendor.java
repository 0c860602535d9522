// Stand-in for the map SDK's map vendors.
package com.didi.common.map;

public enum MapVendor {
    GOOGLE, TENCENT
}
