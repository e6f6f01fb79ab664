/*
 * Keeps one shared implementation per interface in a static map; registerInstance adds, replaces
 * or removes entries and getInstance reads them back typed.
 */
package com.quadetro.aris.client.common.interfaces;

import java.util.HashMap;

public final class AInterfaceRegistry {

    private static HashMap<Class, Object> g_instanceMap = new HashMap<Class, Object>();


    private AInterfaceRegistry() {
        super();
    }

    /**
     * Yields null for a null class or one with no entry.
     */
    public static <T> T getInstance(Class<T> interfaceClass) {

        T result = null;
        if (interfaceClass!=null) {
            Object instance = g_instanceMap.get(interfaceClass);
            if (interfaceClass.isInstance(instance)) {
                result= (T) instance;
            }
        }
        return result;
    }

    /**
     * Only interface classes are accepted; a null instance removes the entry and still returns
     * true, while an object not implementing the interface returns false.
     */
    public static boolean registerInstance(Class interfaceClass, Object instance) {

        boolean registered = false;
        if (interfaceClass!=null && interfaceClass.isInterface())  {
            if (instance==null) {
                g_instanceMap.remove(interfaceClass);
                registered = true;
            } else if (interfaceClass.isInstance(instance)) {
                g_instanceMap.put(interfaceClass, instance);
                registered = true;
            }
        }

        return registered;
    }
}
