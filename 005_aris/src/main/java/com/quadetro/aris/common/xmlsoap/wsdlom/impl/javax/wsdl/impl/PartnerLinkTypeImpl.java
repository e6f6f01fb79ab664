/*
 * Adapts a WSDL partner-link-type model object to the BPEL PartnerLinkType interface. The
 * constructor registers the BPEL partner-link-type attribute names as native. getRoles reads the
 * roles from the wrapped object on each call and wraps each one in a new RoleImpl. The element
 * type and required flag live only in this adapter and are never written to the model.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl;

import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.BpelConstants;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.PartnerLinkType;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.Role;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLPartnerLinkType;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLRole;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

public class PartnerLinkTypeImpl extends WSDLElementImpl implements PartnerLinkType {

    /**
     * Starts as the BPEL partnerLinkType element name until setElementType replaces it.
     */
    private QName elementType = BpelConstants.Q_ELEMENT_PARTNER_LINK_TYPE;

    /**
     * Null means setRequired was never called.
     */
    private Boolean required = null;

    public PartnerLinkTypeImpl(WSDLPartnerLinkType partnerLinkType) {
        super(partnerLinkType);
        nativeAttributeNames.addAll(Arrays
                .asList(BpelConstants.PARTNER_LINK_TYPE_ATTR_NAMES));
    }

    protected WSDLPartnerLinkType getArisWsdlOMObject() {
        return (WSDLPartnerLinkType) super.getArisWsdlOMObject();
    }

    public void setQName(QName qName) {
        throw new UnsupportedOperationException("not yet impl.");

    }

    public List<Role> getRoles() {
        try {
            // A WSDLOMException is rethrown unchecked because the interface method declares no
            // checked exception.
            return loadRoles(getArisWsdlOMObject().getRoles());
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
    }

    public void addRole(Role role) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public void setElementType(QName qname) {
        this.elementType = qname;
    }

    public QName getElementType() {
        return elementType;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public Boolean getRequired() {
        return required;
    }

    public Element getDocumentationElement() {
        return null;
    }

    /**
     * Builds a new list in the input's order, so edits to the result do not reach the model; an
     * empty input yields an empty list.
     */
    private static List<Role> loadRoles(List<WSDLRole> roles) {
        List<Role> list = new ArrayList<Role>();
        for (WSDLRole role : roles) {
            list.add(new RoleImpl(role));
        }
        return list;
    }

}
