/*
 * Marker subtype of the package proxy that adds no methods, so a model proxy has exactly the
 * package proxy's hooks.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiModelProxy extends IXmiPackageProxy {

}
