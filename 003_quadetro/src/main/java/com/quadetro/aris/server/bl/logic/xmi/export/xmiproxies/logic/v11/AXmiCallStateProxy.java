/*
 * Call state proxy for the XMI export with no members of its own. The constructor passes every
 * argument unchanged to AXmiActionStateProxy, so all of its output comes from that class and its
 * ancestors.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiCallStateProxy;

public class AXmiCallStateProxy extends AXmiActionStateProxy implements
		IXmiCallStateProxy {


	/**
	 * Constructor for AXmiCallStateProxy.
	 */
	public AXmiCallStateProxy(
			IUmlElementWrapper umlWrapper,
			String name,
			IInterfaceProvider iProvider,
			boolean bDummy) 
	{
		super(umlWrapper, name, iProvider, bDummy);
	}
}
