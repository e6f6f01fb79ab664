package com.quadetro.aris.server.bl.logic.bpelexport.transformer;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.BPELWSDLDefinitions;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.Namespace;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.ABEBpPartnerLinkType;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.ABEBpPortType;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.BPELRole;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.ToBPELTransformerDefault;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjOcc;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Iterator;

//  ============================================================================================
//  Description     Transformer from an MT representing an external BPEL Process to the corresponding 
//                  description in WSDL: for every role of the partner link types, the WSDL import
//                  and the namespace of its port type are added
//  ============================================================================================

public class WSDLImportedServiceTransformer extends ToBPELTransformerDefault {

	/** the BPELWSDLDefinitions structure of the existing model that we're exporting */
	BPELWSDLDefinitions m_extDef = null;

	/**
	 * realDef is kept by reference and changed later by transformToBPEL. A null value here would
	 * fail there.
	 */
	public WSDLImportedServiceTransformer (BPELWSDLDefinitions realDef) {
		super();
		m_extDef = realDef;
	}
	
	
	@Override
	public IAsXMLRepresentable transformToBPEL(IObjOcc modelOcc,
			ILanguage language) throws AULException,
			ABEBpelExportFailedException {
		// Reads partner link types from m_extDef and writes the imports and namespaces back into
		// that same object.
		Iterator plts = m_extDef.getPartnerLinkTypesIterator();
		// If there are no partner link types, the target namespace is left unchanged.
		while (plts.hasNext()) {
			ABEBpPartnerLinkType nextPLT = (ABEBpPartnerLinkType) plts.next();
			// add porttypes and their namespaces for each role
			Iterator roles = nextPLT.getRolesIterator();
			while (roles.hasNext()) {
				BPELRole nextRole = (BPELRole) roles.next();
				ABEBpPortType pt = nextRole.getPortType();
				// Roles without a port type add neither an import nor a namespace.
				if (pt != null) {
				   m_extDef.addWSDLImport(pt.getSource());
				   m_extDef.addImportedNamespace(pt.getNestingNamespace());
				}
			}
			// the target namespace ends up as that of the last partner link type
			m_extDef.setTargetNamespace(nextPLT.getNestingNamespace());
		}
		
		// Adds the same namespace as WSDLDefinitionsTransformer, and only when attribute export is
		// enabled.
		if (getTransformerEnvironment().isARISAttributesToExport()) {
			try {
				m_extDef.addImportedNamespace(new Namespace("vnd", new URI("http://vendor.example/soa")));
			} catch (URISyntaxException e) {}
		}
		
		// Returns the constructor argument itself, not the environment's definitions.
		return m_extDef;
	}

}
