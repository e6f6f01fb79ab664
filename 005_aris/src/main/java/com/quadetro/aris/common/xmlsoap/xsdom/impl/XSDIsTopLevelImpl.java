package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDIsTopLevel;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;

/**
 * Abstract top-level class for an annotated structure {@link XSDIsTopLevel} with a parent.
 */
public abstract class XSDIsTopLevelImpl extends XSDAnnotatedImpl implements XSDIsTopLevel
{
    /**
     * Constructor to initialize the environment and UML model element.
     * 
     * @param element
     *            The given UML model element.
     * @param environment
     *            The given SOA environment.
     */
    protected XSDIsTopLevelImpl(IUmlModelElement element, SOAEnvironmentImpl environment)
    {
        super(element, environment);
    }

    /**
     * An element is top-level when it has no parent or when its parent is the schema itself.
     */
    @Override
    public boolean isTopLevel() throws XSDOMException
    {
        try
        {
            // Every subclass must also implement XSDStructure, or this cast throws
            // ClassCastException.
            XMLSoapElement parent = ((XSDStructure) this).getParent();
            return (parent == null) ? true : (parent.getElementType() == XSDTypes.Schema);
        }
        catch (XMLSoapException e)
        {
            // Load failures while resolving the parent are rethrown as XSDOMException.
            throw new XSDOMException(e);
        }
    }
}
