/*
 * Imports a signal as a classifier: createUmlElement gets it from the element factory, stores and
 * counts it and fills the inherited classifier members, while the relation pass simply delegates.
 * Unlike its siblings the class is not final, so it can be extended.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

/**
 * The Uml Signal element
 */
public class AUmlSignal extends AUmlClassifier {

   public AUmlSignal(String id, IXMIParser parser, IXmiItemCounter itemCounter,
         String XMITagName) {
      super(id, parser, itemCounter, XMITagName);
      setDirectCreateable(true);
   }
   
   public boolean createUmlElement(AImportStrategy strategy, String elementAddress)
         throws AXMIParserException {
      
      IUmlSignal signal = strategy.getElementFactory().createSignal(
            elementAddress,
            null);
      // On a null result the method returns false and leaves the item with no element, which makes
      // both fill methods no-ops.
      if(signal == null) return false;
      setUmlElement(signal);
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
