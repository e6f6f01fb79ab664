/*
 * Resolves a fault object definition to a WSDLFault, reusing the one mapped to its GUID or
 * creating, registering and import-checking a new one. It then sets the fault's type from
 * connections of type 360 by means of the message transformer. New faults are not added to the
 * WSDL definitions here; the port type transformer attaches them to operations.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.transformer.wsdl;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.ABEBpMessage;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.WSDLFault;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.TransformerFactory;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.ToBPELTransformerDefault;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;

public class WSDLFaultTransformer extends ToBPELTransformerDefault {

	public IAsXMLRepresentable transformToBPEL(IObjDef object, ILanguage language) throws com.quadetro.aris.server.ul.AULException, ABEBpelExportFailedException {
		return handleFault(object,language);
	}

	private WSDLFault handleFault(IObjDef object, ILanguage language) throws AULException, ABEBpelExportFailedException {
		// A cached fault skips creation, but its type is still refreshed below.
		WSDLFault result = (WSDLFault)getTransformerEnvironment().getElementByGUID(TransformerHelper.getGUID(object));
		if (result == null) {
			result = new WSDLFault(object.getName(language));
			// The new fault is mapped by GUID before attributes and import handling run.
			getTransformerEnvironment().addToMap(result,TransformerHelper.getGUID(object));
			TransformerHelper.setARISAttributes(object,result,getTransformerEnvironment(),language);
			TransformerHelper.handleImported(result,object,language,getTransformerEnvironment());
		}
		// Connections are read again on every call, so a cached fault picks up its current type.
		transformConnectedToBPEL(object,result,language);
		return result;
	}
	
	private void transformConnectedToBPEL(IObjDef object, WSDLFault fault, ILanguage language) throws AULException, ABEBpelExportFailedException {
		// Connections come from the object that loadUMLObject returns, not directly from the given
		// definition.
		IObjDef occInAssignment = TransformerHelper.loadUMLObject(object,getTransformerEnvironment());
		ICxnDef[] cxnDefs = occInAssignment.getCxnDefs();
		for (int i=0;i<cxnDefs.length;i++) {
			ICxnDef def = cxnDefs[i];
			if (def.getTypeNum() == 360) {
				// If there are several connections of type 360, the last one processed decides the
				// type.
				fault.setType((ABEBpMessage)TransformerFactory.createWSDLMessageTransformer(getTransformerEnvironment()).transformToBPEL(def.getTarget(),language));
			}
		}
	}
}
