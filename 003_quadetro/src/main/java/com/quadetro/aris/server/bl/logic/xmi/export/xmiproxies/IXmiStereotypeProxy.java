/*
 * Adds prepare/end pairs for defined tags and for stereotype constraints to the
 * generalizable-element proxy.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiStereotypeProxy extends IXmiGeneralizableElementProxy {

	public void prepareDefinedTags();
	public void endDefinedTags();
	public void prepareStereotypeConstraints();
	public void endStereotypeConstraints();
}
