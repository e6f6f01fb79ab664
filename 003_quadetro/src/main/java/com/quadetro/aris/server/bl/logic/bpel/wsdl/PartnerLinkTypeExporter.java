/*
 * Converts a UML class that describes a partner link type into a BPEL partnerLinkType
 * extensibility element on the WSDL definition held by a shared WsdlDefinitionCreator. export
 * registers the partner-link namespace and the type's own namespace, then names the element.
 * exportRoles then walks the role dependencies of the UML class. Each role whose port type
 * interface can be found becomes a Role that points at that port type, and an import of the
 * interface's WSDL document is added to the definition. The element is attached to the definition
 * only after all roles have been filled in.
 */
package com.quadetro.aris.server.bl.logic.bpel.wsdl;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.xmlsoap.aris.wsdl.WsdlUmlNavigation;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.PartnerLinkType;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.PartnerLinkTypeImpl;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.Role;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.RoleImpl;

import java.util.Iterator;

import javax.wsdl.Definition;
import javax.wsdl.Import;
import javax.wsdl.PortType;
import javax.xml.namespace.QName;

/**
 * Exportiert eine UML-Partnerlinktype in die WSDL-Repräsentation.
 */
class PartnerLinkTypeExporter {
	private final WsdlDefinitionCreator definitionCreator;
	private final IUmlClass umlPartnerLinkType;
	/**
	 * Stays null until export creates it, so exportRoles and exportRole must only run from within
	 * export.
	 */
	private PartnerLinkType partnerLinkType;

	public PartnerLinkTypeExporter(IUmlClass umlPartnerLinkType, WsdlDefinitionCreator definitionCreator) {
		super();
		this.umlPartnerLinkType = umlPartnerLinkType;
		this.definitionCreator = definitionCreator;
		this.partnerLinkType = null  ;
	}

	public void export()
	{
		definitionCreator.addNamespace("plnk", "http://schemas.xmlsoap.org/ws/2003/05/partner-link/");
		partnerLinkType = new PartnerLinkTypeImpl();
		// Namespaces anlegen
		String namespace = WsdlUmlNavigation.getNamespaceURI(umlPartnerLinkType);
		definitionCreator.addNamespace(namespace);
		partnerLinkType.setQName(new QName(namespace, WsdlUmlNavigation.getName(umlPartnerLinkType)));
		exportRoles();
		getWsdlDefinition().addExtensibilityElement(partnerLinkType);
	}

	private void exportRoles() {
		Iterator<IUmlDependency> roleIterator =  WsdlUmlNavigation.getRoles(umlPartnerLinkType).iterator();
		while(roleIterator.hasNext()){
			exportRole(roleIterator.next());
		}
	}

	private void exportRole(IUmlDependency umlRole) {
		IUmlInterface umlRoleInterface = WsdlUmlNavigation.getPortTypeByRole(umlRole);
		// A role without a port type interface is skipped, so the partner link type can end up
		// with fewer roles than there are dependencies.
		if (umlRoleInterface == null) {
			return;
		}
		Role role  = new RoleImpl();
		role.setName(WsdlUmlNavigation.getName(umlRole));
		// The port type only carries the qualified name and is never added to the definition; the
		// definition instead receives an import of the interface's own WSDL document.
		PortType portType = getWsdlDefinition().createPortType();
		String namespace = WsdlUmlNavigation.getNamespaceURI(umlRoleInterface);
		String localName = WsdlUmlNavigation.getName(umlRoleInterface);
		// Registering the namespace gives the definition a prefix for the port type's qualified
		// name; a URI that is already known keeps its existing prefix.
		definitionCreator.addNamespace(namespace);
		portType.setQName(new QName(namespace, localName));
		role.setPortType(portType);
		partnerLinkType.addRole(role);

		Import roleImport = getWsdlDefinition().createImport();
		roleImport.setNamespaceURI(namespace);
		// The import location is the document name that WsdlUtils derives for the interface, with
		// a .wsdl suffix.
		roleImport.setLocationURI(WsdlUtils.getDocumentName(definitionCreator.getArisContext(), umlRoleInterface, ".wsdl"));
		getWsdlDefinition().addImport(roleImport);
	}

	private Definition getWsdlDefinition() {
		return definitionCreator.getWsdlDefinition();
	}
}
