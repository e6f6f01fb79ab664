/*
 * Adds the tagged-values prepare/end pair, which every proxy interface extending this one
 * inherits.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiModelElementProxy extends IXmiElementProxy {
	
	public void prepareTaggedValues();
	public void endTaggedValues();
}
