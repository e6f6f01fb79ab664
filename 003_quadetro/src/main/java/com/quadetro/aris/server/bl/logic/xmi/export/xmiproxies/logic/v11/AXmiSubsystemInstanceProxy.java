package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiSubsystemInstanceProxy;

/**
 * The Class AXmiSubsystemInstanceProxy represents a SubsystemInstance tag
 */
public class AXmiSubsystemInstanceProxy extends AXmiInstanceProxy implements IXmiSubsystemInstanceProxy 
{
	/**
	 * Instantiates a new a xmi subsystem instance proxy.
	 *
	 * @param umlElement the metamodel element that is used
	 * @param itemReference the reference to the ToolAdapter item
	 * @param iProvider the interface provider
	 * @param forDummy the value indicating whether to create an item reference for a dummy item
	 */
	public AXmiSubsystemInstanceProxy(IUmlElementWrapper umlElement, String itemReference,
			IInterfaceProvider iProvider, boolean forDummy)
	{
		// Only passes its arguments through. This type adds no attributes of its own beyond those
		// of AXmiInstanceProxy.
		super(umlElement, itemReference, iProvider, forDummy);
	}
}
