/*
 * Adds a classifier-feature prepare/end pair to the package proxy, so a subsystem also has the
 * owned-element and element-import pairs.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiSubsystemProxy extends IXmiPackageProxy {

	public void prepareClassifierFeature();
	public void endClassifierFeature();
}
