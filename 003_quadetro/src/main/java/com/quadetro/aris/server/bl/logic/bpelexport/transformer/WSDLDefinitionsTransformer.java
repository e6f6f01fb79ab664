/*
 * Produces the WSDL definitions element for the export. It returns the definitions object held by
 * the TransformerEnvironment instead of building one from the model occurrence. Neither modelOcc
 * nor language is read. When the environment asks for ARIS attributes to be exported, an extra
 * imported namespace with prefix "vnd" is added first.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.transformer;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.BPELWSDLDefinitions;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.Namespace;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.ToBPELTransformerDefault;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjOcc;

import java.net.URI;
import java.net.URISyntaxException;

//  ============================================================================================
//  Description     Transformer to the WSDL definitions tag
//  ============================================================================================

public class WSDLDefinitionsTransformer extends ToBPELTransformerDefault {

	@Override
	public IAsXMLRepresentable transformToBPEL(IObjOcc modelOcc,
			ILanguage language) throws AULException,
			ABEBpelExportFailedException {
		BPELWSDLDefinitions result = getTransformerEnvironment().getWSDLDefinitions();
		
		// The extra namespace is needed only when ARIS attributes are written into the output.
		// Otherwise the definitions are returned unchanged.
		if (getTransformerEnvironment().isARISAttributesToExport()) {
			try {
				// The URI is a fixed literal. A URISyntaxException would only come from a
				// malformed literal, and if one were thrown the namespace would simply not be
				// added.
				result.addImportedNamespace(new Namespace("vnd", new URI("http://vendor.example/soa")));
			} catch (URISyntaxException e) {}
		}
		// The result is the environment's definitions object, possibly with the extra namespace
		// added above.
		return result;
	}
}
