/*
 * Common base for XSD types backed by a UML classifier. The base type comes from the classifier's
 * generalizations, and the derivation method comes from the contentType tagged value. Subclasses
 * such as the simple type override both methods.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingOperations;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralization;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.aris.profile.XsdTagDefinition;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMUtils;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDXMLType;

public abstract class XSDXMLTypeImpl extends XSDAnnotatedImpl implements XSDXMLType {

	protected XSDXMLTypeImpl(IUmlModelElement umlModelElement, SOAEnvironmentImpl environment) {
		super(umlModelElement, environment);
	}

	@Override
	public IUmlClassifierFeaturingOperations getUmlModelElement() {
		return (IUmlClassifierFeaturingOperations) super.getUmlModelElement();
	}

	/**
	 * Loads, through the factory, the first generalization whose parent is an XSD XML type and
	 * skips all others. Null means the type has no base type in the model.
	 */
	@Override
	public XSDXMLType getBaseType() throws XSDOMException {
		for (IUmlGeneralization rel : getUmlModelElement().getGeneralizations()) {
			if (XSDOMUtils.isXSDXmlType(rel.getParent()) == true) {
				try {
					return (XSDXMLType) getEnvironment().getFactory().loadXMLSoapElement(rel.getParent());
				} catch (XMLSoapException e) {
					throw new XSDOMException(e);
				}
			}
		}

		return null;
	}

	@Override
	public String getDerivationMethod() throws XSDOMException {
		return getStringTaggedValue(XsdTagDefinition.contentType);
	}
}
