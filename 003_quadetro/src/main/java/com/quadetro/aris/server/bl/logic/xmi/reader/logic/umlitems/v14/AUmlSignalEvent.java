/*
 * Imports a signal event: creation gets a new event from the element factory, stores and counts it
 * and fills the inherited event members, and the relation pass then attaches the referenced signal
 * taken from the strategy's item pool. Since that lookup reads from the pool, the signal importer
 * must have created its element before this runs for the link to be made.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlSignalEvent;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

/**
 * Uml signal event
 */
public final class AUmlSignalEvent extends AUmlEvent {

   public AUmlSignalEvent(String id, IXMIParser parser, IXmiItemCounter itemCounter,
         String XMITagName) {
      super(id, parser, itemCounter, XMITagName);
      setDirectCreateable(true);
   }
   
   public boolean createUmlElement(AImportStrategy strategy, String elementAddress)
         throws AXMIParserException {
      
      IUmlSignalEvent event = strategy.getElementFactory().createSignalEvent(
            elementAddress,
            null);
      if(event == null) return false;
      setUmlElement(event);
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
      // The cast matches the IUmlSignalEvent type stored by createUmlElement.
      IUmlSignalEvent event = (IUmlSignalEvent)getUmlElement();
      IUmlSignal signal = getSignal(strategy);
      // An unresolved signal reference is skipped silently, leaving the event without a signal.
      if(signal != null)
         event.setSignal(signal);
   }
   
   /**
    * Returns the signal that belongs to this event.
    */
   private IUmlSignal getSignal(AImportStrategy strategy) {
      return (IUmlSignal)getElementFromItemPool(strategy, m_XmiBase.UML_ATTR_SIGNAL, IUmlSignal.class);
   }
}
