/*
 * Exposes an XSD element reference stored as a UML attribute whose UML type points at the
 * referenced element. getReference loads that type through the environment and returns it only
 * when it resolves to an XSD element. The parent comes from the element parent lookup inherited
 * from the base class.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDElement;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDElementRef;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;

public class XSDElementRefImpl extends XSDParticleImpl implements XSDElementRef {
	
	protected XSDElementRefImpl(IUmlModelElement umlModelElement, SOAEnvironmentImpl environment) 
	{
		super(umlModelElement, environment);
	}

	@Override
	public IUmlAttribute getUmlModelElement() {
		return (IUmlAttribute)super.getUmlModelElement();
	}

	@Override
	public XSDTypes getElementType ()
	{
		return XSDTypes.ElementRef;
	}

	@Override
	public XSDStructure getParent() throws XSDOMException {
		return getElementParent();		
	}

	@Override
	public XSDElement getReference() throws XSDOMException {
		// No type, or a loaded structure that is not an element, gives null; loading errors are
		// wrapped in XSDOMException.
		if (this.getUmlModelElement().getType() != null) {
			XSDStructure structure = null;
			try {
				structure = (XSDStructure) getEnvironment().loadXMLSoapElement(getUmlModelElement().getType());
			} catch (XMLSoapException error) {
				throw new XSDOMException(error);
			}
			if (structure instanceof XSDElement)
				return (XSDElement) structure;
		}
		return null;
	}

}
