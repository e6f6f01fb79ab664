package com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
* This class implements extension element <code>&lt;plt:partnerLinkType&gt;</code>.
*/

public class PartnerLinkTypeImpl implements PartnerLinkType {

    /**
     * The QName of the extension element.
     */
    private QName elementType = BpelConstants.Q_ELEMENT_PARTNER_LINK_TYPE;

    /**
     * The required attribute in the extension element.
     */
    private Boolean required = null;

    /**
     * The name of this <code>&lt;partnerLinkType&gt;</code>
     */
    private QName name = null;

    /**
     * The <code>&lt;wsdl:documentation&gt;</code> - element described here.
     */
    private Element documentationElement = null;

    /**
     * The <code>&lt;plt:role&gt;</code> elements described here.
     */
    private List roles = new Vector();

    /**
     * The list of those attribute names which are native to the extension element
     */
    private List nativeAttributeNames =
            Arrays.asList( BpelConstants.PARTNER_LINK_TYPE_ATTR_NAMES );

    //---Implementation of interface PartnerLinkType---//

    public void setQName(QName qName) {
        // This sets the name attribute, not the element type, which is held separately in
        // elementType.
        this.name = qName;
    }

    public QName getQName() {
        return name;
    }

    public void setDocumentationElement(Element element) {
        documentationElement = element;
    }

    public Element getDocumentationElement() {
        return documentationElement;
    }

    public List getRoles() {
        // Returns the live list, not a copy, so changes made through it are what marshall prints.
        return roles;
    }

    public void addRole(Role role) {
        // Null and duplicate roles are accepted; marshall skips nulls.
        roles.add(role);
    }

    //---Implementation of interface ExtensibilityElement---//

    public void setElementType(QName elementType) {
        this.elementType = elementType;
    }

    public QName getElementType() {
        return elementType;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    /**
     * Null means the required attribute is left out when written.
     */
    public Boolean getRequired() {
        return required;
    }

    public List getNativeAttributeNames() {
        // Backed by a constant array via Arrays.asList, so add or remove throws
        // UnsupportedOperationException.
        return nativeAttributeNames;
    }
}
