/*
 * Wildcard for xs:anyAttribute. It takes the shared wildcard behaviour from XSDWildcardImpl and
 * only fixes the kind, reporting itself as an attribute wildcard and as XSDTypes.AnyAttribute.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDWildcard;

public class XSDAnyAttributeImpl extends XSDWildcardImpl implements XSDWildcard
{
	protected XSDAnyAttributeImpl(IUmlModelElement umlElement, SOAEnvironmentImpl environment)
	{
		super(umlElement, environment);
	}

	/**
	 * Differs from XSDAnyImpl only in this answer and in the element type.
	 */
	public boolean isAttributeWildcard() throws XSDOMException
	{
		return true;
	}

	@Override
	public XSDTypes getElementType()
	{
		return XSDTypes.AnyAttribute;
	}

}
