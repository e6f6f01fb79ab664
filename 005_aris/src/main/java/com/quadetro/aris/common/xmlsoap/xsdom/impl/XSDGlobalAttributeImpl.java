/*
 * Exposes a top-level XSD attribute that is modelled as a UML class wrapping a single UML
 * attribute. The constructor rejects any class that XSDOMUtils does not accept as a global
 * attribute. Most attribute properties, including form, default, fixed, use, simple type,
 * reference and id, are answered by building an XSDAttributeImpl over the nested attribute and
 * forwarding to it. Top-level status is fixed to true, and the parent is found through contains
 * dependencies that name this class as supplier.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.soa.soaom.properties.SOAOMResourceBundle;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDAttribute;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDForm;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMUtils;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSimpleType;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDUse;

import java.util.List;

public class XSDGlobalAttributeImpl extends XSDAnnotatedImpl implements XSDAttribute {
	
	protected XSDGlobalAttributeImpl(IUmlModelElement umlModelt, SOAEnvironmentImpl environment) throws XSDOMException {
		super(umlModelt, environment);
		// Validation runs once the base part is constructed, and the failure message, localized
		// with the environment's interface locale, names the class by its qualified name.
		if (!XSDOMUtils.isXSDGlobalAttribute(getUmlModelElement()))
			throw new XSDOMException(SOAOMResourceBundle.getBundle(getEnvironment().getInterfaceLocale()).formatString("XSDOM_INVALID_GLOBAL_ATTRIBUTE", new String[] {getUmlModelElement().getQualifiedName()}));
	}
	
	protected XSDAttribute getNestedAttribute() {
		// A fresh wrapper is created on each call, and only when the class owns exactly one
		// attribute; with zero or several attributes the result is null. The forwarding getters
		// below dereference the result directly, so they require that single attribute.
		List attributes = getUmlModelElement().getAttributes();
		if(attributes.size() == 1)
			return new XSDAttributeImpl((IUmlAttribute) attributes.get(0), getEnvironment());
		return null;
	}
	
	@Override
	public IUmlClass getUmlModelElement() {
		return (IUmlClass)super.getUmlModelElement();
	}
	
	@Override
	public XSDTypes getElementType() {
		return XSDTypes.GlobalAttribute;
	}

	@Override
	public XSDForm getForm() throws XSDOMException {
		return getNestedAttribute().getForm();
	}

	@Override
	public String getDefaultValue() throws XSDOMException {
		return getNestedAttribute().getDefaultValue();		
	}

	@Override
	public String getFixedValue() throws XSDOMException {
		return getNestedAttribute().getFixedValue();		
	}

	@Override
	public XSDUse getUse() throws XSDOMException {
		return getNestedAttribute().getUse();
	}

	@Override
	public XSDSimpleType getSimpleType() throws XSDOMException {
		return getNestedAttribute().getSimpleType();
	}

	@Override
	public XSDAttribute getReference() throws XSDOMException {
		return getNestedAttribute().getReference();
	}

	@Override
	public boolean isDefault() throws XSDOMException {
		return getNestedAttribute().isDefault();
	}

	@Override
	public boolean isFixed() throws XSDOMException {
		return getNestedAttribute().isFixed();
	}

	@Override
	public boolean isReference() throws XSDOMException {
		return getNestedAttribute().isReference();
	}

	@Override
	public boolean isTopLevel() {
		return true;
	}

	@Override
	public String getId() {
		return getNestedAttribute().getId();
	}
	
	@Override
	public XSDStructure getParent() throws XSDOMException {
		// Only dependencies recognised as contains dependencies are considered. The client of the
		// first such dependency with a non-null client is loaded through the environment's factory
		// and returned as the parent. When no such dependency exists, null is returned.
		for (IUmlDependency dependency : getUmlModelElement().getSupplierDependencies()) {
			if (!XSDOMUtils.isXSDContainsDependency(dependency))
				continue;
			if (dependency.getClient() != null)
				try {
					return (XSDStructure) getEnvironment().getFactory().loadXMLSoapElement(dependency.getClient());
				} catch (XMLSoapException e) {
					throw new XSDOMException(e);
				}
		}
		return null;
	}
}
