/*
 * Wraps a UML dependency as a WSDL port. The dependency's supplier is the binding and its client
 * is the owner; for ports found by WSDLServiceImpl.getPorts, that owner is the service.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLBinding;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMUtils;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLPort;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLTypes;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;

public class WSDLPortImpl extends WSDLElementImpl implements WSDLPort {

	protected WSDLPortImpl(IUmlModelElement element,
			SOAEnvironmentImpl environment) {
		super(element, environment);
	}

	@Override
	public IUmlDependency getUmlModelElement() {
		return (IUmlDependency) super.getUmlModelElement();
	}

	/**
	 * Returns null unless the supplier is marked as a WSDL binding, and builds a new wrapper on
	 * every call.
	 */
	public WSDLBinding getBinding() {
		if (WSDLOMUtils.isWsdlBinding(getUmlModelElement().getSupplier())) {
			return new WSDLBindingImpl(getUmlModelElement().getSupplier(),
					getEnvironment());
		}
		return null;
	}

	public WSDLTypes getElementType() {
		return WSDLTypes.Port;
	}

	/**
	 * The client end of the dependency, not its UML owner, is treated as the parent.
	 */
	@Override
	public XMLSoapElement getParent() throws XMLSoapException {
		return getEnvironment().loadXMLSoapElement(
				getUmlModelElement().getClient());
	}

}
