/*
 * Imports a return action, which adds no members or relations of its own. createUmlElement asks
 * the element factory for a new action, and on success stores it, counts it by type and fills the
 * inherited action members; both fill methods pass straight to the superclass once an element
 * exists.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReturnAction;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

/**
 * Uml Return Action
 */
public final class AUmlReturnAction extends AUmlAction {
   
   public AUmlReturnAction(String id, IXMIParser parser, IXmiItemCounter itemCounter,
         String XMITagName) {
      super(id, parser, itemCounter, XMITagName);
      setDirectCreateable(true);
   }
   
   public boolean createUmlElement(AImportStrategy strategy, String elementAddress)
         throws AXMIParserException {
      
      IUmlReturnAction action = strategy.getElementFactory().createReturnAction(
            elementAddress,
            null);
      // A null from the factory yields false before anything is stored or counted.
      if(action == null) return false;
      setUmlElement(action);
      getItemCounter().incUmlElement(getType());
      fillMembers();
      return true;
   }
   
   protected void fillMembers() throws AXMIParserException {
      if(getUmlElement() == null) return;
      super.fillMembers();
   }
   
   public void fillRelations(AImportStrategy strategy) throws AXMIParserException {
      if(getUmlElement() == null) return;
      super.fillRelations(strategy);
   }
}
