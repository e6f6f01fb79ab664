/*
 * Writes and reads partner link type elements for WSDL4J, with one instance serving both
 * directions. Writing walks the model downward: marshall prints the outer element, printRoles
 * prints each role, and printPortType prints each role's port type reference, with prefixes
 * resolved through the Definition. Reading walks the DOM: unmarshall builds the model through the
 * registry, and parseRole resolves each role's port type in the Definition. When that port type
 * does not exist yet, parseRole adds a stub, so parsing can change the Definition.
 */
package com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel;

import com.ibm.wsdl.util.xml.DOMUtils;
import com.ibm.wsdl.util.xml.QNameUtils;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import javax.wsdl.Definition;
import javax.wsdl.PortType;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.ExtensionDeserializer;
import javax.wsdl.extensions.ExtensionRegistry;
import javax.wsdl.extensions.ExtensionSerializer;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * This class implements the serialization of the extensibility element
 * <code>&lt;plt:partnerLinkType&gt;</code> according to the WS-BPEL specification,
 * and provides means for the parsing of that element.
 */
public class PartnerLinkTypeSerializer implements ExtensionSerializer, ExtensionDeserializer, Serializable {

    /**
     * Marshalls the partnerLinkType extension element together with its roles
     * and their port type references.
     */
    public void marshall(Class parentType,
                         QName elementType,
                         ExtensibilityElement extension,
                         PrintWriter pw,
                         Definition def,
                         ExtensionRegistry extReg) throws WSDLException {

        PartnerLinkType partnerLinkType = (PartnerLinkType) extension;

        if (partnerLinkType != null) {
            String qualifiedName =
                    DOMUtils.getQualifiedValue(
                            BpelConstants.NS_URI_PARTNER_LINK, BpelConstants.ELEMENT_PARTNER_LINK_TYPE, def);

            // The indent is a fixed eight spaces, and roles and port types are indented two and
            // four spaces further.
            pw.print("        " + "<" + qualifiedName);
            // Only the local part is printed, which matches unmarshall placing the name in the
            // Definition's target namespace.
            DOMUtils.printAttribute(BpelConstants.ATTR_NAME, partnerLinkType.getQName().getLocalPart(), pw);

            Boolean required = partnerLinkType.getRequired();
            // A null required flag leaves the attribute out; otherwise it prints true or false.
            if (required != null)
                DOMUtils.printQualifiedAttribute(BpelConstants.Q_ATTR_REQUIRED, required.toString(), def, pw);

            pw.println('>');

            // The element is always written with separate start and end tags, even when there are
            // no roles.
            printRoles(partnerLinkType.getRoles(), def, pw);

            pw.println("        " + "</" + qualifiedName + '>');
        }
    }

    /**
     * Prints the many <code>&lt;plnk:role&gt;</code> elements
     */
    private void printRoles(List roles, Definition def, PrintWriter pw) throws WSDLException {

        // A null list writes nothing, leaving the outer element with no children.
        if (roles == null) return;

        String qualifiedName =
                DOMUtils.getQualifiedValue(BpelConstants.NS_URI_PARTNER_LINK, BpelConstants.ELEMENT_ROLE, def);
        Iterator iterator = roles.iterator();

        while (iterator.hasNext()) {
            Role role = (Role) iterator.next();
            if (role == null) continue;

            pw.print("          " + "<" + qualifiedName);
            if (role.getName() != null)
                DOMUtils.printAttribute(BpelConstants.ATTR_NAME, role.getName(), pw);
            pw.println('>');

            // Each role prints at most one port type reference, since the model holds a single
            // PortType.
            printPortType(role.getPortType(), def, pw);

            pw.println("          " + "</" + qualifiedName + '>');
        }
    }

    /**
     * Prints the one <code>&lt;plnk:portType&gt;</code> element
     */
    private void printPortType(PortType portType, Definition def, PrintWriter pw) throws WSDLException {

        if (portType == null) return;

        String qualifiedName =
                DOMUtils.getQualifiedValue(BpelConstants.NS_URI_PARTNER_LINK, BpelConstants.ELEMENT_PORT_TYPE, def);

        pw.print("            " + "<" + qualifiedName);
        // The name is printed as a prefixed QName, and the prefix comes from the Definition's
        // namespace declarations.
        if (portType.getQName() != null)
            DOMUtils.printQualifiedAttribute(BpelConstants.ATTR_NAME, portType.getQName(), def, pw);
        pw.println("/>");
    }

    /**
     * Unmarshalls the <code>&lt;partnerLinkType&gt;</code> extension element.
     */
    public ExtensibilityElement unmarshall(Class parentType,
                                           QName elementType,
                                           Element el,
                                           Definition def,
                                           ExtensionRegistry extReg) throws WSDLException {
        Element tmpEl;

        // The concrete class comes from the registry's type mapping, and WsdlExtensionRegistry
        // maps this element under Definition to PartnerLinkTypeImpl.
        PartnerLinkType partnerLinkType =
                (PartnerLinkType) extReg.createExtension(parentType, elementType);

        // get name of <plt:partnerLinkType...> element
        String attrValue = DOMUtils.getAttribute(el, BpelConstants.ATTR_NAME);
        // For example, name="buyerLT" in a Definition whose target namespace is urn:example gives
        // the QName {urn:example}buyerLT.
        if (attrValue != null) {
            // the name is placed in the target namespace of the definition
            partnerLinkType.setQName(new QName(def.getTargetNamespace(), attrValue));
        }
        // read the WSDL-qualified required attribute
        String requiredStr = DOMUtils.getAttributeNS(
                el, BpelConstants.Q_ATTR_REQUIRED.getNamespaceURI(), BpelConstants.Q_ATTR_REQUIRED.getLocalPart());
        // Boolean.valueOf yields true only for "true" in any letter case, so any other text, such
        // as "yes", becomes false.
        if (requiredStr != null) {
            partnerLinkType.setRequired(Boolean.valueOf(requiredStr));
        }
        // parse the <plnk:role> children; any other child element is rejected

        tmpEl = DOMUtils.getFirstChildElement(el);    // 'plnk:role' - elements
        // Children are visited in document order, so the roles keep that order in the list.
        while (tmpEl != null) {
            if (QNameUtils.matches(BpelConstants.Q_ELEMENT_ROLE, tmpEl)) {
                Role role = parseRole(PartnerLinkType.class,
                        BpelConstants.Q_ELEMENT_ROLE,
                        tmpEl,
                        extReg,
                        def);
                partnerLinkType.addRole(role);
            } else {
                // The first child that is not a role aborts the whole parse with a WSDLException,
                // and no model is returned.
                DOMUtils.throwWSDLException(tmpEl);
            }

            tmpEl = DOMUtils.getNextSiblingElement(tmpEl);
        }
        return partnerLinkType;
    }

    /**
     * Parsing method for <code>&lt;role&gt;</code> element
     */
    private Role parseRole(Class parentType,
                           QName elementType,
                           Element roleElement,
                           ExtensionRegistry extReg,
                           Definition def) throws WSDLException {

        // Roles are created through the mapping keyed by PartnerLinkType, which
        // WsdlExtensionRegistry maps to RoleImpl.
        Role role = (Role) extReg.createExtension(parentType, elementType);

        // read role's attributes
        String roleAttrValue;
        roleAttrValue = DOMUtils.getAttribute(roleElement, BpelConstants.ATTR_NAME);
        if (roleAttrValue != null)
            role.setName(roleAttrValue);

        // Only the first child element is examined, and any later siblings are ignored.
        Element tmpEl = DOMUtils.getFirstChildElement(roleElement);
        Element portTypeElement = null;

        if (QNameUtils.matches(BpelConstants.Q_ELEMENT_PORT_TYPE, tmpEl)) {
            portTypeElement = tmpEl;
            QName portTypeNameValue;

            try {
                // Passing false makes the attribute optional, so a missing name is not an error
                // here.
                portTypeNameValue = DOMUtils.getQualifiedAttributeValue(
                        portTypeElement, BpelConstants.ATTR_NAME, BpelConstants.ELEMENT_PORT_TYPE, false, def);
            } catch (WSDLException e) {
                // an unprefixed port type name is taken as an unqualified name
                if (e.getFaultCode().equals("NO_PREFIX_SPECIFIED"))
                {
                    // For example, name="buyerPT" with no prefix yields a QName with local part
                    // buyerPT and no namespace. roleAttrValue is reused here because the role name
                    // has already been stored.
                    roleAttrValue = DOMUtils.getAttribute(portTypeElement, BpelConstants.ATTR_NAME);
                    portTypeNameValue = new QName(roleAttrValue);
                } else {
                    throw e;
                }
            }

            if (portTypeNameValue != null) {
                PortType portType = def.getPortType(portTypeNameValue);
                // Without the stub the role would hold no port type; adding it to the Definition
                // means later lookups of the same QName, including from other roles, get this same
                // object.
                if (portType == null) {
                    // need to create a stub in the Definition
                    portType = def.createPortType();
                    portType.setQName(portTypeNameValue);
                    def.addPortType(portType);
                }
                role.setPortType(portType);
            }
        } else {
            // A first child that is not a portType aborts the parse with a WSDLException.
            DOMUtils.throwWSDLException(tmpEl);
        }
        return role;
    }
}
