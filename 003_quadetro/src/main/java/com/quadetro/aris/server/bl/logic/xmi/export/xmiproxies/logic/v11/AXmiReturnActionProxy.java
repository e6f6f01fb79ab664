package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiReturnActionProxy;

/******************************************************************************
 * Class AXmiReturnActionProxy: extends AXmiActionProxy and IXmiReturnActionProxy.
 ******************************************************************************/
public class AXmiReturnActionProxy extends AXmiActionProxy implements IXmiReturnActionProxy {
	/**
	 * Standard constructor.
	 *
	 * @param umlWrapper IUmlWrapper uml item wrapper.
	 * @param sElementName String element name
	 * @param InterfaceProvider IInterfaceProvider
	 * @param bDummy boolean
	 **********************************************************************/
	public AXmiReturnActionProxy(IUmlElementWrapper umlWrapper, String sElementName,
			IInterfaceProvider InterfaceProvider, boolean bDummy) {
		// No return action attributes are written; the element carries only what the action proxy
		// adds.
		super(umlWrapper, sElementName, InterfaceProvider, bDummy);
	}
}
// End of class
