/*
 * Represents an XSD unique identity constraint that reports the Unique element type. Its parent is
 * the UML element that owns it, resolved by getElementParent, which gives null when that owner is
 * a package or missing.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDUnique;

public class XSDUniqueImpl extends XSDIdentityConstraintImpl implements XSDUnique {

	protected XSDUniqueImpl(IUmlModelElement umlModelElement, SOAEnvironmentImpl environment) {
		super(umlModelElement, environment);
	}

	@Override
	public XSDTypes getElementType() {
		return XSDTypes.Unique;
	}

	@Override
	public XSDStructure getParent() throws XSDOMException {
		return getElementParent();
	}

}
