/*
 * A three-valued flag: 0 means no, 1 default, 2 yes.
 */
package com.didi.sdk.business.api.serving.twohundredtwentysixsfsts;

public interface ServingFlags {

    int flagNo = 0;

    int flagDefault = 1;

    int flagYes = 2;

}
