/*
 * Exposes an XSD facet stored as a UML constraint. The constraint name selects the facet type
 * through XSDFacetTypes.parseValue, and the body text of its expression is the facet value.
 * Whether the facet is multivalued is decided by that parsed type.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.properties.XmlSoapResourceBundle;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDFacet;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDFacetTypes;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;

public class XSDFacetImpl extends XSDIsTopLevelImpl implements XSDFacet {

	protected XSDFacetImpl( IUmlModelElement umlModelt, SOAEnvironmentImpl environment) {
		super(umlModelt, environment);
	}

	@Override
	public IUmlConstraint getUmlModelElement() {
		return (IUmlConstraint)super.getUmlModelElement();
	}
	
	@Override
	public XSDTypes getElementType() {
		return XSDTypes.Facet;
	}

	@Override
	public String getValue() throws XSDOMException {
		return getUmlModelElement().getBody().getBody();
	}

	@Override
	public boolean isMultivalued() throws XSDOMException {
		return getType().isMultivalued();
	}

	@Override
	public XSDFacetTypes getType() throws XSDOMException {
		// A name that parseValue does not recognise raises an XSDOMException with a message
		// localized to the interface locale that names this facet. isMultivalued calls this
		// method, so it fails the same way for such names.
		XSDFacetTypes type = XSDFacetTypes.parseValue(getUmlModelElement().getName());
		if (type != null)
			return type;
		throw new XSDOMException(XmlSoapResourceBundle.getBundle(getEnvironment().getInterfaceLocale()).formatString("XSDOM_INVALID_FACET_TYPE", new String[] {getName()}));
	}

	@Override
	public XSDStructure getParent() throws XSDOMException {
		return getElementParent();
	}

}
