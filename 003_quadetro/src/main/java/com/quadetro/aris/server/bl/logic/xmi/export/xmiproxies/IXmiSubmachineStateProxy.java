/*
 * Adds a prepare/end pair for the referenced submachine to the composite-state proxy.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiSubmachineStateProxy extends IXmiCompositeStateProxy {

	public void prepareSubMachine();
	public void endSubMachine();
}
