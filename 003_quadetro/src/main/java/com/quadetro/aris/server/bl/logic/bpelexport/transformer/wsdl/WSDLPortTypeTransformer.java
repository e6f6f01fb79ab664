/*
 * Resolves a port type object definition to an ABEBpPortType, reusing or creating and registering
 * it by GUID. It fills operations from connections of type 420, preferring the definition in the
 * assigned model. Each operation is found by name or created, then gets attributes, parameters
 * from connections of type 510 and faults from connections of type 542. Parameter types come from
 * the message transformer and faults from the fault transformer, so messages and faults are shared
 * through the environment's GUID map.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.transformer.wsdl;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.ABEBpMessage;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.ABEBpPortType;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.WSDLFault;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.WSDLParameter;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.TransformerFactory;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.ToBPELTransformerDefault;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;

public class WSDLPortTypeTransformer extends ToBPELTransformerDefault {


	public IAsXMLRepresentable transformToBPEL(IObjDef object, ILanguage language) throws com.quadetro.aris.server.ul.AULException, ABEBpelExportFailedException {
		// A cached port type still has all its operations rebuilt below.
		ABEBpPortType result = (ABEBpPortType)getTransformerEnvironment().getElementByGUID(TransformerHelper.getGUID(object));
		if (result == null) {
			result = new ABEBpPortType(object.getName(language));
			TransformerHelper.setARISAttributes(object,result,getTransformerEnvironment(),language);
			getTransformerEnvironment().addToMap(result,TransformerHelper.getGUID(object));
			TransformerHelper.handleImported(result,object,language,getTransformerEnvironment());
		}

		// prefer the definition of the occurrence in the assigned model, if there is one
		IObjOcc objOccInAssignment = TransformerHelper.getOccInAssigned(object,getTransformerEnvironment().getArisTransactionNum());
		// If there is no occurrence in the assigned model, the given definition itself is used.
		transformConnectedToBPEL((objOccInAssignment != null) ? (IObjDef)objOccInAssignment.getDefinition() : object,result,language);
		return result;
	}
	
	private void transformConnectedToBPEL(IObjDef object, ABEBpPortType portType, ILanguage language) 
		throws AULException, ABEBpelExportFailedException {
		
		IObjDef occInAssignment = TransformerHelper.loadUMLObject(object,getTransformerEnvironment());
		ICxnDef[] cxnDefs = occInAssignment.getCxnDefs();
		for (int i=0;i<cxnDefs.length;i++) {
			ICxnDef def = cxnDefs[i];
			if (def.getTypeNum() == 420) {
				IObjDef targetObj = def.getTarget();
				String opName = targetObj.getName(language);
				
				// Operations are matched by name in the current language, so two operation objects
				// with the same name share one operation.
				ABEBpPortType.WSDLOperation operation = portType.getOperationByName(opName);
				if (operation == null) {
					// This inner-class operation is created only when no operation with that name
					// exists yet.
					operation = portType.new WSDLOperation(opName);
				}
				// Attributes are applied to new and existing operations alike, overwriting earlier
				// values.
				TransformerHelper.setARISAttributes(def.getTarget(),operation,getTransformerEnvironment(),language);
				// Unlike the port type's own connections, the operation's connections are read
				// straight from the target definition, without loadUMLObject.
				handleOperation(def.getTarget(),language,operation);
			}
		}
	}
	
	private void handleOperation(IObjDef object, ILanguage language, ABEBpPortType.WSDLOperation operation) throws AULException, ABEBpelExportFailedException {
		// Parameters are handled before faults, and the two steps are independent of each other.
		handleParameters(object,language,operation);
		handleFaults(object,language,operation);
	}
	
	private void handleParameters(IObjDef object, ILanguage language, ABEBpPortType.WSDLOperation operation) throws AULException, ABEBpelExportFailedException {
		ICxnDef[] cxnDefs = object.getCxnDefs();
		for (int i=0;i<cxnDefs.length;i++) {
			ICxnDef def = cxnDefs[i];
			// Attribute 1611 on the target decides the direction. The value 636 makes an input,
			// and any other value, or no attribute at all, makes an output.
			if (def.getTypeNum() == 510) {
				IAttrDef paramType = def.getTarget().getAttrDef(1611,language);
				if (paramType != null) {
					int type = ((IAttrLongDef)paramType).getInt();
					if (type == 636) {
						// If several connections resolve to the same direction, the last one
						// overwrites the earlier ones.
						operation.setInputParameter(handleParameter(def.getTarget(),language));
					}
					else {
						operation.setOutputParameter(handleParameter(def.getTarget(),language));
					}
				}
				else {
					operation.setOutputParameter(handleParameter(def.getTarget(),language));
				}
			}
		}
	}
	
	private WSDLParameter handleParameter(IObjDef object, ILanguage language) throws AULException, ABEBpelExportFailedException {
		// A new parameter is built on every call and is not cached by GUID, unlike messages and
		// faults.
		WSDLParameter param = new WSDLParameter(object.getName(language));
		TransformerHelper.setARISAttributes(object,param,getTransformerEnvironment(),language);
		ICxnDef[] cxnDefs = object.getCxnDefs();
		for (int i=0;i<cxnDefs.length;i++) {
			ICxnDef def = cxnDefs[i];
			if (def.getTypeNum() == 508) {
				// If there are several connections of type 508, the type from the last one is
				// kept.
				param.setType((ABEBpMessage)TransformerFactory.createWSDLMessageTransformer(getTransformerEnvironment()).transformToBPEL(def.getTarget(),language)); 
			}
		}
		return param;
	}

	private void handleFaults(IObjDef object, ILanguage language,ABEBpPortType.WSDLOperation operation) throws AULException, ABEBpelExportFailedException {
		ICxnDef[] cxnDefs = object.getCxnDefs();
		for (int i=0;i<cxnDefs.length;i++) {
			ICxnDef def = cxnDefs[i];
			if (def.getTypeNum() == 542) {
				// Each connection of type 542 adds the fault that the fault transformer resolved,
				// which is cached per GUID.
				operation.addFault((WSDLFault)TransformerFactory.createWsdlFaultTransformer(getTransformerEnvironment()).transformToBPEL(def.getTarget(),language));
			}
		}
	}
}
