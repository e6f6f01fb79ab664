/*
 * Holds one lazily created shared instance, and through a static method hands out a new
 * AXmiProxyFactory11 bound to the given interface provider.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11.AXmiProxyFactory11;

public class AXmiProxyFactory {

    private static AXmiProxyFactory ourInstance;

    public static synchronized AXmiProxyFactory getInstance() {
        if (ourInstance == null) {
            ourInstance = new AXmiProxyFactory();
        }
        return ourInstance;
    }

    private AXmiProxyFactory() {
    }

    /**
     * Needs no instance, so getInstance plays no part here; every call builds a fresh factory
     * rather than reusing one.
     */
    public static IXmiProxyFactory createProxyFactory(IInterfaceProvider interfaceProvider){
        return new AXmiProxyFactory11(interfaceProvider);
    }
}
