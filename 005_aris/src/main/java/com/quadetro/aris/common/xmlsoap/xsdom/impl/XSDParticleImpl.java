package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlStructuralFeature;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDParticle;

/**
 * Abstract top-level class for a particle {@link XSDParticle}.
 */
public abstract class XSDParticleImpl extends XSDIsTopLevelImpl implements XSDParticle
{
    /**
     * Constructor to initialize the environment and UML model element.
     * 
     * @param element
     *            The given UML model element.
     * @param environment
     *            The given SOA environment.
     */
    protected XSDParticleImpl(IUmlModelElement element, SOAEnvironmentImpl environment)
    {
        super(element, environment);
    }

    /**
     * The bounds come from the UML multiplicity. Subclasses whose element is not a structural
     * feature must override this, as XSDModelGroupImpl does.
     */
    @Override
    public Integer getMaxOccurs() throws XSDOMException
    {
        return ((IUmlStructuralFeature) getUmlModelElement()).getMultiplicity().getUpperBound();
    }

    @Override
    public Integer getMinOccurs() throws XSDOMException
    {
        return ((IUmlStructuralFeature) getUmlModelElement()).getMultiplicity().getLowerBound();
    }

    /**
     * The null test must come first: getMinOccurs() == 0 unboxes the Integer and would throw
     * NullPointerException on null. A null minimum counts as not emptiable.
     */
    @Override
    public boolean isEmptiable() throws XSDOMException
    {
        return (getMinOccurs() != null && getMinOccurs() == 0) ? true : false;
    }

}
