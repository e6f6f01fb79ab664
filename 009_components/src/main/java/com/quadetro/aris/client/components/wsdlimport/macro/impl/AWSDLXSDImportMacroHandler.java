/*
 * Registers the WSDL and XSD import macro interface. It keeps the import component passed in,
 * returns a fresh WSDLImportMacroImpl built on that component for each getInterface call, and
 * reports it under the WSDLIMPORT identifier. Initialisation does no work, and teardown only
 * checks the type of the interface it receives.
 */
package com.quadetro.aris.client.components.wsdlimport.macro.impl;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.wsdlimport.logic.AWSDLImportComponent;
import com.quadetro.aris.client.components.wsdlimport.macro.impl.wsdl.WSDLImportMacroImpl;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.common.ADebug;

/**
 * Implementation of the {@link IMacroHandler} which provides the
 * import functionality for WSDL and XSD import.
 */
public class AWSDLXSDImportMacroHandler
							implements IMacroHandler{
	
	private AWSDLImportComponent comp;
	
	public AWSDLXSDImportMacroHandler(AWSDLImportComponent comp){
		this.comp = comp;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IMacroHandler#getInterface()
	 */
	public IMacroInterface getInterface() {
		// A new instance per call, so two calls give two separate objects that share one
		// component.
		return new WSDLImportMacroImpl(comp);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IMacroHandler#getInterfaceId()
	 */
	public AMacroInterfaceId getInterfaceId() {
		return AMacroInterfaceId.WSDLIMPORT;	
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IMacroHandler#init()
	 */
	public boolean init() {	
		return true;	
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IMacroHandler#destroy(com.quadetro.aris.client.common.macro.IMacroInterface)
	 */
	public void destroy(IMacroInterface mif) {
		if (!(mif instanceof WSDLImportMacroImpl)){
			// instanceof is false for null, so a null argument also reaches this line; only a
			// debug message is printed and no exception is thrown.
			ADebug.println("WSDLImportMacroImpl::destroy null oder unbekanntes Interface \u00fcbergeben"); //$NON-NLS-1$
		}
	}
}
