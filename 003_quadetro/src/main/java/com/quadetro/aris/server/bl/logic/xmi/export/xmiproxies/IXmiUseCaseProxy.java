/*
 * Adds a prepare/end pair for extension points to the classifier proxy.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiUseCaseProxy extends IXmiClassifierProxy {

	public void prepareExtensionPoint();
	public void endExtensionPoint();
}
