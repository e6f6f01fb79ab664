/*
 * Marker subtype of the model-element proxy, used as the common base of the state, pseudo-state,
 * stub-state and synch-state proxies.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiStateVertexProxy extends IXmiModelElementProxy {

}
