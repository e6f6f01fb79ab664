/*
 * Models a partner link type as a list of roles and renders it as plnk:partnerLinkType with one
 * plnk:role per role. Each role wraps a plnk:portType that names the role's port type by qualified
 * name. addRole ignores a role whose name is already present, and roles are written in insertion
 * order.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl;

import com.quadetro.aris.server.bl.logic.bpelexport.data.CanBeNestedInNamespace;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ABEBpPartnerLinkType extends CanBeNestedInNamespace implements
        IAsXMLRepresentable {

    /**
     * Holds BPELRole objects with distinct names, as enforced by addRole; the first one added
     * under a name is kept.
     */
    private List m_roles = new ArrayList();

	/**
     * Constructor
     * 
     * @param name
     */
    public ABEBpPartnerLinkType(String name) {
        super();
        setName(name);
    }

    /**
     * Constructor
     */
    public ABEBpPartnerLinkType() {
        super();
    }

    public Element getXmlRepresentation(Document doc, TransformerEnvironment env) {
        Element plnkXml = addElement(doc, "plnk:partnerLinkType");
        BPELHelper.setAttributeWithName(plnkXml, "name", this);
        // add roles
        Iterator iter = getRolesIterator();
        while (iter.hasNext()) {
            BPELRole role = (BPELRole) iter.next();
            Element roleXml = doc.createElement("plnk:role");
            BPELHelper.setAttributeWithName(roleXml, "name", role);
            Element portTypeXml = doc.createElement("plnk:portType");
            // The port type's qualified name is resolved against the WSDL definitions held by the
            // environment.
            BPELHelper.setAttributeWithQName(portTypeXml, "name", role
                    .getPortType(), env.getWSDLDefinitions());
            roleXml.appendChild(portTypeXml);
            plnkXml.appendChild(roleXml);
        }//while
        return handleXMLExtension(doc, plnkXml);
    }

    public void addRole(BPELRole role) {
        // Example: adding role "buyer" twice keeps the first object and silently drops the second,
        // even if its port type differs.
        BPELRole old = getRoleByName(role.getName());
        if (old != null)
            return;
        // add to list
        m_roles.add(role);
    }

    public Iterator getRolesIterator() {
        return m_roles.iterator();
    }

    /**
     * @param name
     *            name of the BPELRole
     * @return null if not found
     */
    public BPELRole getRoleByName(String name) {
        // Returns the first role whose name equals the argument exactly, case-sensitive, or null
        // when none matches or the list is empty.
        BPELRole role = null;
        Iterator iter = getRolesIterator();
        while (iter.hasNext()) {
            BPELRole curRole = (BPELRole) iter.next();
            if (curRole.getName().equals(name)) {
                role = curRole;
                break;
            }
        }
        return role;
    }

}
