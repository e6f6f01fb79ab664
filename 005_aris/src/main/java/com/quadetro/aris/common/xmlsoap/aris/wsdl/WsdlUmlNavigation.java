/*
 * Static queries over a UML model that stands for WSDL and XSD structures through stereotypes. The
 * predicates test an element's UML kind together with one stereotype. The finders walk
 * dependencies, element residences, attributes and operations and keep only the entries that pass
 * those predicates. A role is a usage dependency from a partner link type (the client) to a port
 * type (the supplier), so one role can be followed either way with getPortTypeByRole and
 * getPartnerLinkTypeByRole. List finders return new lists, empty when nothing matches, and
 * single-element finders return the first match or null.
 */
package com.quadetro.aris.common.xmlsoap.aris.wsdl;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementResidence;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlUsage;
import com.quadetro.aris.common.uml.utilities.UmlStereotypesUtilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WsdlUmlNavigation {
	private WsdlUmlNavigation() {
	}

	/**
	 * Walks the dependencies in which the element is the supplier and returns the first client
	 * stereotyped xsdSchema.
	 */
	public static IUmlClass getXsdSchema(IUmlModelElement umlElement) {
		for (Iterator it = umlElement.getSupplierDependencies().iterator(); it.hasNext();) {
			IUmlDependency dep = (IUmlDependency) it.next();
			IUmlModelElement model = dep.getClient();
			if (model instanceof IUmlClass || model instanceof IUmlDataType) {
				if (UmlStereotypesUtilities.hasStereotype(model, "xsdSchema")) {
					// The dependency must also be stereotyped xsdContains; a schema linked by any
					// other dependency is skipped.
					if (UmlStereotypesUtilities.hasStereotype(dep, "xsdContains")) {
						return (IUmlClass) model;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Returns the first wsdlDefinition component among the containers the element resides in, or
	 * null if there is none.
	 */
	public static IUmlComponent getWsdlDefinition(IUmlModelElement umlElement) {
		for (Iterator it = umlElement.getElementResidencesToContainers().iterator(); it.hasNext();) {
			IUmlElementResidence residence = (IUmlElementResidence) it.next();
			IUmlComponent component = residence.getComponent();
			if (UmlStereotypesUtilities.hasStereotype(component, "wsdlDefinition")) {
				return component;
			}
		}
		return null;
	}

	public static boolean isRole(IUmlModelElement umlElement) {
		return umlElement instanceof IUmlUsage && UmlStereotypesUtilities.hasStereotype(umlElement, "bpelRole");
	}

	public static boolean isPortType(IUmlModelElement umlElement) {
		return umlElement instanceof IUmlInterface && UmlStereotypesUtilities.hasStereotype(umlElement, "wsdlPortType");
	}

	public static boolean isPartnerLinkType(IUmlModelElement umlElement) {
		return umlElement instanceof IUmlClass && UmlStereotypesUtilities.hasStereotype(umlElement, "bpelPartnerLinkType");
	}

	public static boolean isWsdlDefinition(IUmlModelElement umlElement) {
		return umlElement instanceof IUmlComponent && UmlStereotypesUtilities.hasStereotype(umlElement, "wsdlDefinition");
	}

	public static boolean isWsdlMessage(IUmlModelElement umlElement) {
		return umlElement instanceof IUmlClass && UmlStereotypesUtilities.hasStereotype(umlElement, "wsdlMessage");
	}

	public static boolean isWsdlPart(IUmlModelElement umlElement) {
		return umlElement instanceof IUmlAttribute && UmlStereotypesUtilities.hasStereotype(umlElement, "wsdlPart");
	}

	public static boolean isWsdlOperation(IUmlModelElement umlElement) {
		return umlElement instanceof IUmlOperation && UmlStereotypesUtilities.hasStereotype(umlElement, "wsdlOperation");
	}

	/**
	 * Takes only the usage dependencies stereotyped bpelRole, keeping their order, from the
	 * dependencies in which the partner link type is the client.
	 */
	public static List getRoles(IUmlClass partnerLinkType) {
		ArrayList roles = new ArrayList();
		for (Iterator it = partnerLinkType.getClientDependencies().iterator(); it.hasNext();) {
			IUmlDependency clientDependency = (IUmlDependency) it.next();
			if (isRole(clientDependency)) {
				roles.add(clientDependency);
			}
		}
		return roles;
	}

	public static IUmlInterface getPortTypeByRole(IUmlDependency role) {
		IUmlModelElement supplier = role.getSupplier();
		// Null when the supplier is not a port type, so callers can pass any dependency without
		// checking it first.
		return isPortType(supplier) ? (IUmlInterface) supplier : null;
	}

	/**
	 * The result is the enclosing namespace's name read through getName. No namespace, or a
	 * namespace with a null name, gives the empty string, so callers never get null.
	 */
	public static String getNamespaceURI(IUmlModelElement umlElement) {
		IUmlNamespace namespace = umlElement.getNamespace();
		return namespace == null ? "" : getName(namespace);
	}

	public static String getName(IUmlModelElement umlElement) {
		String elementName = umlElement.getName();
		return elementName == null ? "" : elementName;
	}

	public static IUmlModelElement getElementByName(List elements, String name) {
		// A null name matches nothing and returns at once.
		if (name == null) {
			return null;
		}
		for (Iterator it = elements.iterator(); it.hasNext();) {
			IUmlModelElement element = (IUmlModelElement) it.next();
			String elementName = element.getName();
			// Elements with null names are skipped, and the first equal name wins, so later
			// duplicates are ignored.
			if (elementName != null && elementName.equals(name)) {
				return element;
			}
		}
		return null;
	}

	/**
	 * Filters the residents of the WSDL definition component down to partner link types, in
	 * residence order.
	 */
	public static List getPartnerLinkTypes(IUmlComponent wsdlDefinition) {
		ArrayList partnerLinkTypes = new ArrayList();
		for (Iterator it = wsdlDefinition.getRelationshipsToResidents().iterator(); it.hasNext();) {
			IUmlModelElement resident = ((IUmlElementResidence) it.next()).getResident();
			if (isPartnerLinkType(resident)) {
				partnerLinkTypes.add(resident);
			}
		}
		return partnerLinkTypes;
	}

	/**
	 * Same walk as getPartnerLinkTypes, but keeps port types; the local list name is reused from
	 * that method.
	 */
	public static List getPortTypes(IUmlComponent wsdlDefinition) {
		ArrayList partnerLinkTypes = new ArrayList();
		for (Iterator it = wsdlDefinition.getRelationshipsToResidents().iterator(); it.hasNext();) {
			IUmlModelElement resident = ((IUmlElementResidence) it.next()).getResident();
			if (isPortType(resident)) {
				partnerLinkTypes.add(resident);
			}
		}
		return partnerLinkTypes;
	}

	public static List getPartnerLinkTypesByPortType(IUmlInterface portType) {
		ArrayList partnerLinkTypes = new ArrayList();
		for (Iterator it = portType.getSupplierDependencies().iterator(); it.hasNext();) {
			IUmlDependency supplierDependency = (IUmlDependency) it.next();
			// Only role dependencies lead from a port type to a partner link type, so other
			// supplier dependencies are skipped.
			if (!isRole(supplierDependency)) {
				continue;
			}
			IUmlClass partnerLinkType = WsdlUmlNavigation.getPartnerLinkTypeByRole(supplierDependency);
			// There is no removal of duplicates: if two roles of one partner link type point at
			// this port type, that partner link type appears twice.
			if (partnerLinkType != null) {
				partnerLinkTypes.add(partnerLinkType);
			}
		}
		return partnerLinkTypes;
	}

	public static IUmlClass getPartnerLinkTypeByRole(IUmlDependency role) {
		IUmlModelElement client = role.getClient();
		return isPartnerLinkType(client) ? (IUmlClass) client : null;
	}

	/**
	 * Keeps only the message attributes stereotyped wsdlPart, in attribute order.
	 */
	public static List getParts(IUmlClass wsdlMessage) {
		ArrayList parts = new ArrayList();
		for (Iterator it = wsdlMessage.getAttributes().iterator(); it.hasNext();) {
			IUmlAttribute part = (IUmlAttribute) it.next();
			if (isWsdlPart(part)) {
				parts.add(part);
			}
		}
		return parts;
	}

	/**
	 * Keeps only the port type's operations stereotyped wsdlOperation, in their original order.
	 */
	public static List getOperations(IUmlInterface portType) {
		ArrayList operations = new ArrayList();
		for (Iterator it = portType.getOperations().iterator(); it.hasNext();) {
			IUmlOperation operation = (IUmlOperation) it.next();
			if (isWsdlOperation(operation)) {
				operations.add(operation);
			}
		}
		return operations;
	}
}
