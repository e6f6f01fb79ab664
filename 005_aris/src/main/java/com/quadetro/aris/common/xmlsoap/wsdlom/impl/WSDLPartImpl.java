/*
 * Wraps a UML attribute as a WSDL message part whose UML type may point to an XSD global element
 * or to an XSD type. getElement and getType each test that same type with an XSDOMUtils predicate.
 * On a match they load the XSD wrapper through the environment's factory; otherwise they return
 * null.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLPart;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLTypes;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDElement;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMUtils;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDXMLType;

public class WSDLPartImpl extends WSDLElementImpl implements WSDLPart {

	protected WSDLPartImpl(IUmlModelElement element,
			SOAEnvironmentImpl environment) {
		super(element, environment);
	}

	@Override
	public IUmlAttribute getUmlModelElement() {
		return (IUmlAttribute) super.getUmlModelElement();
	}

	/**
	 * The cast to XSDElement relies on the factory producing that kind for a type that passed
	 * isXSDGlobalElement. A factory XMLSoapException is rewrapped as WSDLOMException.
	 */
	public XSDElement getElement() throws WSDLOMException {
		if (XSDOMUtils.isXSDGlobalElement(getUmlModelElement().getType())) {
			try {
				return (XSDElement) getEnvironment().getFactory()
						.loadXMLSoapElement(getUmlModelElement().getType());
			} catch (XMLSoapException e) {
				throw new WSDLOMException(e);
			}
		}
		return null;
	}

	public XSDXMLType getType() throws WSDLOMException {
		if (XSDOMUtils.isXSDXmlType(getUmlModelElement().getType())) {
			try {
				return (XSDXMLType) getEnvironment().getFactory()
						.loadXMLSoapElement(getUmlModelElement().getType());
			} catch (XMLSoapException e) {
				throw new WSDLOMException(e);
			}
		}
		return null;
	}

	public WSDLTypes getElementType() {
		return WSDLTypes.MessagePart;
	}

	/**
	 * The parent is the attribute's UML owner, loaded through the environment rather than the
	 * factory.
	 */
	@Override
	public XMLSoapElement getParent() throws XMLSoapException {
		return getEnvironment().loadXMLSoapElement(
				getUmlModelElement().getElementOwner());
	}

}
