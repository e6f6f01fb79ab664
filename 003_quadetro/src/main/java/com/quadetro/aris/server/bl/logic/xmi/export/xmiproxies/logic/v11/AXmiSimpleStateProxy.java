/*
 * Proxy for a UML simple state with no members of its own; constructing it runs the
 * AXmiStateVertexProxy attribute steps and then the AXmiStateProxy ones.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiSimpleStateProxy;

public class AXmiSimpleStateProxy extends AXmiStateProxy implements IXmiSimpleStateProxy
{

	public AXmiSimpleStateProxy(IUmlElementWrapper item, String formatString, IInterfaceProvider provider, boolean dummy)
	{
		super(item, formatString, provider, dummy);
	}
}
