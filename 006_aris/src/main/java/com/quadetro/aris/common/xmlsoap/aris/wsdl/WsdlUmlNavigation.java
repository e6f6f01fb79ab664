/*
 * Static lookups over a UML model where WSDL and BPEL concepts are marked by stereotypes. Each is*
 * predicate pairs an instanceof check with a stereotype test. The get* methods walk dependencies,
 * element residences, attributes or operations and keep only the elements those predicates accept.
 * Navigation runs from a wsdlDefinition component to its resident port types and partner link
 * types, between partner link types and port types through bpelRole usages, and down to message
 * parts and port type operations. No state is kept, and a failed single lookup returns null while
 * list methods return a fresh, possibly empty list.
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
   /**
    * Only static methods exist here, so the private constructor keeps the class from being
    * instantiated.
    */
   private WsdlUmlNavigation() {
      
   }
   
   /**
    * Scans the element's supplier dependencies, and the first match in list order wins. A match
    * needs a client that is a class or data type stereotyped xsdSchema, reached through a
    * dependency that itself carries xsdContains. An xsdSchema client reached through a dependency
    * without that stereotype is skipped, and null means nothing matched.
    */
   public static IUmlClass getXsdSchema(IUmlModelElement element) {
      List dependencies = element.getSupplierDependencies();
      for (Iterator iter = dependencies.iterator(); iter.hasNext();) {
         IUmlDependency dependency = (IUmlDependency) iter.next();
         IUmlModelElement client = dependency.getClient();
         if ((client instanceof IUmlClass || client instanceof IUmlDataType) &&
             UmlStereotypesUtilities.hasStereotype(client, "xsdSchema") &&
             UmlStereotypesUtilities.hasStereotype(dependency, "xsdContains")) {
            return (IUmlClass) client;
         }
      }
      return null;
   }

   /**
    * Returns the first container component, in residence order, that is stereotyped
    * wsdlDefinition, or null when the element resides in none.
    */
   public static IUmlComponent getWsdlDefinition(IUmlModelElement element) {
      final Iterator elementResidencesIterator = element.getElementResidencesToContainers().iterator();
      while (elementResidencesIterator.hasNext()) {
         IUmlElementResidence elementResidence = (IUmlElementResidence) elementResidencesIterator.next();
         IUmlComponent component = elementResidence.getComponent();
         if (UmlStereotypesUtilities.hasStereotype(component, "wsdlDefinition"))
            return component;
      }
      return null;
   }

   /**
    * A role is a usage dependency stereotyped bpelRole. getRoles and getPartnerLinkTypesByPortType
    * use this test to filter dependencies.
    */
   public static boolean isRole(IUmlModelElement element) {
      return element instanceof IUmlUsage && UmlStereotypesUtilities.hasStereotype(element, "bpelRole");
   }

   public static boolean isPortType(IUmlModelElement element) {
      return element instanceof IUmlInterface && UmlStereotypesUtilities.hasStereotype(element, "wsdlPortType");
   }

   public static boolean isPartnerLinkType(IUmlModelElement element) {
      return element instanceof IUmlClass && UmlStereotypesUtilities.hasStereotype(element, "bpelPartnerLinkType");
   }
   
   public static boolean isWsdlDefinition(IUmlModelElement element) {
      return element instanceof IUmlComponent && UmlStereotypesUtilities.hasStereotype(element, "wsdlDefinition");
   }

   public static boolean isWsdlMessage(IUmlModelElement element) {
      return element instanceof IUmlClass && UmlStereotypesUtilities.hasStereotype(element, "wsdlMessage");
   }

   public static boolean isWsdlPart(IUmlModelElement element) {
      return element instanceof IUmlAttribute && UmlStereotypesUtilities.hasStereotype(element, "wsdlPart");
   }

   public static boolean isWsdlOperation(IUmlModelElement element) {
      return element instanceof IUmlOperation && UmlStereotypesUtilities.hasStereotype(element, "wsdlOperation");
   }

   /**
    * Collects the class's client dependencies that are roles, keeping their original order. The
    * class is the client side of each role, and getPortTypeByRole follows the supplier side.
    * Returns an empty list when none qualify.
    */
   public static List getRoles(IUmlClass partnerTypeLinkType) {
      List roles = new ArrayList();
      List dependencies = partnerTypeLinkType.getClientDependencies();
      final Iterator iterator = dependencies.iterator();
      while (iterator.hasNext()) {
         IUmlDependency dependency = (IUmlDependency) iterator.next();
         if (isRole(dependency))
            roles.add(dependency);
      }
      return roles;
   }

   /**
    * Follows the role to its supplier and returns it only when it is an interface stereotyped
    * wsdlPortType, otherwise null.
    */
   public static IUmlInterface getPortTypeByRole(IUmlDependency role) {
      IUmlModelElement element = role.getSupplier();
      return isPortType(element) ? (IUmlInterface) element : null;
   }

   /**
    * Uses the name of the enclosing namespace as the URI. The result is the empty string both when
    * there is no namespace and when the namespace is unnamed.
    */
   public static String getNamespaceURI(IUmlModelElement element) {
      IUmlNamespace namespace = element.getNamespace();
      return namespace == null ? "" : getName(namespace);
   }

   /**
    * Never returns null: an unnamed element yields the empty string.
    */
   public static String getName(IUmlModelElement element) {
      String name = element.getName();
      if (name == null)
         name = "";
      return name;
   }

   /**
    * Linear, case-sensitive exact search over the list, and the first match wins. A null name
    * returns null without scanning. Elements whose name is null never match, and each entry must
    * be an IUmlModelElement or the cast throws.
    */
   public static IUmlModelElement getElementByName(List elements, String name) {
      if (name == null)
         return null;
      for (Iterator iterator = elements.iterator(); iterator.hasNext();) {
         IUmlModelElement element = (IUmlModelElement) iterator.next();
         String elementName = element.getName();
         if (elementName != null && elementName.equals(name))
            return element;
      }
      return null;
   }

   /**
    * Returns the definition's residents that are partner link types, in residence order.
    * getPortTypes below does the same for port types.
    */
   public static List getPartnerLinkTypes(IUmlComponent wsdlDefinition) {
      List elemList = new ArrayList();
      List elemRess = wsdlDefinition.getRelationshipsToResidents();
      final Iterator iterator = elemRess.iterator();
      while (iterator.hasNext()) {
         IUmlElementResidence elementResidence = (IUmlElementResidence) iterator.next();
         IUmlModelElement elem = elementResidence.getResident();
         if (isPartnerLinkType(elem))
            elemList.add(elem);
      }
      return elemList;
   }

   public static List getPortTypes(IUmlComponent wsdlDefinition) {
      List elemList = new ArrayList();
      List elemRess = wsdlDefinition.getRelationshipsToResidents();
      final Iterator iterator = elemRess.iterator();
      while (iterator.hasNext()) {
         IUmlElementResidence elementResidence = (IUmlElementResidence) iterator.next();
         IUmlModelElement elem = elementResidence.getResident();
         if (isPortType(elem))
            elemList.add(elem);
      }
      return elemList;
   }

   /**
    * Walks the port type's supplier dependencies, keeps the roles, and maps each role to its
    * client partner link type. Roles whose client is not a partner link type are dropped. A
    * partner link type reached through two roles appears twice, because duplicates are not
    * removed.
    */
   public static List getPartnerLinkTypesByPortType(IUmlInterface portType) {
      List partnerLinkTypes = new ArrayList();
      List roles = portType.getSupplierDependencies();
      final Iterator iterator = roles.iterator();
      while (iterator.hasNext()) {
         IUmlDependency role = (IUmlDependency) iterator.next();
         if (isRole(role)) {
            IUmlClass partnerLinkType = getPartnerLinkTypeByRole(role);
            if (partnerLinkType != null)
               partnerLinkTypes.add(partnerLinkType);
         }
      }
      return partnerLinkTypes;
   }

   /**
    * Inverse of getPortTypeByRole: returns the role's client if it is a class stereotyped
    * bpelPartnerLinkType, else null.
    */
   public static IUmlClass getPartnerLinkTypeByRole(IUmlDependency role) {
      IUmlModelElement element = role.getClient();
      return isPartnerLinkType(element) ? (IUmlClass) element : null;
   }

   /**
    * Keeps only the message's attributes stereotyped wsdlPart, in declaration order. Every entry
    * of getAttributes must be an IUmlAttribute for the cast.
    */
   public static List getParts(IUmlClass message) {
      List parts = new ArrayList();
      List attributes = message.getAttributes();
      final Iterator iterator = attributes.iterator();
      while (iterator.hasNext()) {
         IUmlAttribute element = (IUmlAttribute) iterator.next();
         if (isWsdlPart(element))
            parts.add(element);
      }
      return parts;
   }

   /**
    * Filters the interface's operations down to those stereotyped wsdlOperation, preserving their
    * order.
    */
   public static List getOperations(IUmlInterface portType) {
      List operations = new ArrayList();
      List el = portType.getOperations();
      final Iterator iterator = el.iterator();
      while (iterator.hasNext()) {
         IUmlOperation operation = (IUmlOperation) iterator.next();
         if (isWsdlOperation(operation))
            operations.add(operation);
      }
      return operations;
   }
}
