/*
 * Resolves a message object definition to an ABEBpMessage. The first call creates it, adds it to
 * the WSDL definitions once and maps it by GUID; later calls get the cached message. Each call
 * then walks connections of type 420 to part objects. It reuses or creates a part per target GUID
 * and sets the part's type through the XSD type transformer. Other transformers, such as those for
 * faults, property aliases and port types, reach messages through this class.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.transformer.wsdl;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.ABEBpMessage;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.ABEBpType;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.TransformerFactory;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.ToBPELTransformerDefault;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;

public class WSDLMessageTransformer extends ToBPELTransformerDefault {

	public IAsXMLRepresentable transformToBPEL(IObjDef object, ILanguage language) throws com.quadetro.aris.server.ul.AULException, ABEBpelExportFailedException {
		// A cached message is returned after its parts are refreshed, so connected types are
		// computed again on each call.
		ABEBpMessage result = (ABEBpMessage)getTransformerEnvironment().getElementByGUID(TransformerHelper.getGUID(object));
		if (result == null) {
			result = new ABEBpMessage(object.getName(language));
			TransformerHelper.setARISAttributes(object,result,getTransformerEnvironment(),language);
			// This runs only when the message is first created, so a message never enters the
			// definitions twice.
			getTransformerEnvironment().getWSDLDefinitions().addMessageType(result);
			getTransformerEnvironment().addToMap(result,TransformerHelper.getGUID(object));
			TransformerHelper.handleImported(result,object,language,getTransformerEnvironment());
		}

		// prefer the definition of the occurrence in the assigned model, if there is one
		IObjOcc objOccInAssignment = TransformerHelper.getOccInAssigned(object,getTransformerEnvironment().getArisTransactionNum());
		transformConnectedToBPEL((objOccInAssignment != null) ? (IObjDef)objOccInAssignment.getDefinition() : object,result,language);
		return result;
	}
	
	private void transformConnectedToBPEL(IObjDef object, ABEBpMessage msg, ILanguage language) throws AULException, ABEBpelExportFailedException {
		IObjDef occInAssignment = TransformerHelper.loadUMLObject(object,getTransformerEnvironment());
		ICxnDef[] cxnDefs = occInAssignment.getCxnDefs();
		for (int i=0;i<cxnDefs.length;i++) {
			ICxnDef def = cxnDefs[i];
			if (def.getTypeNum() == 420) {
				IObjDef targetObj = def.getTarget();
				// Parts are cached by the target's own GUID, so a part object reached from several
				// messages is the same instance.
				ABEBpMessage.WSDLMessagePart msgPart = (ABEBpMessage.WSDLMessagePart)getTransformerEnvironment().getElementByGUID(TransformerHelper.getGUID(targetObj));
				if (msgPart == null) {
					// The part is created as an inner object of this message, and is registered so
					// that later calls find it.
					msgPart = msg.new WSDLMessagePart(targetObj.getName(language));
					getTransformerEnvironment().addToMap(msgPart,TransformerHelper.getGUID(targetObj));
				}
				// The type is set again on every call, replacing any earlier value with the
				// transformer's current result.
				ABEBpType importableType = (ABEBpType)TransformerFactory.createXSDTypeTransformer(getTransformerEnvironment()).transformToBPEL(targetObj,language);
				msgPart.setType(importableType);
			}
		}
	}
}
