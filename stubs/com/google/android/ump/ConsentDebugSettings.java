// Stand-in for Google's consent service (UMP, not reachable here): debug settings.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    public static class Builder {
        public Builder(Context context) {
        }

        public ConsentDebugSettings build() { return new ConsentDebugSettings(); }
    }
}
