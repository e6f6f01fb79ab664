package com.quadetro.aris.server.bl.logic.wsdlimport.cache;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;

import javax.wsdl.Operation;
import javax.wsdl.PortType;

/**
 * This interface is the description of a cache for WSDL import objects.
 *
 */
public interface WsdlImportCache extends ImportCacheBase
{
   /**
    * Test if this element is to be represented by a different element
    */
   boolean isElementDeleted(IUmlModelElement element);

   /**
    * Get the element which is used to represent the specified element
    */
   IUmlModelElement getDeletedElement(IUmlModelElement element);

   /**
    * Remember that the specified element is to be represented by another element
    */
   void addDeletedElement(IUmlModelElement element);

   /**
    * Remove from the list of deleted elements.
    */
   void removeDeletedElement(IUmlModelElement elem);

   /**
    * Returns the namespace with the specified <code>namespaceName</code>.
    */
   IUmlPackage getNamespace(String namespaceName);

   /**
    * Adds a namespace to the cache
    */
   void addNamespace(IUmlPackage wsdlNamespace);

   /**
    * Sets a package which contains no wsdl schema or wsdl definition objects
    * 
    */
   void setNoNamespacePackage(IUmlPackage noNamespacePackage);

   /**
    * Get the UML message with the specified <code>messageName</code>.
    */
   IUmlClass getMessage(String messageName);

   /**
    * Adds a message to the cache.
    */
   void addMessage(IUmlClass message);

   /**
    * Get the UML port type with the specified <code>portTypeName</code>.
    */
   IUmlInterface getPortType(String portTypeName);

   /**
    * Adds a port type to the cache.
    */
   void addPortType(IUmlInterface portType, PortType wsdlPortType);

   /**
    * Adds a operation to the cache.
    */
   void addOperation(IUmlOperation operation, Operation wsdlOperation);

   /**
    * Get the UML operation for the specified <code>wsdlOperation</code>.
    */
   IUmlOperation getOperation(Operation wsdlOperation);

   /**
    * Get the WSDL4J port type with the specified <code>portTypeName</code>.
    */
   PortType getWSDL4JPortType(String portTypeName);

   /**
    * Get the UML binding with the specified <code>bindingName</code>.
    */
   IUmlClass getBinding(String bindingName);

   /**
    * Adds a binding to the cache.
    */
   void addBinding(IUmlClass binding);

   /**
    * Get the UML XSD element with the specified <code>elementName</code>.
    */
   IUmlClassifier getXsdElement(String elementName);

   /**
    * Adds a XSD element to the cache.
    */
   void addXsdElement(IUmlClassifier element);

   /**
    * Get the BPEL PartnerLinkType with the specified <code>partnerLinkTypeName</code>.
    */
   IUmlClass getPartnerLinkType(String partnerLinkTypeName);

   /**
    * Adds a BPEL PartnerLinkType to the cache.
    */
   void addPartnerLinkType(IUmlClass partnerLinkType);

   /**
    * Get the UML wsdl service with the specified <code>serviceName</code>.
    */
   IUmlClass getWsdlService(String serviceName);

   /**
    * Adds a wsdl service to the cache.
    */
   void addWsdlService(IUmlClass wsdlService);

   /**
    * Get the UML wsdl definition.
    */
   IUmlComponent getWsdlDefinition();

   /**
    * Adds the wsdl definition to the cache.
    */
   void addWsdlDefinition(IUmlComponent wsdlDefinition);
}
