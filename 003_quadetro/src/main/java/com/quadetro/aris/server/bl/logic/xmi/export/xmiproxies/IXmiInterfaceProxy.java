/*
 * Marks interface proxies as classifier proxies, adding no methods.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiInterfaceProxy extends IXmiClassifierProxy {
}
