/*
 * Marker subtype of the simple-state proxy, so it carries the state proxy's entry, exit,
 * internal-transition, do-activity and deferrable-event pairs.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiObjectFlowStateProxy extends IXmiSimpleStateProxy {

}
