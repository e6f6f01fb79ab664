/*
 * Wraps the UML dependency that links a binding operation to one of its WSDL parameters. The
 * supplier is returned as the parameter. The client, which getBindingInput and getBindingOutput
 * take from the operation's own client dependencies, is loaded through the environment as the
 * parent.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLBindingParam;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMUtils;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLParam;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLTypes;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;

public class WSDLBindingParamImpl extends WSDLElementImpl implements
		WSDLBindingParam {

	protected WSDLBindingParamImpl(IUmlModelElement elem,
			SOAEnvironmentImpl env) {
		super(elem, env);
	}

	@Override
	public IUmlDependency getUmlModelElement() {
		return (IUmlDependency) super.getUmlModelElement();
	}
	
	public WSDLParam getParam() {
		IUmlDependency dep = getUmlModelElement();
		// Returns null when the supplier is not recognized as a WSDL parameter; a new wrapper is
		// built on each call.
		if (WSDLOMUtils.isWsdlParameter(dep.getSupplier())) {
			return new WSDLParamImpl(dep.getSupplier(), getEnvironment());
		}
		return null;
	}

	public WSDLTypes getElementType() {
		return WSDLTypes.BindingParam;
	}

	@Override
	public XMLSoapElement getParent() throws XMLSoapException {
		return getEnvironment().loadXMLSoapElement(getUmlModelElement().getClient());
	}

}
