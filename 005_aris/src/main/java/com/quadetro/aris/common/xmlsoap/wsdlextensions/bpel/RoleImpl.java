package com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel;

import java.util.Arrays;
import java.util.List;

import javax.wsdl.PortType;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * This class implements the <code>&lt;plt:role&gt;</code> extension element.
 */

public class RoleImpl implements Role {

    /**
     * The QName of the extension element.
     */
    private QName elementType = BpelConstants.Q_ELEMENT_ROLE;

    /**
     * The required attribute in the extension element.
     */
    private Boolean required = null;

    /**
     * The name of the role as a NCName...
     */
    private String name = null;

    /**
     * The documentation element
     */
    private Element documentationElement = null;

    /**
     * The portType referenced by this role. Should be a pointer to the same object
     * which is held in the Definition.
     */
    private PortType portType = null;

    /**
     * The list of those attribute names which are native to the extension element
     */
    private List nativeAttributeNames =
            Arrays.asList(BpelConstants.ROLE_ATTR_NAMES);

    //---Implementation of interface Role---//

    public void setName(String qName) {
        // Stored as given; despite the parameter name, this is a plain string, not a QName.
        this.name = qName;
    }

    public String getName() {
        return name;
    }

    public void setDocumentationElement(Element element) {
        documentationElement = element;
    }

    public Element getDocumentationElement() {
        return documentationElement;
    }

    public void setPortType(PortType portType) {
        // No copy is made, so changes to the Definition's port type show through this role.
        this.portType = portType;
    }

    public PortType getPortType() {
        return portType;
    }

    //---Implementation of interface ExtensibilityElement---//

    public void setElementType(QName elementType) {
        // Defaults to Q_ELEMENT_ROLE, the key the registry uses for roles.
        this.elementType = elementType;
    }

    public QName getElementType() {
        return elementType;
    }

    public void setRequired(Boolean required) {
        // Kept only in memory; printRoles never writes required for a role.
        this.required = required;
    }

    public Boolean getRequired() {
        return required;
    }

    public List getNativeAttributeNames() {
        // Fixed-size list backed by ROLE_ATTR_NAMES; add or remove throws
        // UnsupportedOperationException.
        return nativeAttributeNames;
    }
}
