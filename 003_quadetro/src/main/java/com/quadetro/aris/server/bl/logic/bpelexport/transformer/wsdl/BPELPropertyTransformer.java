/*
 * Turns a property occurrence into a BPELProperty, reusing one already mapped to its GUID or
 * creating one that is registered, added to the WSDL definitions and checked for import. Every
 * call then reapplies extensions and attributes and fills a missing type through the XSD type
 * transformer. It also builds an alias through the alias transformer and asks the environment to
 * include the targets of outgoing connections of types 508 and 610. The GUID mapping has to exist
 * before the alias transformer runs, because that transformer looks the property up by the same
 * GUID.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.transformer.wsdl;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.ABEBpComplexType;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.BPELProperty;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.BPELPropertyAlias;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.TransformerFactory;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.ToBPELTransformerDefault;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;

public class BPELPropertyTransformer extends ToBPELTransformerDefault {
	
	public IAsXMLRepresentable transformToBPEL(IObjOcc object, ILanguage language) 
			throws com.quadetro.aris.server.ul.AULException, ABEBpelExportFailedException {
		//First try to get the propertyDefinition by the ID.
		String propertyName = object.getName(language);
		BPELProperty result = null;
		// A cached property skips creation, but still gets the extension, attribute, alias and
		// connection steps below.
		result = (BPELProperty)getTransformerEnvironment().getElementByGUID(TransformerHelper.getGUID(object));
		if (result == null) {
			result = new BPELProperty(propertyName);
			TransformerHelper.setARISAttributes((IObjDef)object.getDefinition(),result,getTransformerEnvironment(),language);
			getTransformerEnvironment().getWSDLDefinitions().addProperty(result);
			// The property must be registered here, before the alias transformer runs, or that
			// transformer would attach a null property.
			getTransformerEnvironment().addToMap(result,TransformerHelper.getGUID(object));
			TransformerHelper.handleImported(result,object,language,getTransformerEnvironment());
		}

		TransformerHelper.setExtensions(object.getDefinition(),language,result,getTransformerEnvironment());
		
		// write extended attributes
		TransformerHelper.setARISAttributes((IObjDef)object.getDefinition(),result,getTransformerEnvironment(),language);

		// The type is derived only once, so a cached property keeps the type it got first.
		if (result.getType() == null) {
			result.setType((ABEBpComplexType)TransformerFactory.createXSDTypeTransformer(getTransformerEnvironment()).transformToBPEL(object,language));
		}

		// A null result means the occurrence has no connection that the alias transformer accepts,
		// and nothing is added.
		BPELPropertyAlias alias = (BPELPropertyAlias)TransformerFactory.createBPELPropertyAliasTransformer(getTransformerEnvironment()).transformToBPEL(object,language);
		if (alias != null) {
			getTransformerEnvironment().getWSDLDefinitions().addPropertyAlias(alias);
		}

		//Retrieve all connected elements. For the BPELProperty we have to check, which WSDLType or XSDType this is.
		//If there are any, add them to the export.	
		ICxnOcc[] occConnections = object.getCxnOccs();
		for (int i=0; i < occConnections.length; i++) {
			ICxnOcc occConnection = occConnections[i];
			int connectionType = occConnection.getTypeNum();
			// Only connections that start at this occurrence count, so incoming connections of the
			// same types are ignored.
			if ( ( occConnection.getSource().equals(object) ) && 
					( (connectionType == 508) || (connectionType == 610) )) {
				//The target of this connection has to be added to WSDLDefinitions resp. to XSDPackage, 
				//if it is not yet there!
				getTransformerEnvironment().addWsdlOrXsdElement(occConnection.getTarget());
			}
		}
		
		return result;
	}
}
