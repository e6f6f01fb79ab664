/*
 * Views a UML class as the complex content of a complex type and carries no data beyond the mixed
 * flag read from the class's tagged values. XSDComplexTypeImpl builds it from the complex type's
 * own UML class when that type is restricted or extended, so this flag reads the same tag as the
 * type's isMixed.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.aris.profile.XsdTagDefinition;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDComplexContent;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;

public class XSDComplexContentImpl extends XSDStructureImpl
                                   implements XSDComplexContent {

    protected XSDComplexContentImpl(IUmlModelElement umlElement, SOAEnvironmentImpl environment) {
        super(umlElement, environment);
    }

    public IUmlClass getUmlModelElement() {
        return (IUmlClass) super.getUmlModelElement();
    }

    public XSDTypes getElementType() {
        return XSDTypes.ComplexContent;
    }

    public boolean isMixed() throws XSDOMException {
        return this.getBooleanTaggedValue(XsdTagDefinition.mixed);
    }

    public XSDStructure getParent() throws XSDOMException {
        return null;
    }
}
