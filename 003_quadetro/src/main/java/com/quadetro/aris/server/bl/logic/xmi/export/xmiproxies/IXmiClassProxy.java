/*
 * Marks class proxies as classifier proxies, adding no methods of their own.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiClassProxy extends IXmiClassifierProxy {
}
