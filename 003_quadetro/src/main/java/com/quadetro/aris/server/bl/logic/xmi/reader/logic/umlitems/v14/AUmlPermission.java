/*
 * Imports a permission dependency, which unlike the other items here is marked not directly
 * creatable. createUmlElement first resolves the client and supplier through the item pool and
 * only then asks the element factory for a permission joining them, so both ends must already
 * exist as created elements. The relation pass adds nothing beyond the inherited dependency
 * handling.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlPermission;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

/**
 * Represents a UmlPermission
 */
public final class AUmlPermission extends AUmlDependency {

   public AUmlPermission(String id, IXMIParser parser, IXmiItemCounter itemCounter,
         String XMITagName) {
      super(id, parser, itemCounter, XMITagName);
      // Marked not directly creatable, in contrast to the sibling items that pass true.
      setDirectCreateable(false);
   }
   
   /**
    * Creates the aris element that corresponds to this UmlPermission
    */
   public boolean createUmlElement(AImportStrategy strategy, String elementAddress)
         throws AXMIParserException {
      
      IUmlModelElement client = getClientElement(strategy);
      IUmlModelElement supplier = getSupplierElement(strategy);
      
      // If either end did not resolve, no element is created and false is returned without
      // logging.
      if(client != null && supplier != null) {
         try {
            IUmlPermission perm = strategy.getElementFactory().createPermission(elementAddress,
                  client, supplier, null);
            if(perm == null) return false;
            setUmlElement(perm);
            getItemCounter().incUmlElement(getType());
            fillMembers();

            return true;
         } catch (NullPointerException e) {
            strategy.log(
                  e.getLocalizedMessage()
            );
            return false;
         }
      }
            
      return false;
   }
   
   protected void fillMembers() throws AXMIParserException {
      if(getUmlElement() == null) return;
      super.fillMembers();
   }

   public void fillRelations(AImportStrategy strategy) throws AXMIParserException {
      if(getUmlElement() == null) return;
      super.fillRelations(strategy);
   }
   
   /**
    * Returns the ModelElement that is the client of the dependency.
    */
   private IUmlModelElement getClientElement(AImportStrategy strategy) {
      return (IUmlModelElement) getElementFromItemPool(strategy, m_XmiBase.UML_ATTR_CLIENT, IUmlModelElement.class);
   }
   
   /**
    * Returns the ModelElement that is the supplier of the dependency.
    */
   private IUmlModelElement getSupplierElement(AImportStrategy strategy) {
      return (IUmlModelElement) getElementFromItemPool(strategy, m_XmiBase.UML_ATTR_SUPPLIER, IUmlModelElement.class);
   }
   
}
