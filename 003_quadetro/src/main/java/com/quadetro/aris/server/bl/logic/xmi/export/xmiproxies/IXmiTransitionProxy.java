/*
 * Adds three prepare/end pairs to the model-element proxy, one each for a transition's guard,
 * effect and trigger.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiTransitionProxy extends IXmiModelElementProxy {

	public void prepareGuard();
	public void endGuard();
	public void prepareEffect();
	public void endEffect();
	public void prepareTrigger();
	public void endTrigger();
}
