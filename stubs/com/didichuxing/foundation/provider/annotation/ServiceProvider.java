// Stand-in for the service library's annotation that marks a class as an implementation of the given service types.
package com.didichuxing.foundation.provider.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ServiceProvider {

    /** The service types the marked class implements. */
    Class<?>[] value() default {};
}
