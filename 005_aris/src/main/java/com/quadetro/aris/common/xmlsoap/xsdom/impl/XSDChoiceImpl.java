/*
 * Represents a choice model group over a UML element. XSDInnerGroupImpl supplies the shared group
 * behaviour, and this subclass only fixes the element kind, the choice order and the element-level
 * parent lookup.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOrder;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;

public class XSDChoiceImpl extends XSDInnerGroupImpl {
    
    protected XSDChoiceImpl(IUmlModelElement umlElement, SOAEnvironmentImpl environment) {
        super(umlElement, environment);
    }

    public XSDTypes getElementType() {
        return XSDTypes.Choice;
    }

    /**
     * The order is constant rather than read from a tagged value, because the class itself decides
     * the compositor.
     */
    public XSDOrder getOrder() throws XSDOMException {
        return XSDOrder.choice;
    }

    public XSDStructure getParent() throws XSDOMException {
        return this.getElementParent();
    }
}
