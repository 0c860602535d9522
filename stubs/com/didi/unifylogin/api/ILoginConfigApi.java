// Stand-in for the sign-in SDK's config API: keeps the laws it is given.
package com.didi.unifylogin.api;

import java.util.List;

public interface ILoginConfigApi {

    void setLaws(List<Law> laws);

    List<Law> getLaws();

    class Law {
    }
}
