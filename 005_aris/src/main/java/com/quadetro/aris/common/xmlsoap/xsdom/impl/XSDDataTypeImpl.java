/*
 * Represents a built-in XML Schema data type backed by a UML element; it takes its name directly
 * from the UML name and always reports itself as built-in with no parent.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDDataType;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;

public class XSDDataTypeImpl extends XSDSimpleTypeImpl implements XSDDataType {

    protected XSDDataTypeImpl(IUmlModelElement umlElement, SOAEnvironmentImpl environment) {
        super(umlElement, environment);
    }

    public XSDTypes getElementType() {
        return XSDTypes.DataType;
    }

    /**
     * Bypasses any inherited name logic and returns the raw UML name.
     */
    public String getName() {
        return this.getUmlModelElement().getName();
    }

    /**
     * Both the local name and the namespace name must match exactly, so a type named anyType in
     * any other namespace is not reported as the schema's anyType.
     */
    public boolean isAnyType() {
        return this.getName().equals("anyType") &&
               this.getUmlModelElement().getNamespace().getName().equals("http://www.w3.org/2001/XMLSchema");
    }

    public XSDStructure getParent() throws XSDOMException {
        // built-in data types have no parent
        return null;
    }

    public boolean isBuiltInType() throws XSDOMException {
        return true;
    }
}
