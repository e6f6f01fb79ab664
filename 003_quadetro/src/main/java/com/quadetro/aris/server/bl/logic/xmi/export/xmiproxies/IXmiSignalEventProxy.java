/*
 * Adds a prepare/end pair for the signal section to the event proxy.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiSignalEventProxy extends IXmiEventProxy {

	public void prepareSignal();
	public void endSignal();
}
