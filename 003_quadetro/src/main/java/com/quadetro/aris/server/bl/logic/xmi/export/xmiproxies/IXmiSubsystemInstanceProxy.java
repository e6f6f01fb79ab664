/*
 * Marker subtype of the instance proxy with no methods of its own.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiSubsystemInstanceProxy extends IXmiInstanceProxy {

}
