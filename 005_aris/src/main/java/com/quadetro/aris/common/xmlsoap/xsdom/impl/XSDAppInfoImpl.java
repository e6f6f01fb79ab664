/*
 * One app-info annotation item read from a UML comment. Content and source come from
 * XSDAnnotationItemImpl, and XSDAnnotatedImpl creates instances for the comments that XSDOMUtils
 * recognises as app info.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDAppInfo;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;

public class XSDAppInfoImpl extends XSDAnnotationItemImpl implements XSDAppInfo
{
	/**
     * Constructs an app info for the given UML element.
     */
	protected XSDAppInfoImpl(IUmlModelElement umlElement, SOAEnvironmentImpl environment)
	{
		super(umlElement, environment);
	}

	@Override
	public XSDTypes getElementType() {
		return XSDTypes.AppInfo;
	}

	/**
	 * No back-link to the annotated element is kept, so the parent is always null.
	 */
	public XSDStructure getParent() throws XSDOMException 
	{
		return null;
	}
}
