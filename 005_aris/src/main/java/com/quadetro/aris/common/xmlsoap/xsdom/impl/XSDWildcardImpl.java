/*
 * Base for XSD wildcard particles backed by a UML attribute. The namespace list and
 * processContents setting are read from tagged values, and the parent comes from the UML owner.
 * Wildcards here store no occurrence bounds, so both bounds report null.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.aris.profile.XsdTagDefinition;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDWildcard;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public abstract class XSDWildcardImpl extends XSDParticleImpl implements XSDWildcard {

	protected XSDWildcardImpl(IUmlModelElement umlModelElement, SOAEnvironmentImpl environment) {
		super(umlModelElement, environment);
	}

	@Override
	public IUmlAttribute getUmlModelElement() {
		return (IUmlAttribute) super.getUmlModelElement();
	}

	/**
	 * The namespaces tag value is split on whitespace, so two space-separated URIs give a
	 * two-element list. A missing tag gives an empty, modifiable list rather than null.
	 */
	@Override
	public List<String> getNamespaces() throws XSDOMException {
		List<String> namespaces = new ArrayList<String>();

		String namespacesProp = getStringTaggedValue(XsdTagDefinition.namespaces);
		if (namespacesProp != null) {
			StringTokenizer tok = new StringTokenizer(namespacesProp);
			while (tok.hasMoreTokens()) {
				namespaces.add(tok.nextToken());
			}
		}
		return namespaces;
	}

	/**
	 * Returned as the raw tag string, with no parsing or check against the allowed values.
	 */
	@Override
	public String getProcessContent() throws XSDOMException {
		return getStringTaggedValue(XsdTagDefinition.processContents);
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
	public XSDStructure getParent() throws XSDOMException {
		return getElementParent();
	}

}
