// Stand-in for the third-party push SDK's listener type, which the push bridge registers; the SDK itself is not rebuilt.
package com.didi.sdk.tpush;

public interface TPushListener {
}
