/*
 * Abstract base for relationship importers; both fill methods only add a guard that returns when
 * no element has been created and otherwise defer to the model element superclass, leaving
 * creation to subclasses.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

public abstract class AUmlRelationship extends AUmlModelElement {
   
   public AUmlRelationship(String id, IXMIParser parser, IXmiItemCounter itemCounter,
         String XMITagName) {
      super(id, parser, itemCounter, XMITagName);
   }
   
   protected void fillMembers() throws AXMIParserException {
      if(getUmlElement() == null) return;
      super.fillMembers();
   }
   
   /**
    * Called before an element exists, this returns without touching relations.
    */
   public void fillRelations(AImportStrategy strategy) throws AXMIParserException {
      if(getUmlElement() == null) return;
      super.fillRelations(strategy);
   }
   
}
