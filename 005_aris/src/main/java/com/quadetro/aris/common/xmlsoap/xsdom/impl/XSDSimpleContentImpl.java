/*
 * Views a UML attribute as an XSD simpleContent definition. The attribute's UML type is loaded
 * through the environment's factory and serves as the base type, and the derivation method is read
 * from the contentType tagged value.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.aris.profile.XsdTagDefinition;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSimpleContent;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDXMLType;

public class XSDSimpleContentImpl extends XSDStructureImpl implements XSDSimpleContent {

	protected XSDSimpleContentImpl(final IUmlModelElement umlModelElement, final SOAEnvironmentImpl environment) {
		super(umlModelElement, environment);
	}

	@Override
	public IUmlAttribute getUmlModelElement() {
		return (IUmlAttribute) super.getUmlModelElement();
	}

	/**
	 * Returns null when the attribute has no type or when the loaded structure is not an XML type.
	 * Failures while loading through the factory are rethrown as XSDOMException.
	 */
	public XSDXMLType getBaseType() throws XSDOMException {
		final IUmlClassifier type = getUmlModelElement().getType();
		if (type != null) {
			final XSDStructure structure;
			try {
				structure = (XSDStructure) getEnvironment().getFactory()
						.loadXMLSoapElement(type);
			} catch (XMLSoapException e) {
				throw new XSDOMException(e);
			}
			if (structure instanceof XSDXMLType) return (XSDXMLType) structure;
		}
		return null;
	}

	@Override
	public XSDTypes getElementType() {
		return XSDTypes.SimpleContent;
	}

	/**
	 * The derivation method is stored as a plain string in the contentType tagged value, and no
	 * validation is done here.
	 */
	protected String getDerivationMethod() throws XSDOMException {
		return getStringTaggedValue(XsdTagDefinition.contentType);
	}

	/**
	 * Always returns null, so simple content gives no link back to the complex type that encloses
	 * it.
	 */
	@Override
	public XSDStructure getParent() throws XSDOMException {
		return null;
	}

}
