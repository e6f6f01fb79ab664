/*
 * Marker subtype of the state-vertex proxy with no methods of its own.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiStubStateProxy extends IXmiStateVertexProxy {

}
