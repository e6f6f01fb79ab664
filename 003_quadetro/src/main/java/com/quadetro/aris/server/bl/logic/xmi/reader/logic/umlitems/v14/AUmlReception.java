/*
 * Imports a reception: creation stores and counts a new reception and fills its members, including
 * the specification string; the relation pass then links the signal it refers to, found through
 * the item pool, which must have been created by then for the link to appear.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReception;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

/**
 * Imports an UML reception
 */
public final class AUmlReception extends AUmlBehavioralFeature {
   
   public AUmlReception(String id, IXMIParser parser, IXmiItemCounter itemCounter,
         String XMITagName) {
      super(id, parser, itemCounter, XMITagName);
      setDirectCreateable(true);
   }
   
   public boolean createUmlElement(AImportStrategy strategy, String elementAddress)
         throws AXMIParserException {
      
      IUmlReception rep = strategy.getElementFactory().createReception(
            elementAddress,
            null);
      if(rep == null) return false;
      setUmlElement(rep);
      getItemCounter().incUmlElement(getType());
      fillMembers();
      return true;
   }
   
   protected void fillMembers() throws AXMIParserException {
      if(getUmlElement() == null) return;
      // The specification is set from the attribute's string value on every call, with no null or
      // empty check, unlike the signal below.
      super.fillMembers();
      ((IUmlReception)getUmlElement()).setSpecification(
            getStringValue(m_XmiBase.UML_ATTR_SPECIFICATION)
      );
   }
   
   public void fillRelations(AImportStrategy strategy) throws AXMIParserException {
      if(getUmlElement() == null) return;
      super.fillRelations(strategy);
      IUmlReception rep = (IUmlReception)getUmlElement();
      IUmlSignal signal = getSignal(strategy);
      // A signal reference that does not resolve leaves the reception without a signal instead of
      // failing the import.
      if(signal != null)
         rep.setSignal(signal);
   }
   
   /**
    * Returns the signal that belongs to this reception.
    */
   private IUmlSignal getSignal(AImportStrategy strategy) {
      // Looks up the signal attribute's reference in the strategy's item pool, asking for an
      // IUmlSignal.
      return (IUmlSignal)getElementFromItemPool(strategy, m_XmiBase.UML_ATTR_SIGNAL, IUmlSignal.class);
   }
}
