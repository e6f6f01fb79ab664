/*
 * Adds a prepare/end pair for a link's connection section to the model-element proxy, next to the
 * inherited tagged-values pair.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiLinkProxy extends IXmiModelElementProxy {

	public void prepareConnection();
	public void endConnection();
}
