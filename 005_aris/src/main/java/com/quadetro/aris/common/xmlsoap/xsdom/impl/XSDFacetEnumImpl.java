/*
 * Exposes one value of an enumeration facet, backed by a UML enumeration literal whose name is the
 * facet value. The facet type is always enumeration, and the facet always reports itself as
 * multivalued, because a simple type may list many such values. The parent comes from the element
 * parent lookup inherited from the base class.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumerationLiteral;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDFacet;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDFacetTypes;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;

public class XSDFacetEnumImpl extends XSDIsTopLevelImpl implements XSDFacet {

	protected XSDFacetEnumImpl(IUmlModelElement umlModelElement, SOAEnvironmentImpl environment) {
		super(umlModelElement, environment);
	}

	@Override
	public IUmlEnumerationLiteral getUmlModelElement() {
		return (IUmlEnumerationLiteral)super.getUmlModelElement();
	}
	
	@Override
	public XSDTypes getElementType() {
		return XSDTypes.FacetEnum;
	}

	@Override
	public String getValue() throws XSDOMException {
		// A literal named red yields the facet value "red".
		return getUmlModelElement().getName();
	}
	
	@Override
	public boolean isMultivalued() throws XSDOMException {
		return true;
	}

	@Override
	public XSDFacetTypes getType() throws XSDOMException {
		return XSDFacetTypes.enumeration;
	}

	@Override
	public XSDStructure getParent() throws XSDOMException {
		return getElementParent();
	}

}
