/*
 * Marks destroy action proxies as action proxies, adding no methods.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiDestroyActionProxy extends IXmiActionProxy {
}
