/*
 * Wraps a UML model element as an XML namespace object in the SOA model; its element type is
 * always XMLSOAP_NAMESPACE.
 */
package com.quadetro.aris.common.xmlsoap.xmlsoapombase.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.common.xmlsoap.impl.HasUmlModelElementImpl;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapNamespace;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapTypes;

public class XMLSoapNamespaceImpl extends HasUmlModelElementImpl implements XMLSoapNamespace {

	public XMLSoapNamespaceImpl(IUmlModelElement uComponent, SOAEnvironmentImpl environment) {
		// The superclass takes the environment first, the reverse of this constructor's argument
		// order.
		super(environment, uComponent);
	}

	public XMLSoapTypes getElementType() {
		return XMLSoapTypesImpl.XMLSOAP_NAMESPACE;
	}

	public XMLSoapElement getParent() throws XMLSoapException {
		// Finds the enclosing XML namespace through XMLSOAPHelper and wraps it in a new instance
		// with the same environment, so each call returns a distinct wrapper object for that UML
		// namespace.
		IUmlNamespace parent = XMLSOAPHelper.getNestingXmlNamespace(getUmlModelElement());
		return new XMLSoapNamespaceImpl(parent, getEnvironment());
	}
}
