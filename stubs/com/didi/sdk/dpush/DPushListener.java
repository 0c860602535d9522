// Stand-in for the didi push SDK's listener type, which the push bridge registers; the SDK itself is not rebuilt.
package com.didi.sdk.dpush;

public interface DPushListener {
}
