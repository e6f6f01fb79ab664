/*
 * Imports a pseudo state: createUmlElement gets one from the element factory, stores and counts
 * it, then fillMembers adds the inherited state vertex members and the kind read from the XMI kind
 * attribute; the relation pass only delegates to the superclass.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlPseudoState;
import com.quadetro.aris.common.uml.model.behavior.UmlPseudoState;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

/**
 * Imports an UML pseudo state
 */
public final class AUmlPseudoState extends AUmlStateVertex {
   
   public AUmlPseudoState(String id, IXMIParser parser, IXmiItemCounter itemCounter,
         String XMITagName) {
      super(id, parser, itemCounter, XMITagName);
      setDirectCreateable(true);
   }
   
   public boolean createUmlElement(AImportStrategy strategy, String elementAddress)
         throws AXMIParserException {
      
      IUmlPseudoState state = strategy.getElementFactory().createPseudoState(
            elementAddress,
            null);
      if(state == null) return false;
      setUmlElement(state);
      getItemCounter().incUmlElement(getType());
      fillMembers();
      return true;
   }
   
   protected void fillMembers() throws AXMIParserException {
      if(getUmlElement() == null) return;
      super.fillMembers();
      // Casts to the concrete UmlPseudoState class, whereas creation typed the result as the
      // IUmlPseudoState interface.
      UmlPseudoState ps = (UmlPseudoState)getUmlElement();
      // set the pseudo state kind      
      ps.setKind(getPseudoStateAttribute(m_XmiBase.UML_ATTR_KIND));
   }
   
   /**
    * Kept as an explicit override whose only addition is the guard, so it does nothing when
    * creation failed.
    */
   public void fillRelations(AImportStrategy strategy) throws AXMIParserException {
      if(getUmlElement() == null) return;
      super.fillRelations(strategy);
   }
   
}
