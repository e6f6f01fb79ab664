/*
 * Marker subtype of the dependency proxy with no methods of its own.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiPermissionProxy extends IXmiDependencyProxy {

}
