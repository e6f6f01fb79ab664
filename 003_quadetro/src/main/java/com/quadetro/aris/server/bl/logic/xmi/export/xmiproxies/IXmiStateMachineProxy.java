/*
 * Adds prepare/end pairs for the machine's top state and for its transitions to the model-element
 * proxy.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiStateMachineProxy extends IXmiModelElementProxy {

	public void prepareTop();
	public void endTop();
	public void prepareTransitions();
	public void endTransitions();
}
