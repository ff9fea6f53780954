/*
 * Extends Spring's request-mapping lookup so that, after the standard chain is built for a
 * handler, each annotation on the handler method whose type carries Interceptor adds one
 * interceptor to that chain, either fetched from the application context by bean id and type or
 * newly instantiated.
 */
package org.ralvilio.myrest.interceptor;

import java.lang.annotation.Annotation;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.BeanUtils;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerExecutionChain;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

/**
 * <p>
 * Request mapping that runs the interceptors of annotations marked with {@link Interceptor}
 * </p>
 *
 */
public class InterceptorHandlerMapping extends RequestMappingHandlerMapping {

    @Override
    protected HandlerExecutionChain getHandlerExecutionChain(Object handler, HttpServletRequest request) {
        HandlerExecutionChain chain = super.getHandlerExecutionChain(handler, request);
        // The cast relies on this mapping resolving handlers as HandlerMethod; only annotations on
        // the method itself are scanned, not on its class.
        for (Annotation annotation : ((HandlerMethod) handler).getMethod().getAnnotations()) {
            Interceptor interceptor = annotation.annotationType().getAnnotation(Interceptor.class);
            if (interceptor != null) {
                // Without loadFromContainer, a new instance is built on every call, so nothing is
                // shared between requests.
                chain.addInterceptor(interceptor.loadFromContainer()
                        ? obtainApplicationContext().getBean(interceptor.beanId(), interceptor.value())
                        : BeanUtils.instantiateClass(interceptor.value()));
            }
        }
        return chain;
    }
}
