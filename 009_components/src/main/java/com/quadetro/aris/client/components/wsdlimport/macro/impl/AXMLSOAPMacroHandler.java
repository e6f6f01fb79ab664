/*
 * Registers the XMLSoap macro interface, building a new AXMLSOAPMacroImpl from the component's
 * container on each getInterface call. init always returns true and destroy ignores its argument.
 */
package com.quadetro.aris.client.components.wsdlimport.macro.impl;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.wsdlimport.logic.AWSDLImportComponent;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;

public class AXMLSOAPMacroHandler implements IMacroHandler {
	
	private AWSDLImportComponent comp;
	
	public AXMLSOAPMacroHandler(AWSDLImportComponent comp) {
		this.comp = comp;
	}


	public boolean init() {
		return true;
	}


	public void destroy(IMacroInterface mif) {

	}


	public IMacroInterface getInterface() {
		// The container is fetched on each call, so every interface gets whatever container the
		// component holds at that moment.
		return new AXMLSOAPMacroImpl(comp.getContainer());
	}


	public AMacroInterfaceId getInterfaceId() {
		return AMacroInterfaceId.XMLSoap;
	}

}
