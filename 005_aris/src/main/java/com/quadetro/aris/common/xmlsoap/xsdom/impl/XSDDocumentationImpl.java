/*
 * Represents a documentation entry inside an XSD annotation, built on a UML model element. It
 * reports its kind as Documentation, and getParent always answers null instead of looking up a
 * containing structure.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDDocumentation;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;

public class XSDDocumentationImpl extends XSDAnnotationItemImpl implements XSDDocumentation {

	protected XSDDocumentationImpl( IUmlModelElement umlModelElement, SOAEnvironmentImpl environment ) {
		super(umlModelElement, environment);
	}
	public XSDTypes getElementType() {
		return XSDTypes.Documentation;
	}
	
	public XSDStructure getParent() throws XSDOMException {
		return null;
	}

}
