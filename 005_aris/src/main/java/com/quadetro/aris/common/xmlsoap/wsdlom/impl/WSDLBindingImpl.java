/*
 * Presents a UML class as a WSDL binding. Its port type is found by following client dependencies
 * to a supplier accepted as a port type. Its binding operations are the class's own operations
 * that pass the binding-operation check. Every lookup builds new wrapper objects bound to the same
 * environment, so repeated calls return distinct instances.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLBinding;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLBindingOperation;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMUtils;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLPortType;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLTypes;

import java.util.ArrayList;
import java.util.List;

public class WSDLBindingImpl extends WSDLElementImpl implements WSDLBinding {

	protected WSDLBindingImpl(IUmlModelElement elem, SOAEnvironmentImpl env) {
		super(elem, env);
	}

	@Override
	public IUmlClass getUmlModelElement() {
		return (IUmlClass) super.getUmlModelElement();
	}

	/**
	 * Returns the port type of the first client dependency whose supplier is a "wsdlPortType".
	 */
	public WSDLPortType getPortType() {
		// When several dependencies point at port types, the iteration order of
		// getClientDependencies decides which one is returned.
		for (IUmlDependency dep : getUmlModelElement().getClientDependencies()) {
			IUmlDependency dep2 = dep;
			if (WSDLOMUtils.isWsdlPortType(dep2.getSupplier())) {
				return new WSDLPortTypeImpl(dep2.getSupplier(), getEnvironment());
			}
		}
		return null;
	}

	/**
	 * Returns a new list, which is empty when no operation qualifies; operations that fail the
	 * check are skipped without error.
	 */
	public List<WSDLBindingOperation> getBindingOperations() {
		List<WSDLBindingOperation> result = new ArrayList<WSDLBindingOperation>();
		for (IUmlOperation op : getUmlModelElement().getOperations()) {
			IUmlOperation op2 = op;
			if (WSDLOMUtils.isWsdlBindingOperation(op2)) {
				result.add(new WSDLBindingOperationImpl(op2, getEnvironment()));
			}
		}
		return result;
	}

	public WSDLTypes getElementType() {
		return WSDLTypes.Binding;
	}
}
