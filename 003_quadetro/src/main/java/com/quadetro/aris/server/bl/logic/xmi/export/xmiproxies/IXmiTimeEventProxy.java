/*
 * Adds a prepare, write and end trio for a time event's when expression, where the write step
 * takes an expression wrapper.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlExpressionWrapper;

public interface IXmiTimeEventProxy extends IXmiEventProxy {

	public void prepareWhen();
	public void writeWhen(IUmlExpressionWrapper expression);
	public void endWhen();
}
