/*
 * Imports a UML 1.4 usage dependency from XMI. The client and supplier elements named by the XMI
 * attributes are resolved from the item pool, and the usage is created, stored, counted and given
 * its members only when both exist. fillMembers and fillRelations simply defer to the base
 * dependency handling once an element has been stored.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlUsage;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

public final class AUmlUsage extends AUmlDependency
{

   public AUmlUsage(String id, IXMIParser parser,
         IXmiItemCounter itemCount, String elementType)
   {
      super(id, parser, itemCount, elementType);
      
      // Flagged as not directly createable, because creation needs both ends resolved first.
      setDirectCreateable(false);
   }

   @Override
   public boolean createUmlElement(AImportStrategy importStrategy,
         String uniqueName) throws AXMIParserException
   {
      // get client and supplier of this usage
      IUmlModelElement client = getClientElement(importStrategy);
      IUmlModelElement supplier = getSupplierElement(importStrategy);
      // A missing end returns false before the factory is called, so nothing is stored or counted.
      if(client == null || supplier == null)
          return false;
      
      try
      {
         IUmlUsage umlUsage = importStrategy.getElementFactory().createUsage(
               uniqueName, client, supplier, null);
   
         // element creation failed?
         if (umlUsage == null)
            return false;
   
         // update the created model element
         setUmlElement(umlUsage);
   
         // update item counter
         getItemCounter().incUmlElement(getType());
   
         // assignment of optional characteristics
         fillMembers();
      }
      catch(NullPointerException e)
      {
         // A NullPointerException during creation or member filling is logged through the import
         // strategy and reported as false; if it came from fillMembers, the element has already
         // been stored.
         String errorMsg = e.getLocalizedMessage();
         importStrategy.log(errorMsg);
         return false;
      }
      return true;
   }
   
   @Override
   protected void fillMembers() throws AXMIParserException
   {
      // initialization of the uml element necessary?
      if(getUmlElement() == null)
         return;
   
      // call fillMembers method of base class
      super.fillMembers();
   }
   
   @Override
   public void fillRelations(AImportStrategy importStrategy)
         throws AXMIParserException
   {
      // initialization of the uml element necessary?
      if(getUmlElement() == null)
         return;

      // call fillRelations method of the base class
      super.fillRelations(importStrategy);
   }
   
   private IUmlModelElement getClientElement(AImportStrategy importStrategy)
   {
      // Client and supplier are looked up by their XMI attributes, with IUmlModelElement as the
      // expected type.
      return (IUmlModelElement)getElementFromItemPool(importStrategy,
         m_XmiBase.UML_ATTR_CLIENT, IUmlModelElement.class);
   }

   private IUmlModelElement getSupplierElement(AImportStrategy importStrategy)
   {
      return (IUmlModelElement)getElementFromItemPool(importStrategy,
         m_XmiBase.UML_ATTR_SUPPLIER, IUmlModelElement.class);
   }
}
