/*
 * Represents an XSD sequence group. It inherits the general group behaviour from XSDInnerGroupImpl
 * and fixes only the element type and the order, both to sequence.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOrder;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;

public class XSDSequenceImpl extends XSDInnerGroupImpl {

	protected XSDSequenceImpl(final IUmlModelElement umlModelElement, final SOAEnvironmentImpl environment) {
		super(umlModelElement, environment);
	}

	@Override
	public XSDTypes getElementType() {
		return XSDTypes.Sequence;
	}

	public XSDOrder getOrder() throws XSDOMException {
		return XSDOrder.sequence;
	}

	/**
	 * The parent is the enclosing element's structure, found by the inherited getElementParent.
	 */
	public XSDStructure getParent() throws XSDOMException {
		return getElementParent();
	}

}
