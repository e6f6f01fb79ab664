package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDKey;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;

/**
 * Class for a key constraint {@link XSDKey}, which is an inner {@link XSDStructure} of another XSD document element.
 */
public class XSDKeyImpl extends XSDIdentityConstraintImpl implements XSDKey
{
    /**
     * Constructor to initialize the environment and UML model element.
     * 
     * @param element
     *            The given UML model element.
     * @param environment
     *            The given SOA environment.
     */
    protected XSDKeyImpl(IUmlModelElement element, SOAEnvironmentImpl environment)
    {
        super(element, environment);
    }

    /**
     * Fixed type tag; the factory and callers tell a key from unique and keyref by this value.
     */
    @Override
    public XSDTypes getElementType()
    {
        return XSDTypes.Key;
    }
     
    /**
     * A key constraint resolves its parent through getElementParent, the same way as the other
     * constraints in this package.
     */
    @Override
    public XSDStructure getParent() throws XSDOMException
    {
        return getElementParent();
    }

}
