/*
 * Adds a prepare/end pair for the wrapped parameter to the base element proxy.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiTemplateParameterProxy extends IXmiElementProxy {

	public void prepareParameter();
	public void endParameter();

}
