/*
 * Marks generalizable element proxies as model element proxies, adding no methods.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiGeneralizableElementProxy extends IXmiModelElementProxy {
}
