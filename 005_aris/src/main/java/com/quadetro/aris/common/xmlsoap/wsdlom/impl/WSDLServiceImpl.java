/*
 * Wraps a UML class as a WSDL service whose ports are its outgoing dependencies that WSDLOMUtils
 * marks as WSDL ports. Each such port in turn names this service as its parent through the
 * dependency's client end.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMUtils;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLPort;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLService;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLTypes;

import java.util.ArrayList;
import java.util.List;

public class WSDLServiceImpl extends WSDLElementImpl implements WSDLService {

	protected WSDLServiceImpl(IUmlModelElement element,
			SOAEnvironmentImpl environment) {
		super(element, environment);
	}

	@Override
	public IUmlClass getUmlModelElement() {
		return (IUmlClass) super.getUmlModelElement();
	}

	public List<WSDLPort> getPorts() {
		List<WSDLPort> result = new ArrayList<WSDLPort>();
		// Dependencies that fail isWsdlPort are skipped. A new list and new wrappers are built on
		// each call, and the list is empty when no dependency qualifies.
		for (IUmlDependency dep : getUmlModelElement().getClientDependencies()) {
			if (WSDLOMUtils.isWsdlPort(dep))
				result.add(new WSDLPortImpl(dep, getEnvironment()));
		}
		return result;
	}

	public WSDLTypes getElementType() {
		return WSDLTypes.Service;
	}

}
