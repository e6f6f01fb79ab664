/*
 * Wraps a UML element as a partner link type whose roles are its outgoing dependencies stereotyped
 * "bpelRole". When the inherited parent lookup yields nothing, the parent is taken from the port
 * type of the first role. That makes getParent depend on getRoles and on WSDLRoleImpl.getPortType.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.utilities.UmlStereotypesUtilities;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLPartnerLinkType;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLPortType;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLRole;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLTypes;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;

import java.util.LinkedList;
import java.util.List;

public class WSDLPartnerLinkTypeImpl extends WSDLElementImpl implements
		WSDLPartnerLinkType {

	protected WSDLPartnerLinkTypeImpl(IUmlModelElement element,
			SOAEnvironmentImpl environment) {
		super(element, environment);

	}

	/**
	 * Builds a fresh list on each call, in client-dependency order; that order decides which role
	 * getParent uses.
	 */
	public List<WSDLRole> getRoles() {
		List<WSDLRole> ret = new LinkedList<WSDLRole>();
		for (IUmlDependency clientDep : getUmlModelElement()
				.getClientDependencies()) {
			if (UmlStereotypesUtilities.hasStereotype(clientDep, "bpelRole"))
				ret.add(new WSDLRoleImpl(clientDep, getEnvironment()));
		}
		return ret;
	}

	public WSDLTypes getElementType() {
		return WSDLTypes.PartnerLinkType;
	}

	@Override
	public XMLSoapElement getParent() throws XMLSoapException {
		XMLSoapElement ret = super.getParent();
		// Only a null inherited parent triggers the fallback. With no roles, or with a null port
		// type on the first role, null is returned.
		if (ret == null) {
			// Choose the interface of the first role as parent of the
			// Partnerlink type
			List<WSDLRole> roles = getRoles();
			if (roles != null && !roles.isEmpty()) {
				WSDLPortType type = roles.get(0).getPortType();
				if (type != null)
					ret = type.getParent();
			}
		}
		return ret;
	}
}
