/*
 * Marks interaction instance set proxies as model element proxies, without methods.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiInteractionInstanceSetProxy extends IXmiModelElementProxy {
}
