/*
 * Presents a UML operation as a WSDL binding operation whose related elements are all reached
 * through its client dependencies: the bound abstract operation, the input and output binding
 * parameters, and the binding faults. Input and output are told apart by wrapping each parameter
 * supplier in a WSDLParamImpl and reading its direction. The parent is loaded through the
 * environment from the operation's UML owner.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLBindingFault;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLBindingOperation;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLBindingParam;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMUtils;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOperation;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLTypes;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;

import java.util.ArrayList;
import java.util.List;

public class WSDLBindingOperationImpl extends WSDLElementImpl implements
		WSDLBindingOperation {

	protected WSDLBindingOperationImpl(IUmlModelElement elem,
			SOAEnvironmentImpl env) {
		super(elem, env);
	}

	@Override
	public IUmlOperation getUmlModelElement() {
		return (IUmlOperation) super.getUmlModelElement();
	}

	/**
	 * Scans client dependencies in order and returns the first one that is a binding-operation
	 * parameter whose supplier is a WSDL parameter with direction 2. The result wraps the
	 * dependency itself, not the parameter, and null means no match.
	 */
	public WSDLBindingParam getBindingOutput() throws WSDLOMException {
		for (IUmlDependency dep : getUmlModelElement().getClientDependencies()) {
			IUmlDependency dep2 = dep;
			if (WSDLOMUtils.isWsdlBindingOperationParam(dep2)) {
				if (WSDLOMUtils.isWsdlParameter(dep2.getSupplier())) {
					WSDLParamImpl param = new WSDLParamImpl(dep2.getSupplier(), getEnvironment());
					if (param.getDirection() == 2) {
					    return new WSDLBindingParamImpl(dep2, getEnvironment());
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Uses the same scan as getBindingOutput but matches direction 0, so a parameter with any
	 * direction other than 0 or 2 counts as neither input nor output.
	 */
	public WSDLBindingParam getBindingInput() throws WSDLOMException {
		for (IUmlDependency dep : getUmlModelElement().getClientDependencies()) {
			IUmlDependency dep2 = dep;
			if (WSDLOMUtils.isWsdlBindingOperationParam(dep2)) {
			    if (WSDLOMUtils.isWsdlParameter(dep2.getSupplier())) {
			        WSDLParamImpl param = new WSDLParamImpl(dep2.getSupplier(), getEnvironment());
			        if (param.getDirection() == 0) {
			            return new WSDLBindingParamImpl(dep2, getEnvironment());
			        }
			    }
			}
		}
		return null;
	}

	/**
	 * Returns the first dependency supplier accepted as a WSDL operation, or null; the
	 * dependency's own kind is not checked.
	 */
	public WSDLOperation getOperation() throws WSDLOMException {
		for (IUmlDependency dep : getUmlModelElement().getClientDependencies()) {
			IUmlDependency dep2 = dep;
			if (WSDLOMUtils.isWsdlOperation(dep2.getSupplier())) {
				return new WSDLOperationImpl(dep2.getSupplier(), getEnvironment());
			}
		}
		return null;
	}

	/**
	 * Unlike the single-valued lookups, collects every dependency that passes both the
	 * fault-dependency check and the supplier check; the list is new on each call and empty when
	 * nothing matches.
	 */
	public List<WSDLBindingFault> getBindingFaults() throws WSDLOMException {
		List<WSDLBindingFault> result = new ArrayList<WSDLBindingFault>();
		for (IUmlDependency dep : getUmlModelElement().getClientDependencies()) {
			IUmlDependency dep2 = dep;
			if (WSDLOMUtils.isWsdlBindingOperationFault(dep2)) {
				if (WSDLOMUtils.isWsdlFault(dep2.getSupplier())) {
					result.add(new WSDLBindingFaultImpl(dep2, getEnvironment()));
				}
			}
		}
		return result;
	}

	public WSDLTypes getElementType() {
		return WSDLTypes.BindingOperation;
	}

	@Override
	public XMLSoapElement getParent() throws XMLSoapException {
		// Resolves the parent through the environment's loadXMLSoapElement on the owning UML
		// element, rather than constructing a binding wrapper directly.
		return getEnvironment().loadXMLSoapElement(getUmlModelElement().getOwner());
	}
}
