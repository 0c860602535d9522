// Stand-in for the SPI library's annotation that marks a service implementation or interface for its service lookup.
package com.didichuxing.foundation.spi.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ServiceProvider {

    /** The service interfaces the marked class provides. */
    Class<?>[] value() default {};
}
