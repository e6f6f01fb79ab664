/*
 * Imports a partition and later fills it with the model elements its XMI element lists as
 * contents. createUmlElement obtains the partition from the element factory of the strategy's
 * runtime environment, counts it and fills inherited members. In the relation pass, addContents
 * splits the contents attribute into ID references, resolves each through the strategy's item pool
 * and adds it only if the partition does not already hold it, so those items must have been
 * created first.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlPartition;
import com.quadetro.aris.common.uml.model.behavior.UmlPartition;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

import java.util.Iterator;

/**
 * Imports an UML Partition
 */
public final class AUmlPartition extends AUmlModelElement {
   
   public AUmlPartition(String id, IXMIParser parser, IXmiItemCounter itemCounter, String XMITagName) {
      super(id, parser, itemCounter, XMITagName);
      setDirectCreateable(true);
   }
   
   public boolean createUmlElement(AImportStrategy strategy, String elementAddress)
         throws AXMIParserException {
      
      IUmlPartition elem = strategy.getRuntimeEnvironment().getElementFactory().createPartition(
            elementAddress,
            null);
      if(elem == null) return false;
      setUmlElement(elem);
      getItemCounter().incUmlElement(getType());
      fillMembers();
      return true;
   }
   
   protected void fillMembers() throws AXMIParserException {
      if(getUmlElement() == null) return;
      super.fillMembers();
   }
   
   public void fillRelations(AImportStrategy strategy)
         throws AXMIParserException {
      if(getUmlElement() == null) return;
      super.fillRelations(strategy);
      // Casts the element to the concrete UmlPartition class that addContents works on.
      addContents(strategy, (UmlPartition)getUmlElement());
   }

   /**
    * Adds the contents to the partition
    */
   private void addContents(AImportStrategy strategy, UmlPartition part) {
      String contents = getStringValue(m_XmiBase.UML_ATTR_CONTENTS);
      // An empty contents string skips the lookup entirely.
      if(contents.length() > 0) {
         Iterator i = AImportHelper.getIDRefs(contents);
         // add each referenced element that the partition does not contain yet
         while(i.hasNext()) {
            UmlModelElement elem = getModelElementByID(strategy, (String)i.next());
            // IDs whose pool item carries no created element are skipped instead of ending the
            // loop.
            if(elem == null) continue;
            // Duplicate check: if the contents list the same ID twice, the second occurrence is
            // found by hasContent and nothing is added.
            if(!hasContent(part, elem))
               part.addContent(elem);
         }
      }
   }
   
   /**
    * Returns the UmlModelElement for the provided ID
    */
   private UmlModelElement getModelElementByID(AImportStrategy strategy, String ID) {
      return (UmlModelElement)strategy.getUmlItemPool().getItem(ID).getUmlElement();
   }
   
   /**
    * Returns whether the partition contains the element.
    */
   private boolean hasContent(UmlPartition part, UmlModelElement elem) {
      Iterator i = part.getContents().iterator();
      while(i.hasNext()) {
         // Linear scan by equals, so each check costs time proportional to the partition's current
         // number of contents.
         if(i.next().equals(elem)) return true;
      }
      return false;
   }
   
}
