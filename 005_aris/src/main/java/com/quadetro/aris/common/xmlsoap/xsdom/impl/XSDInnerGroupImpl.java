/*
 * Models an inner XSD group that sits on a UML attribute, and lists the group's child particles.
 * enumerate() looks at the attribute's type. When XSDOMUtils classifies that type as an inner
 * group, enumerate() asks the environment's factory to load each attribute of that type as an
 * element. It keeps each non-null result. The list is returned as a read-only view.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDGroup;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMUtils;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDParticle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Abstract class for a group {@link XSDGroup}, which is an inner {@link XSDStructure} of another XSD document element.
 */
public abstract class XSDInnerGroupImpl extends XSDParticleImpl implements XSDGroup
{
    /**
     * Constructor to initialize the environment and UML model element.
     * 
     * @param element
     *            The given UML model element.
     * @param environment
     *            The given SOA environment.
     */
    protected XSDInnerGroupImpl(IUmlModelElement element, SOAEnvironmentImpl environment)
    {
        super(element, environment);
    }

    @Override
    public IUmlAttribute getUmlModelElement()
    {
        // The element given to the constructor must be an IUmlAttribute, or this cast throws
        // ClassCastException; enumerate() also reaches the attribute's type through this method.
        return (IUmlAttribute) super.getUmlModelElement();
    }
    
    @Override
    public List<XSDParticle> enumerate() throws XSDOMException
    {
        List<XSDParticle> particles = new ArrayList<XSDParticle>();

        // If the attribute's type is not an inner group, the loop is skipped and an empty,
        // read-only list is returned.
        if (XSDOMUtils.isXSDInnerGroup(getUmlModelElement().getType()))
        {
            for (IUmlAttribute childAttribute : ((IUmlClass) getUmlModelElement().getType()).getAttributes())
            {
                IUmlAttribute attribute = childAttribute;
                XSDParticle particle = null;

                try
                {
                    // Each child attribute is turned into an XSD object through the environment's
                    // factory, so the particles come back in the order the type's attributes are
                    // returned.
                    particle = (XSDParticle) getEnvironment().getFactory().loadXMLSoapElement(attribute);
                }
                catch (XMLSoapException e)
                {
                    // The first load failure ends the whole call, and no partial list is returned.
                    throw new XSDOMException(e);
                }

                // instanceof is false for null, so a child the factory returns as null is left out
                // of the list.
                if (particle instanceof XSDParticle)
                {
                    particles.add(particle);
                }
            }
        }

        return Collections.unmodifiableList(particles);
    }
}
