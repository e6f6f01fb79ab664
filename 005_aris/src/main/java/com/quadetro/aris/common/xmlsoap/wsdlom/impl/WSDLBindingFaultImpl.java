/*
 * Wraps a UML dependency as a WSDL binding fault. Its supplier end is read as the referenced WSDL
 * fault and its client end as the owning binding operation. Each end is returned as a new wrapper
 * that shares this element's environment, or as null when that end fails the WSDLOMUtils check.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLBindingFault;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLFault;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMUtils;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLTypes;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;

public class WSDLBindingFaultImpl extends WSDLElementImpl implements
		WSDLBindingFault {

	protected WSDLBindingFaultImpl(IUmlModelElement elem,
			SOAEnvironmentImpl env) {
		super(elem, env);
	}

	@Override
	public IUmlDependency getUmlModelElement() {
		return (IUmlDependency) super.getUmlModelElement();
	}
	
	/**
	 * When the supplier is not recognized as a WSDL fault, the method returns null rather than
	 * throwing.
	 */
	public WSDLFault getFault() throws WSDLOMException {
		IUmlModelElement supplier = getUmlModelElement().getSupplier();
		if (WSDLOMUtils.isWsdlFault(supplier)) {
			return new WSDLFaultImpl(getUmlModelElement().getSupplier(), getEnvironment());
		}
		return null;
	}

	public WSDLTypes getElementType() {
		return WSDLTypes.BindingFault;
	}

	@Override
	public XMLSoapElement getParent() throws XMLSoapException {
		// Builds the binding operation wrapper directly instead of loading it through the
		// environment, and yields null for any other kind of client.
		if (WSDLOMUtils.isWsdlBindingOperation(getUmlModelElement().getClient())) {
			return new WSDLBindingOperationImpl(getUmlModelElement().getClient(), getEnvironment());
		} else {
			return null;
		}
	}
}
