/*
 * Wraps a model role element as a BPEL Role and adds the BPEL role attribute names to the native
 * set. getPortType looks up the role's port type in the wrapped object on every call and converts
 * it through JavaxWsdlFactory. The element type is kept locally and starts at the BPEL role
 * element name.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl;

import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.BpelConstants;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.Role;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLElement;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLRole;

import java.util.Arrays;

import javax.wsdl.PortType;
import javax.xml.namespace.QName;

public class RoleImpl extends WSDLElementImpl implements Role {

    private QName elementType = BpelConstants.Q_ELEMENT_ROLE;

    public RoleImpl(WSDLElement role) {
        super(role);
        nativeAttributeNames.addAll(Arrays.asList(BpelConstants.ROLE_ATTR_NAMES));
    }

    /**
     * Narrows the wrapped object to WSDLRole so getPortType can reach its port type.
     */
    protected WSDLRole getArisWsdlOMObject() {
        return (WSDLRole) super.getArisWsdlOMObject();
    }

    public void setName(String name) {
        throw new UnsupportedOperationException("not yet impl.");

    }

    public void setPortType(PortType portType) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public PortType getPortType() {
        try {
            // The factory result is cast to PortType, and a model error becomes a
            // WSDLOMWrapperException.
            return (PortType) JavaxWsdlFactory.loadJavaxWsdlElement(getArisWsdlOMObject().getPortType());
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
    }

    public void setElementType(QName qname) {
        this.elementType = qname;
    }

    public QName getElementType() {
        return elementType;
    }

    public void setRequired(Boolean required) {
        throw new UnsupportedOperationException("not yet impl.");

    }

    /**
     * Reports false whatever the wrapped role holds.
     */
    public Boolean getRequired() {
        return false;
    }

}
