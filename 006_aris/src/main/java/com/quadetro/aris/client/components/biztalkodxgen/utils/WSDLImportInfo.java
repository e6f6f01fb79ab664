/*
 * Pairs a parsed WSDL XmlDocument with its logical location name. Both are set once in the
 * constructor and exposed only through getters.
 */
package com.quadetro.aris.client.components.biztalkodxgen.utils;

import com.quadetro.aris.client.components.biztalkodxgen.wsdlxsd.XmlDocument;

/**
 * Captures info about an imported WSDL definition.
 */
public class WSDLImportInfo {

	
	
	private XmlDocument wsdlDocument;
	private String logicalLocationName;
	
	
	/**
	 * The deployedURI argument is stored as the logical location name.
	 */
	public WSDLImportInfo (XmlDocument wsdlDocument, String deployedURI) {
		this.wsdlDocument = wsdlDocument;
		this.logicalLocationName = deployedURI;
	}
	
	public XmlDocument getWsdlDocument() {
		return wsdlDocument;
	}
	public String getLogicalLocationName() {
		return logicalLocationName;
	}
	
}
