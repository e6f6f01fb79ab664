/*
 * Presents a UML operation as a WSDL operation. Its input and output come from its parameters, its
 * faults from its raised signals, its parameter order from a tagged value, and its parent and
 * defining port type from the UML owner. Each getter reads the UML model again and builds new
 * wrapper objects, so nothing is cached between calls. getInput and getOutput rely on
 * WSDLParamImpl.getDirection, which throws for any direction other than in or out.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.common.xmlsoap.aris.profile.WsdlTagDefinition;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLFault;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMUtils;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOperation;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLParam;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLPortType;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLTypes;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WSDLOperationImpl extends WSDLElementImpl implements WSDLOperation {

	protected WSDLOperationImpl(IUmlModelElement element,
			SOAEnvironmentImpl environment) {
		super(element, environment);
	}

	@Override
	public IUmlOperation getUmlModelElement() {
		return (IUmlOperation) super.getUmlModelElement();
	}

	/**
	 * Returns the first WSDL parameter whose direction is in, or null when there is none. If a
	 * WSDL parameter with any other direction is reached first, getDirection throws
	 * WSDLOMException out of this method.
	 */
	public WSDLParam getInput() throws WSDLOMException {
		// Output and input are each "unique" in the complete operation,
		// so we can determine it by looping over all.
		for (IUmlParameter param : getUmlModelElement().getParameters()) {
			if (WSDLOMUtils.isWsdlParameter(param)) {
				// direction 0 = in
				if (new WSDLParamImpl(param, getEnvironment()).getDirection() == 0) {
					return new WSDLParamImpl(param, getEnvironment());
				}
			}
		}
		return null;
	}

	public WSDLParam getOutput() throws WSDLOMException {
		// See getInput
		for (IUmlParameter param : getUmlModelElement().getParameters()) {
			if (WSDLOMUtils.isWsdlParameter(param)) {
				// direction 2 = out
				if (new WSDLParamImpl(param, getEnvironment()).getDirection() == 2) {
					return new WSDLParamImpl(param, getEnvironment());
				}
			}
		}
		return null;
	}

	/**
	 * Builds a new list on each call, holding a fault wrapper for each raised signal that
	 * WSDLOMUtils marks as a WSDL fault; the list is empty when none qualify.
	 */
	public List<WSDLFault> getFaults() throws WSDLOMException {
		List<WSDLFault> result = new ArrayList<WSDLFault>();
		for (IUmlSignal signal : getUmlModelElement().getRaisedSignals()) {
			if (WSDLOMUtils.isWsdlFault(signal))
				result.add(new WSDLFaultImpl(signal, getEnvironment()));
		}
		return result;
	}

	/**
	 * Trims the parameterOrder tagged value and splits it on single spaces, so "a b" gives [a, b]
	 * while "a  b" gives [a, "", b]. The list from Arrays.asList has a fixed size, and null is
	 * returned when the tag is not set.
	 */
	public List<String> getParameterOrdering() throws WSDLOMException {
		String order = getStringTaggedValue(WsdlTagDefinition.parameterOrder);
		if (order != null) {
			List<String> result = Arrays
					.asList(order.trim().split(" "));
			return result;
		}
		return null;
	}

	/**
	 * The parent comes from getParent below, which is the operation's UML owner; an
	 * XMLSoapException raised while loading it is rewrapped as WSDLOMException.
	 */
	public WSDLPortType getDefiningPortType() throws WSDLOMException {
		try {
			return (WSDLPortType) getParent();
		} catch (XMLSoapException e) {
			throw new WSDLOMException(e);
		}
	}

	public WSDLTypes getElementType() {
		return WSDLTypes.Operation;
	}

	@Override
	public XMLSoapElement getParent() throws XMLSoapException {
		return getEnvironment().loadXMLSoapElement(
				getUmlModelElement().getElementOwner());
	}

}
