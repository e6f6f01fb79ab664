/*
 * A schema element in the WSDL data model, with both constructors deferring to ABEBpType and the
 * second passing the name on.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl;

import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XSDElement extends ABEBpType {
	public XSDElement() {	
	}
	
	public XSDElement(String name) {
		super(name);
	}

	public Element getXmlRepresentation(Document doc,
			TransformerEnvironment transformerEnv) {
		throw new RuntimeException("method not implemented");
	}

}
