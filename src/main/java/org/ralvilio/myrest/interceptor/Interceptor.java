package org.ralvilio.myrest.interceptor;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.web.servlet.HandlerInterceptor;

/**
 * <p>
 * Interceptors annotation
 * </p>
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE})
@Documented
public @interface Interceptor {
    
    // The interceptor type to attach. Because the target is ANNOTATION_TYPE, this only marks other
    // annotations, and RUNTIME retention keeps it readable by reflection.
    Class<? extends HandlerInterceptor> value();

    /**
     * whether should construct the interceptor instance from container or new one directly.
     * @return
     */
    boolean loadFromContainer() default false;

    /**
     * if interceptor is constructed from container, the bean id should be used
     * @return
     */
    String beanId() default "";

}
