/*
 * Models a reference to a global model group. It sits on a UML attribute whose type is the group
 * being referenced. getReference() loads that type through the environment's factory and returns
 * it as an XSDModelGroup, or null when the attribute has no type. The occurrence bounds come from
 * the attribute's multiplicity, inherited from XSDParticleImpl. The parent is resolved with
 * getElementParent().
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDModelGroup;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDModelGroupRef;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;

/**
 * Class for a model group reference {@link XSDModelGroupRef}, which is a particle {@link XSDParticle}.
 */
public class XSDModelGroupRefImpl extends XSDParticleImpl implements XSDModelGroupRef
{
    /**
     * Constructor to initialize the environment and UML model element.
     * 
     * @param element
     *            The given UML model element.
     * @param environment
     *            The given SOA environment.
     */
    protected XSDModelGroupRefImpl(IUmlModelElement element, SOAEnvironmentImpl environment)
    {
        super(element, environment);
    }

    @Override
    public IUmlAttribute getUmlModelElement()
    {
        // The constructor must receive an IUmlAttribute, or this cast throws ClassCastException;
        // getReference() reads the attribute's type through it.
        return (IUmlAttribute) super.getUmlModelElement();
    }

    @Override
    public XSDTypes getElementType()
    {
        return XSDTypes.GroupRef;
    }

    @Override
    public XSDModelGroup getReference() throws XSDOMException
    {
        // An attribute without a type has no target group, so the method returns null without
        // calling the factory.
        if (getUmlModelElement().getType() != null)
        {
            XSDModelGroup element = null;

            try
            {
                // The attribute's type is what gets loaded. If it loads as something other than a
                // model group, the cast throws ClassCastException.
                element = (XSDModelGroup) getEnvironment().getFactory().loadXMLSoapElement(getUmlModelElement().getType());
            }
            catch (XMLSoapException e)
            {
                throw new XSDOMException(e);
            }

            // instanceof is false only for null here, so a null result from the factory falls
            // through to return null.
            if (element instanceof XSDModelGroup)
            {
                return element;
            }
        }

        return null;
    }

    @Override
    public XSDStructure getParent() throws XSDOMException
    {
        return getElementParent();
    }
}
