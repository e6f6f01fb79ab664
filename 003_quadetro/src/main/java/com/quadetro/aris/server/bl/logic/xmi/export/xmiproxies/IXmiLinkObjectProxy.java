/*
 * Combines the object and link proxy contracts without declaring anything further.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiLinkObjectProxy extends IXmiObjectProxy, IXmiLinkProxy {
}
