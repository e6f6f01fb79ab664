/*
 * Adds a prepare, write and end trio for a parameter's default value, where only the write step
 * takes data, as an expression wrapper.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlExpressionWrapper;

public interface IXmiParameterProxy extends IXmiModelElementProxy {
	
	public void prepareDefaultValue();
	public void writeDefaultValue(IUmlExpressionWrapper expression);
	public void endDefaultValue();
}
