/*
 * Imports a send action in two passes: creation stores, counts and fills the inherited action
 * members, and the later relation pass resolves the signal reference through the strategy's item
 * pool and attaches it. That order matters because the signal's own element must be in the pool by
 * the time fillRelations runs for it to be attached.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSendAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

/**
 * Imports a uml send action
 */
public final class AUmlSendAction extends AUmlAction {
   
   public AUmlSendAction(String id, IXMIParser parser, IXmiItemCounter itemCounter,
         String XMITagName) {
      super(id, parser, itemCounter, XMITagName);
      setDirectCreateable(true);
   }
   
   public boolean createUmlElement(AImportStrategy strategy, String elementAddress)
         throws AXMIParserException {
      
      IUmlSendAction action = strategy.getElementFactory().createSendAction(
            elementAddress,
            null);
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
      // Inherited relations are filled first, then the signal is set only if the lookup found one;
      // otherwise the action keeps no signal.
      IUmlSendAction action = (IUmlSendAction)getUmlElement();
      IUmlSignal signal = getSignal(strategy);
      if(signal != null)
         action.setSignal(signal);
   }
   
   /**
    * Returns the signal that belongs to this action.
    */
   private IUmlSignal getSignal(AImportStrategy strategy) {
      // Same lookup as the reception and signal event importers: the signal attribute resolved as
      // an IUmlSignal.
      return (IUmlSignal)getElementFromItemPool(strategy, m_XmiBase.UML_ATTR_SIGNAL, IUmlSignal.class);
   }
}
