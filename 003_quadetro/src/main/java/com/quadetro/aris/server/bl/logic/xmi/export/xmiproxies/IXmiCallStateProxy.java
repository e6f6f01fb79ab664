/*
 * Inherits the action state contract unchanged and declares no methods itself.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiCallStateProxy extends IXmiActionStateProxy {
}
