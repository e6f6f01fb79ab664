package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiRelationshipProxy;

/******************************************************************************
 * Class AXmiRelationshipProxy: extends AXmiModelElementProxy and
 * 								IXmiRelationshipProxy
 ******************************************************************************/
public abstract class AXmiRelationshipProxy extends AXmiModelElementProxy implements IXmiRelationshipProxy {
	/**
	 * Standard constructor.
	 * 
	 * @param umlWrapper IUmlWrapper uml item wrapper.
	 * @param sElementName String element name.
	 * @param InterfaceProvider IInterfaceProvider.
	 * @param bDummy boolean
	 *******************************************************************************/
	public AXmiRelationshipProxy(IUmlElementWrapper umlWrapper, String sElementName,
			IInterfaceProvider InterfaceProvider, boolean bDummy) {
		// This class adds no attributes of its own. Everything comes from the model element proxy,
		// and bDummy is passed on unchanged.
		super(umlWrapper, sElementName, InterfaceProvider, bDummy);
	}
}
// End of class
