/*
 * Records the UML elements created while importing a WSDL document so that later steps can look
 * them up by name instead of creating duplicates. Most kinds of element sit in their own map,
 * keyed by the element's qualified name when added, so lookups must pass that same qualified name.
 * Namespaces are keyed by their simple name instead, and an empty or null namespace resolves to a
 * separately set package. Port types are stored twice under one key, once as the UML interface and
 * once as the WSDL4J object, so both getters resolve from the same name. The inherited stereotype
 * and tag-definition tables are shared with these maps in one object.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.cache;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;

import java.util.HashMap;
import java.util.Map;

import javax.wsdl.Operation;
import javax.wsdl.PortType;

/**
 * Cache implementation for WSDL import.
 *
 */
final class WsdlImportCacheImpl extends ImportCacheBaseImpl implements WsdlImportCache
{
   /*-----------------------------------------------------------------------*
    * member fields
    *-----------------------------------------------------------------------*/   

   private IUmlPackage noNamespacePackage = null;
   /**
    * Keyed by IUmlPackage.getName, not the qualified name used by the other maps.
    */
   private Map<String,IUmlPackage> wsdlNamespaces = new HashMap<String,IUmlPackage>();
   private Map<String,IUmlClass> wsdlMessages = new HashMap<String,IUmlClass>();
   private Map<String,IUmlInterface> wsdlPortTypesUml = new HashMap<String,IUmlInterface>();
   private Map<String,PortType> wsdlPortTypes = new HashMap<String,PortType>();
   /**
    * Keyed by the WSDL4J Operation object itself, so a lookup hits only for an object the
    * Operation implementation considers equal.
    */
   private Map<Operation,IUmlOperation> wsdlPortTypesOperations = new HashMap<Operation,IUmlOperation>();
   private Map<String,IUmlClass> wsdlBindings = new HashMap<String,IUmlClass>();
   private Map<String,IUmlClassifier> xsdElements = new HashMap<String,IUmlClassifier>();
   private Map<String,IUmlClass> bpelPartnerLinkTypes = new HashMap<String,IUmlClass>();
   private Map<String,IUmlClass> wsdlServices = new HashMap<String,IUmlClass>();
   private IUmlComponent wsdlDefinition = null;
   /**
    * Keyed by the element's id string, with the element itself as value.
    */
   private Map<String, IUmlModelElement> deletedElements = new HashMap<String, IUmlModelElement>();

   /*-----------------------------------------------------------------------*
    * member methods
    *-----------------------------------------------------------------------*/   

   // ----------------------------------------------------------------------
   // Implementation of WsdlImportCache
   // ----------------------------------------------------------------------

   /**
    * Test if this element is to be represented by a different element
    */
   public boolean isElementDeleted(IUmlModelElement elem)
   {
      return getDeletedElement(elem) != null;
   }

   /**
    * Get the element which is used to represent the specified element
    */
   public IUmlModelElement getDeletedElement(IUmlModelElement elem)
   {
      // Looks up by id rather than by object, so any element object with the same id string finds
      // the entry.
      return deletedElements.get(elem.getElementBase().getIdString());
   }

   /**
    * Remember that the specified element is to be represented by another element
    */
   public void addDeletedElement(IUmlModelElement elem)
   {
      // Only the first element registered under an id is kept; later calls for the same id leave
      // the stored element unchanged.
      if(!isElementDeleted(elem))
      {
         deletedElements.put(elem.getElementBase().getIdString(), elem);
      }
   }

   /**
    * Remove from the list of deleted elements.
    */
   public void removeDeletedElement(IUmlModelElement elem)
   {
      deletedElements.remove(elem.getElementBase().getIdString());
   }

   public IUmlPackage getNamespace(String namespaceName)
   {
      // Both null and "" fall back to the package set by setNoNamespacePackage, which stays null
      // until that setter is called.
      if (namespaceName== null || namespaceName.length() == 0)
      {
        return noNamespacePackage;
      }
      
      return wsdlNamespaces.get(namespaceName);
   }

   public void addNamespace(IUmlPackage wsdlNamespace)
   {
      wsdlNamespaces.put(wsdlNamespace.getName(), wsdlNamespace);
   }

   public void setNoNamespacePackage(IUmlPackage noNamespacePackage)
   {
      this.noNamespacePackage = noNamespacePackage;
   }

   public IUmlClass getMessage(String messageName)
   {
      return wsdlMessages.get(messageName);
   }

   public void addMessage(IUmlClass message)
   {
      wsdlMessages.put(message.getQualifiedName(), message);
   }

   public IUmlInterface getPortType(String portTypeName)
   {
      return wsdlPortTypesUml.get(portTypeName);
   }

   public void addPortType(IUmlInterface portType, PortType wsdlPortType)
   {
      // Both maps use the same qualified name so that getPortType and getWSDL4JPortType return the
      // UML and WSDL4J halves of one port type.
      wsdlPortTypesUml.put(portType.getQualifiedName(), portType);
      wsdlPortTypes.put(portType.getQualifiedName(), wsdlPortType);
   }

   public void addOperation(IUmlOperation umlOperation, Operation operation)
   {
      wsdlPortTypesOperations.put(operation, umlOperation);
   }

   public IUmlOperation getOperation(Operation operation)
   {
      return wsdlPortTypesOperations.get(operation);
   }

   public PortType getWSDL4JPortType(String portTypeName)
   {
      return wsdlPortTypes.get(portTypeName);
   }

   public IUmlClass getBinding(String bindingName)
   {
      return wsdlBindings.get(bindingName);
   }

   public void addBinding(IUmlClass binding)
   {
      // A second binding with the same qualified name replaces the first, as in the other add
      // methods.
      wsdlBindings.put(binding.getQualifiedName(), binding);
   }

   public IUmlClassifier getXsdElement(String elementName)
   {
      return xsdElements.get(elementName);
   }

   public void addXsdElement(IUmlClassifier element)
   {
      xsdElements.put(element.getQualifiedName(), element);
   }

   public IUmlClass getPartnerLinkType(String partnerLinkTypeName)
   {
      return bpelPartnerLinkTypes.get(partnerLinkTypeName);
   }

   public void addPartnerLinkType(IUmlClass partnerLinkType)
   {
      bpelPartnerLinkTypes.put(partnerLinkType.getQualifiedName(), partnerLinkType);
   }

   public IUmlClass getWsdlService(String serviceName)
   {
      return wsdlServices.get(serviceName);
   }

   public void addWsdlService(IUmlClass wsdlService)
   {
      wsdlServices.put(wsdlService.getQualifiedName(), wsdlService);
   }

   public IUmlComponent getWsdlDefinition()
   {
      return wsdlDefinition;
   }

   public void addWsdlDefinition(IUmlComponent wsdlDefinition)
   {
      // Holds a single definition: each call replaces the previous one.
      this.wsdlDefinition = wsdlDefinition;
   }

}
