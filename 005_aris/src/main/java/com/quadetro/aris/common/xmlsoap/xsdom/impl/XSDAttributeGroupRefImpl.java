/*
 * Wraps a UML attribute that points at an attribute group, and resolves the target on demand by
 * loading the attribute's UML type through the environment's factory.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDAttributeGroup;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDAttributeGroupRef;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;

public class XSDAttributeGroupRefImpl extends XSDIsTopLevelImpl implements XSDAttributeGroupRef {

    protected XSDAttributeGroupRefImpl(IUmlModelElement umlElement, SOAEnvironmentImpl environment) {
        super(umlElement, environment);
    }

    public IUmlAttribute getUmlModelElement() {
        return (IUmlAttribute) super.getUmlModelElement();
    }

    public XSDTypes getElementType() {
        return XSDTypes.AttributeGroupRef;
    }

    /**
     * Resolves again on every call. A null UML type gives null, and so does a loaded structure
     * that is not an attribute group. A factory failure is rethrown as XSDOMException with the
     * original as its cause.
     */
    public XSDAttributeGroup getReference() throws XSDOMException {
        if (this.getUmlModelElement().getType() != null) {
            XSDStructure structure = null;
            try {
                structure = (XSDStructure) this.getEnvironment().getFactory().loadXMLSoapElement(this.getUmlModelElement().getType());
            } catch (XMLSoapException e) {
                throw new XSDOMException(e);
            }

            if (structure instanceof XSDAttributeGroup)
                return (XSDAttributeGroup) structure;
        }
        return null;
    }

    /**
     * Uses the element-level parent lookup, unlike the attribute group itself, which uses the
     * global-element one.
     */
    public XSDStructure getParent() throws XSDOMException {
        return this.getElementParent();
    }
}
