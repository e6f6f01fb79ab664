/*
 * Wraps a UML interface as a WSDL port type that lists its WSDL operations and reports its
 * defining definition through the inherited root-element lookup. WSDLOperationImpl finds its way
 * back to a port type through the operation's UML owner, loaded by the environment.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLDefinition;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMUtils;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOperation;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLPortType;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLTypes;

import java.util.ArrayList;
import java.util.List;

public class WSDLPortTypeImpl extends WSDLElementImpl implements WSDLPortType {

	protected WSDLPortTypeImpl(IUmlModelElement element,
			SOAEnvironmentImpl environment) {
		super(element, environment);
	}

	@Override
	public IUmlInterface getUmlModelElement() {
		return (IUmlInterface) super.getUmlModelElement();
	}

	public List<WSDLOperation> getOperations() {
		// Interface operations are related with generalizations, ergo the
		// interface has to be seen as
		// a classifier for the collection of operations.
		List<WSDLOperation> result = new ArrayList<WSDLOperation>();
		// Operations that fail isWsdlOperation are dropped. A new list and new wrappers are built
		// on every call, so two calls never return the same objects.
		for (IUmlOperation operation : getUmlModelElement().getAllOperations()) {
			if (WSDLOMUtils.isWsdlOperation(operation))
				result.add(new WSDLOperationImpl(operation, getEnvironment()));
		}
		return result;
	}

	/**
	 * Delegates straight to the inherited getRootElement; no lookup specific to port types is done
	 * here.
	 */
	public WSDLDefinition getDefiningDefinition() throws WSDLOMException {
		return getRootElement();
	}

	public WSDLTypes getElementType() {
		return WSDLTypes.PortType;
	}

}
