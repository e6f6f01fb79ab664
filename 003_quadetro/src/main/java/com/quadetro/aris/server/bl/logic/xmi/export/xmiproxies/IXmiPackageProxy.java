/*
 * Adds owned-element and element-import prepare/end pairs to the generalizable-element proxy; the
 * model and subsystem proxies extend it and inherit both.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiPackageProxy extends IXmiGeneralizableElementProxy {
	
	public void prepareNamespaceOwnedElement();
	public void endNamespaceOwnedElement();
	public void preparePackageElementImport();
	public void endPackageElementImport();
}
