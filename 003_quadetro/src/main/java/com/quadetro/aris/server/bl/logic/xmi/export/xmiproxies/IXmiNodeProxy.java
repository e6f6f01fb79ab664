/*
 * Marker subtype of the classifier proxy with no methods of its own.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiNodeProxy extends IXmiClassifierProxy {

}
