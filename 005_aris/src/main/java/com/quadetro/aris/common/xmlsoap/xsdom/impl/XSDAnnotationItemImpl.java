package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.aris.profile.XsdTagDefinition;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDAnnotationItem;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;

/**
 * Base version of single annotation item. This may be one AppInfo or one 
 * documentation item. 
 *
 */
public abstract class XSDAnnotationItemImpl extends XSDStructureImpl implements XSDAnnotationItem
{
	/**
     * Constructs an annotation item. Only used by inheriting classes.
     */
	protected XSDAnnotationItemImpl(IUmlModelElement umlElement, SOAEnvironmentImpl environment)
	{
		super(umlElement, environment);
	}

	/**
	 * Requires the wrapped element to be a UML comment; any other element makes this cast throw
	 * ClassCastException.
	 */
	@Override
	public IUmlComment getUmlModelElement() 
	{
		return (IUmlComment)super.getUmlModelElement();
	}

	@Override
	public boolean canNestedInNamespace() {
		return false;
	}

	public String getContent() throws XSDOMException
	{
		// The comment body is the annotation text.
		return getUmlModelElement().getBody();
	}
	
	public String getSource() throws XSDOMException
	{
		// The source is read from a tagged value of the comment, not from its body.
		return getStringTaggedValue(XsdTagDefinition.source);
	}
}
