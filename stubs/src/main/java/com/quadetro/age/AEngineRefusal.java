/*
 * Stand-in helper for the client connections to the process engine's web services. The process
 * engine is a server of its own that is not part of this program and is not rebuilt: a port made
 * here refuses every request with the fault that its methods declare, saying that no engine
 * answers at the configured URL.
 */
package com.quadetro.age;

import com.quadetro.age.common.AGEFaultInfo;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/** Makes service ports whose every request is refused. */
public final class AEngineRefusal
{
    /** Fault code and sub-code of an engine that cannot be reached. */
    public static final int CODE_SERVER = 100;
    public static final int SUBCODE_NOT_REACHABLE = 52;

    private AEngineRefusal()
    {
    }

    /** The text of the refusal. */
    public static String text(String url)
    {
        return "no process engine at " + url;
    }

    /** The fault information of the refusal. */
    public static AGEFaultInfo faultInfo(String url)
    {
        return new AGEFaultInfo(CODE_SERVER, SUBCODE_NOT_REACHABLE, text(url));
    }

    /**
     * A port of the given interface at the URL; each request throws the first exception type that
     * the method declares, made with (String, AGEFaultInfo).
     */
    public static <T> T refusingPort(Class<T> port, final String url)
    {
        InvocationHandler handler = new InvocationHandler()
        {
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
            {
                if (method.getDeclaringClass() == Object.class)
                {
                    if ("equals".equals(method.getName()))
                    {
                        return proxy == args[0];
                    }
                    return "hashCode".equals(method.getName()) ? System.identityHashCode(proxy) : "refusing " + url;
                }
                Class<?>[] faults = method.getExceptionTypes();
                if (faults.length == 0)
                {
                    throw new IllegalStateException(text(url));
                }
                throw (Throwable) faults[0].getConstructor(String.class, AGEFaultInfo.class).newInstance(text(url), faultInfo(url));
            }
        };
        return port.cast(Proxy.newProxyInstance(port.getClassLoader(), new Class<?>[] { port }, handler));
    }
}
