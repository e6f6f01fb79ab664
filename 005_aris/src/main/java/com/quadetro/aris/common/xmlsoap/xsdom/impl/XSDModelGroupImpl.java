/*
 * Models a global XSD model group, backed by a UML class whose attributes hold the group's
 * content. enumerate() loads each attribute through the environment's factory and keeps only the
 * results that are particles. getOrder() reads the group kind from the groupKind tag.
 * getOriginal() returns the group that a redefinition replaces. The occurrence bounds are null
 * because a global group carries none. getParent() is resolved as a global element parent.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.aris.profile.XsdTagDefinition;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDModelGroup;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOrder;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDParticle;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Class for a model group {@link XSDModelGroup}, which is a global {@link XSDStructure} in the {@link XSDSchema}.
 */
public class XSDModelGroupImpl extends XSDParticleImpl implements XSDModelGroup
{
    /**
     * Constructor to initialize the environment and UML model element.
     * 
     * @param element
     *            The given UML model element.
     * @param environment
     *            The given SOA environment.
     */
    protected XSDModelGroupImpl(IUmlModelElement element, SOAEnvironmentImpl environment)
    {
        super(element, environment);
    }

    @Override
    public IUmlClass getUmlModelElement()
    {
        // The element given to the constructor must be an IUmlClass, or this cast throws
        // ClassCastException.
        return (IUmlClass) super.getUmlModelElement();
    }

    @Override
    public XSDTypes getElementType()
    {
        return XSDTypes.Group;
    }
    
    @Override
    public Integer getMaxOccurs()
    {
        // This override also keeps away the inherited lookup, which casts the element to
        // IUmlStructuralFeature; the element here is a class.
        return null;
    }

    @Override
    public Integer getMinOccurs()
    {
        // With null here, the inherited isEmptiable() sees no minimum of 0 and returns false.
        return null;
    }

    @Override
    public List<XSDParticle> enumerate() throws XSDOMException
    {
        List<XSDParticle> particles = new ArrayList<XSDParticle>();

        for (IUmlAttribute childAttribute : getUmlModelElement().getAttributes())
        {
            IUmlAttribute attribute = childAttribute;
            // Each result is held as a general XSDStructure, so an attribute that loads as a
            // non-particle structure is skipped without error.
            XSDStructure structure = null;

            try
            {
                structure = (XSDStructure) getEnvironment().getFactory().loadXMLSoapElement(attribute);
            }
            catch (XMLSoapException e)
            {
                // One failed load stops the enumeration, and no partial list is returned.
                throw new XSDOMException(e);
            }

            if (structure instanceof XSDParticle)
            {
                // Only particles reach the list, in the order the class returns its attributes;
                // null results fail the instanceof test.
                particles.add((XSDParticle) structure);
            }
        }

        return Collections.unmodifiableList(particles);
    }

    @Override
    public XSDOrder getOrder() throws XSDOMException
    {
        // The group's order is taken from the groupKind tagged value through the shared helper.
        return getGroupStructureOrder(XsdTagDefinition.groupKind);
    }

    @Override
    public boolean isRedefined() throws XSDOMException
    {
        return super.isRedefined();
    }

    @Override
    public XSDStructure getOriginal() throws XSDOMException
    {
        // Uses the helper for redefined groups to find the group that this one replaces.
        return getOriginalForRedefinedGroup();
    }

    @Override
    public XSDStructure getParent() throws XSDOMException
    {
        // A global group's parent is resolved through the global element path, unlike references,
        // which use getElementParent().
        return getGlobalElementParent();
    }
}
