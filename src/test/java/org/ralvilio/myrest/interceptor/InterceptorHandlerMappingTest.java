/*
 * Checks that one mapped method with two Interceptor-marked annotations gets one container bean
 * and one new instance in its chain. A static web context registers the controller, the X bean and
 * the mapping, refreshes, then resolves GET /a.
 */
package org.ralvilio.myrest.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.context.support.StaticWebApplicationContext;
import org.springframework.web.servlet.HandlerInterceptor;

public class InterceptorHandlerMappingTest {

    /**
     * Runtime retention is needed or reflection would not see the annotation and no interceptor
     * would be added.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Interceptor(X.class)
    @interface Fresh {}

    @Retention(RetentionPolicy.RUNTIME)
    @Interceptor(value = X.class, loadFromContainer = true, beanId = "x")
    @interface FromContainer {}

    public static class X implements HandlerInterceptor {}

    @Controller
    public static class Web {
        @Fresh
        @FromContainer
        @RequestMapping("/a")
        public void a() {}
    }

    @Test
    public void addsNewAndContainerInterceptors() throws Exception {
        StaticWebApplicationContext context = new StaticWebApplicationContext();
        context.registerSingleton("web", Web.class);
        context.registerSingleton("x", X.class);
        context.registerSingleton("mapping", InterceptorHandlerMapping.class);
        context.refresh();
        List<HandlerInterceptor> interceptors = new ArrayList<>(Arrays.asList(context.getBean(InterceptorHandlerMapping.class)
                .getHandler(new MockHttpServletRequest("GET", "/a")).getInterceptors()));
        // The removal succeeds only if the container singleton itself is in the chain, which shows
        // the container path ran.
        assertTrue(interceptors.remove(context.getBean("x")));
        assertEquals(1, interceptors.size());
        // The remaining entry is not the singleton, so it must be the newly instantiated X.
        assertNotSame(context.getBean("x"), interceptors.get(0));
    }
}
