/*
 * Proxy for a UML signal that adds no state or output of its own; its constructor passes the
 * element, format string, provider and dummy flag unchanged to AXmiClassifierProxy.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiSignalProxy;

public class AXmiSignalProxy extends AXmiClassifierProxy implements IXmiSignalProxy
{
	public AXmiSignalProxy(IUmlElementWrapper item, String formatString, IInterfaceProvider provider, boolean dummy)
	{
		super(item, formatString, provider, dummy);
	}
}
