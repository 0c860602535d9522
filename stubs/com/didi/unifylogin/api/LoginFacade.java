// Stand-in for the sign-in SDK's entry point: one config API that keeps what it is given.
package com.didi.unifylogin.api;

import java.util.Collections;
import java.util.List;

public class LoginFacade {
    private static final ILoginConfigApi CONFIG_API = new ILoginConfigApi() {
        private volatile List<Law> laws = Collections.emptyList();

        @Override
        public void setLaws(List<Law> laws) {
            this.laws = laws;
        }

        @Override
        public List<Law> getLaws() {
            return laws;
        }
    };

    public static ILoginConfigApi getConfigApi() {
        return CONFIG_API;
    }
}
