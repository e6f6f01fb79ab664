/*
 * Implements an XSD keyref constraint. getRefer() finds the key or unique constraint that the
 * keyref points at, using the "refer" tagged value on the backing element. Only the first
 * reference value of that tag is used. The value must be a UML constraint that XSDOMUtils
 * classifies as unique or key, and it is then loaded through the environment's factory. In every
 * other case the method returns null. getParent() hands off to getElementParent(), the same way
 * XSDKeyImpl does.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTaggedValue;
import com.quadetro.aris.common.xmlsoap.aris.profile.XsdTagDefinition;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDIdentityConstraint;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDKeyRef;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMUtils;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;

/**
 * Class for a key reference constraint {@link XSDKeyRef}, which is an inner {@link XSDStructure} of another XSD
 * document element.
 */
public class XSDKeyRefImpl extends XSDIdentityConstraintImpl implements XSDKeyRef
{
    /**
     * Constructor to initialize the environment and UML model element.
     * 
     * @param element
     *            The given UML model element.
     * @param environment
     *            The given SOA environment.
     */
    protected XSDKeyRefImpl(IUmlModelElement element, SOAEnvironmentImpl environment)
    {
        super(element, environment);
    }

    @Override
    public XSDTypes getElementType()
    {
        return XSDTypes.KeyRef;
    }

    @Override
    public XSDIdentityConstraint getRefer() throws XSDOMException
    {
        IUmlTaggedValue taggedValue = getTaggedValue(XsdTagDefinition.refer);

        // A null or empty reference list gives null. When several references are present, only
        // index 0 counts. With two entries, for example, the second is never looked at.
        if (taggedValue.getReferenceValues() != null && taggedValue.getReferenceValues().size() >= 1)
        {
            if (taggedValue.getReferenceValues().get(0) instanceof IUmlConstraint)
            {
                IUmlConstraint constraint = (IUmlConstraint) taggedValue.getReferenceValues().get(0);

                // A reference to a constraint that is neither unique nor key, such as another
                // keyref, gives null instead of an error.
                if (XSDOMUtils.isXSDUnique(constraint) || XSDOMUtils.isXSDKey(constraint))
                {
                    try
                    {
                        // The factory turns the UML constraint into its XSD object, which is then
                        // cast to XSDIdentityConstraint.
                        return (XSDIdentityConstraint) getEnvironment().getFactory().loadXMLSoapElement(constraint);
                    }
                    catch (XMLSoapException e)
                    {
                        // Factory failures are wrapped, so callers only have to handle
                        // XSDOMException.
                        throw new XSDOMException(e);
                    }
                }
            }
        }

        // Reached when the tag has no usable reference, the first value is not an IUmlConstraint,
        // or that constraint is neither unique nor key.
        return null;
    }

    @Override
    public XSDStructure getParent() throws XSDOMException
    {
        return getElementParent();
    }
}
