/*
 * Adds an owned-element prepare/end pair to the model-element proxy, on top of its inherited
 * tagged-values pair.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiNamespaceProxy extends IXmiModelElementProxy {
	
	public void prepareNamespaceOwnedElement();
	public void endNamespaceOwnedElement();
}
