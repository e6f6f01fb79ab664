/*
 * Marks attribute link proxies as model element proxies, adding no methods.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiAttributeLinkProxy extends IXmiModelElementProxy {
}
