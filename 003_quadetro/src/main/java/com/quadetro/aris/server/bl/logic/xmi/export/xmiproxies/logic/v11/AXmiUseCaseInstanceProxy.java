/*
 * Use-case instance proxy for the version 1.1 XMI export; it adds no behaviour and passes the UML
 * element wrapper, tag, provider and dummy flag unchanged to AXmiInstanceProxy.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiUseCaseInstanceProxy;

public class AXmiUseCaseInstanceProxy extends AXmiInstanceProxy implements IXmiUseCaseInstanceProxy
{
	public AXmiUseCaseInstanceProxy(IUmlElementWrapper umlWrapper, String sTag ,IInterfaceProvider provider, boolean bDummy)
	{
		super(umlWrapper, sTag, provider, bDummy);
	}
}
