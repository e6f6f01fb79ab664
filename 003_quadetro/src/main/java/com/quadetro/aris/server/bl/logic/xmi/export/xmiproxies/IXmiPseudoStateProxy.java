/*
 * Marker subtype of the state-vertex proxy, so it lacks the state proxy's entry, exit and other
 * state pairs.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiPseudoStateProxy extends IXmiStateVertexProxy {

}
