/*
 * Exposes a top-level XSD element modelled as a UML class that holds a single UML attribute. The
 * constructor first confirms that the class passes the XSDOMUtils global element check. Type,
 * block, final, default, fixed, form, identity constraints, abstract, nillable, reference and id
 * are then forwarded to an XSDElementImpl built over the nested attribute. Occurrence bounds do
 * not apply at top level, so both are null and the element counts as emptiable. The parent comes
 * from the global element parent lookup inherited from the base class.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.properties.XmlSoapResourceBundle;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDBlockValues;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDElement;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDFinalValues;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDForm;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDIdentityConstraint;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMUtils;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDXMLType;

import java.util.List;

public class XSDGlobalElementImpl extends XSDParticleImpl implements	XSDElement {
	
	protected XSDGlobalElementImpl(IUmlModelElement umlModelElement,
			SOAEnvironmentImpl environment) throws XSDOMException {
		super(umlModelElement, environment);
		// Invalid classes are rejected at construction with a localized message naming the
		// qualified name, so every instance wraps a class that the global element check accepted.
		if (!XSDOMUtils.isXSDGlobalElement(getUmlModelElement())) {
			throw new XSDOMException(XmlSoapResourceBundle.getBundle(getEnvironment().getInterfaceLocale()).formatString("XSDOM_INVALID_GLOBAL_ELEMENT", new String[] {getUmlModelElement().getQualifiedName()}));
		}
	}
	
	protected XSDElement getNestedElement() {
		// Builds a new XSDElementImpl on every call, with no caching, and only when the class has
		// exactly one attribute. Otherwise null is returned, and the forwarding getters do not
		// guard against null, so they require that single attribute.
		List attributes = getUmlModelElement().getAttributes();
		if (attributes.size() == 1)
			return new XSDElementImpl((IUmlAttribute) attributes.get(0), getEnvironment());
		return null;
	}
	
	public IUmlClass getUmlModelElement() {
		return (IUmlClass) super.getUmlModelElement();
	}
	
	public XSDTypes getElementType() {
		return XSDTypes.GlobalElement;
	}

	@Override
	public XSDXMLType getType() throws XSDOMException {
		return getNestedElement().getType();
	}

	@Override
	public XSDBlockValues.XSDBlock getBlock() throws XSDOMException {
		return getNestedElement().getBlock();
	}

	@Override
	public XSDFinalValues.XSDFinal getFinal() throws XSDOMException {
		return getNestedElement().getFinal();
	}

	@Override
	public String getDefaultValue() throws XSDOMException {
		return getNestedElement().getDefaultValue();
	}

	@Override
	public String getFixedValue() throws XSDOMException {
		return getNestedElement().getFixedValue();
	}

	@Override
	public XSDForm getForm() throws XSDOMException {
		return getNestedElement().getForm();
	}

	@Override
	public List<XSDIdentityConstraint> getIdentityConstraints()
			throws XSDOMException {
		return getNestedElement().getIdentityConstraints();
	}

	@Override
	public Boolean isAbstract() throws XSDOMException {
		return getNestedElement().isAbstract();
	}

	@Override
	public Boolean isNillable() throws XSDOMException {
		return getNestedElement().isNillable();
	}

	public boolean isReference() throws XSDOMException {
		return getNestedElement().isReference();
	}

	@Override
	public Integer getMaxOccurs() {
		return null;
	}

	@Override
	public Integer getMinOccurs() {
		return null;
	}

	@Override
	public boolean isEmptiable() {
		// Reported as emptiable unconditionally, whatever the nested attribute holds.
		return true;
	}	
	
	@Override
	public String getId() {
		return getNestedElement().getId();
	}
	
	@Override
	public XSDStructure getParent() throws XSDOMException {
		return getGlobalElementParent();
	}
}
