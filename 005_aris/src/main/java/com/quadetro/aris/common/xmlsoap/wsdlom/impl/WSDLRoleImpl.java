/*
 * Wraps a UML dependency as a partner link role: the supplier is the port type and the client is
 * the partner link type. This matches how WSDLPartnerLinkTypeImpl.getRoles collects roles from its
 * client dependencies.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLPortType;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLRole;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLTypes;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;

public class WSDLRoleImpl extends WSDLElementImpl implements WSDLRole {

	public WSDLRoleImpl(IUmlDependency element, SOAEnvironmentImpl environment) {
		super(element, environment);

	}

	@Override
	public IUmlDependency getUmlModelElement() {
		return (IUmlDependency) super.getUmlModelElement();
	}

	/**
	 * The supplier is wrapped without any WSDL type check, so a non-null port type wrapper is
	 * returned whatever the supplier is.
	 */
	public WSDLPortType getPortType() throws WSDLOMException {
		return new WSDLPortTypeImpl(getUmlModelElement().getSupplier(),
				getEnvironment());
	}

	public WSDLTypes getElementType() {
		return WSDLTypes.ROLE;
	}

	@Override
	public XMLSoapElement getParent() throws XMLSoapException {
		return getEnvironment().loadXMLSoapElement(
				getUmlModelElement().getClient());
	}

}
