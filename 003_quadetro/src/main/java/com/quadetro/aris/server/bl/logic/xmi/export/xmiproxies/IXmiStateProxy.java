/*
 * Adds five prepare/end pairs to the state-vertex proxy: entry, exit, internal transition,
 * do-activity and deferrable event, which the simple-state and object-flow-state proxies inherit.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiStateProxy extends IXmiStateVertexProxy {

	public void prepareEntry();
	public void endEntry();
	public void prepareExit();
	public void endExit();
	public void prepareInternalTransition();
	public void endInternalTransition();
	public void prepareDoActivity();
	public void endDoActivity();
	public void prepareDeferrableEvent();
	public void endDeferrableEvent();
}
