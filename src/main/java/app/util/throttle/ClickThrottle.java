/*
 * Wraps an object in a dynamic proxy that drops repeated calls to the same method arriving within
 * an interval, 1000 ms by default. The proxy implements only the interfaces declared directly by
 * the object's own class, so the result must be used as one of those interfaces; casting it to the
 * class throws ClassCastException.
 */
package app.util.throttle;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;

/**
 * 动态代理只能代理接口，而不能代理类，所以应该通过反射的方式
 **/
public class ClickThrottle {
    private static long defaultInterval = 1000;  //点击间隔统一设置

    public static <T> T wrap(T obj) {
        return wrapWithInterval(defaultInterval, obj);
    }

    public static <T> T wrapWithInterval(long intervalMillis, T obj) {
        Class c = obj.getClass();
        return (T) Proxy.newProxyInstance(c.getClassLoader(),
            c.getInterfaces(), new ThrottleHandler(obj, intervalMillis));
    }

    private static final class ThrottleHandler implements InvocationHandler {
        private Object target;
        private long intervalMillis;
        /**
         * Holds the last executed time per method. Dropped calls do not update it, so the window
         * runs from the last call that went through.
         */
        private HashMap<Method, Long> lastInvokeTimes = new HashMap<>();

        private ThrottleHandler(Object target, long intervalMillis) {
            this.target = target;
            this.intervalMillis = intervalMillis;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // calls of the same method within the interval are dropped and return null, or the
            // default value of a primitive return type
            Object returnValue = defaultFor(method.getReturnType());
            Long lastInvokeTime = lastInvokeTimes.get(method);
            long nowTime = System.currentTimeMillis();
            // The elapsed time must be strictly greater than the interval: with 1000 ms, calls at
            // 0 and 1001 run, but one at 1000 is dropped.
            if (lastInvokeTime == null || (nowTime - lastInvokeTime) > intervalMillis) {
                returnValue = method.invoke(target, args);
                lastInvokeTimes.put(method, nowTime);
            }
            return returnValue;
        }

        /**
         * A proxy returning null for a primitive return type would throw NullPointerException, so
         * those types get zero or false instead.
         */
        private static Object defaultFor(Class<?> type) {
            if (type == boolean.class) return false;
            if (type == char.class) return '\0';
            if (type == byte.class) return (byte) 0;
            if (type == short.class) return (short) 0;
            if (type == int.class) return 0;
            if (type == long.class) return 0L;
            if (type == float.class) return 0f;
            if (type == double.class) return 0d;
            return null;
        }
    }
}
