/*
 * Imports a UML 1.4 transition from XMI into the model. createUmlElement builds either an ordinary
 * transition between the resolved source and target state vertices, or an internal transition
 * created by its owning state when the parser reports one. After the element is stored,
 * fillMembers runs the base member filling and then the usage tagged value. The later
 * fillRelations call attaches guard, effect and trigger from the item pool. Every fill step first
 * checks for a stored element, so after a failed creation later calls do nothing.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTransition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlUsageKind;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

import java.util.Map;

public final class AUmlTransition extends AUmlRelationship
{

   public AUmlTransition(String id, IXMIParser parser,
         IXmiItemCounter itemCount, String elementType)
   {
      super(id, parser, itemCount, elementType);

      // Unlike the action and event items, a transition is flagged as not directly createable,
      // because it needs its vertices or its owning state resolved first.
      setDirectCreateable(false);
   }

   @Override
   public boolean createUmlElement(AImportStrategy importStrategy,
         String uniqueName) throws AXMIParserException
   {
      try
      {
         // is this an internal transition or not
         IUmlTransition umlElement = null;
         // A non-null result is the ID of the state item that owns this transition as an internal
         // one; null means an ordinary transition with its own source and target.
         String nextElement = getParser().isInternalTransition(getID());
         if(nextElement == null)
         {
            IUmlStateVertex source = getSourceStateVertex(importStrategy);
            IUmlStateVertex target = getTargetStateVertex(importStrategy);
            // Both ends are mandatory for an ordinary transition; if either cannot be resolved,
            // nothing is created or counted and the caller gets false.
            if (source ==null || target ==null)
            {
                return false;
            }
            
            umlElement = importStrategy.getElementFactory()
                  .createTransition(uniqueName,source,target, null);
         }
         else
         {
            // Internal transitions are created by the owning state itself rather than by the
            // element factory, so no source or target lookup is done.
            umlElement = createInternalTransition(importStrategy, nextElement);
         }
         
         // Both branches meet here; a null result stops before the element is stored, so the item
         // counter only counts transitions that were actually created.
         if (umlElement == null)
             return false;
         
         
         // update the created model element
         setUmlElement(umlElement);
   
         // update item counter
         getItemCounter().incUmlElement(getType());
   
         // assignment of optional characteristics
         fillMembers();
         return true;
      }
      catch(NullPointerException e)
      {
         // A NullPointerException from either branch or from member filling is logged through the
         // import strategy and turned into false rather than ending the import.
         String errorMsg = e.getLocalizedMessage();
         importStrategy.log(errorMsg);
         return false;
      }
   }
   
   private IUmlTransition createInternalTransition(
         AImportStrategy importStrategy, String nextElement)
   {
      // Looks up the owning state's pool item by the ID from the parser and casts its created
      // element to IUmlState; if that element is null, createUmlElement reports failure.
      IUmlState umlElement = (IUmlState)importStrategy.getUmlItemPool()
            .getItem(nextElement).getUmlElement();
      if(umlElement != null)
      {
         IUmlTransition tran = umlElement.createInternalTransition();
         return tran;
      }
    
   return null;
   }

   @Override
   protected void fillMembers() throws AXMIParserException
   {
      // initialization of the uml element necessary?
      if(getUmlElement() == null)
         return;
   
      // call fillMembers method of base class
      super.fillMembers();
      
      // Runs after the base fill, so the usage kind is applied last; it casts the stored element
      // without its own null check and relies on the guard above.
      setPredefinedTaggedValues();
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

      // update relations/connections of this uml element based on the uml
      // element item pool
      
      IUmlTransition transition = (IUmlTransition)getUmlElement();
      
      // update the guard
      IUmlConstraint guard = getGuard(importStrategy);
      // Guard, effect and trigger are each optional: a reference that does not resolve leaves that
      // feature of the transition as it was rather than clearing it.
      if(guard != null)
         transition.setGuard(guard);
      
      // update effect
      IUmlAction effect = getEffect(importStrategy);
      if(effect != null)
         transition.setEffect(effect);

      IUmlEvent trigger = getTrigger(importStrategy);
      if(trigger != null)
         transition.setTrigger(trigger);
   }   
   private IUmlStateVertex getSourceStateVertex(AImportStrategy importStrategy)
   {
      // Resolves the element named by the source attribute through the item pool, with
      // IUmlStateVertex as the expected type; target, guard, effect and trigger below follow the
      // same pattern with their own attribute and type.
      return (IUmlStateVertex)getElementFromItemPool(importStrategy,
            m_XmiBase.UML_ATTR_SOURCE, IUmlStateVertex.class);
   }
   
   private IUmlStateVertex getTargetStateVertex(AImportStrategy importStrategy)
   {
      return (IUmlStateVertex)getElementFromItemPool(importStrategy,
            m_XmiBase.UML_ATTR_TARGET, IUmlStateVertex.class);
   }
   
   private IUmlConstraint getGuard(AImportStrategy importStrategy)
   {
      return (IUmlConstraint)getElementFromItemPool(importStrategy,
                    m_XmiBase.UML_ATTR_GUARD, IUmlConstraint.class);
   }   

   private IUmlAction getEffect(AImportStrategy importStrategy)
   {
      return (IUmlAction)getElementFromItemPool(importStrategy,
                    m_XmiBase.UML_ATTR_EFFECT, IUmlAction.class);
   }
   
   private IUmlEvent getTrigger(AImportStrategy importStrategy)
   {
      return (IUmlEvent)getElementFromItemPool(importStrategy,
         m_XmiBase.UML_ATTR_TRIGGER, IUmlEvent.class);
   }
   
   private void setPredefinedTaggedValues()
   {
      IUmlTransition umlTransition = (IUmlTransition)getUmlElement();
      // Transitions that cannot carry a usage skip the usage tagged value entirely.
      if(umlTransition.canHaveUsage() == false)
         return;
      
      try
      {
         Map tagMap = getParser().getPredefinedTaggedValue(
               getID(), m_XmiBase.UML_TV_USAGE);

         // An absent or empty data value means no usage was given, so the usage stays as it is.
         String value = (String)tagMap.get(m_XmiBase.UML_ATTR_DATA_VALUE);
         if(value == null || value.length() <=0)
            return;
         
         String tagType = 
            (String)tagMap.get(m_XmiBase.UML_ATTR_TAG_TYPE);
         // The tag must be string-typed, matched case-insensitively against either the plain or
         // the qualified STRING type name.
         if(tagType.compareToIgnoreCase(UmlTagType.STRING.getName()) == 0 ||
            tagType.compareToIgnoreCase(UmlTagType.STRING.getQualifiedName()) == 0)
         {   
            // The value is compared case-insensitively with each usage kind's text, so a value
            // that differs from UmlUsageKind.USES.toString() only in letter case still selects
            // USES; any other value leaves the usage unset.
            if(value.compareToIgnoreCase(UmlUsageKind.USES.toString()) == 0)
            {
               umlTransition.setUsage(UmlUsageKind.USES);
            }
            else if(value.compareToIgnoreCase(UmlUsageKind.MODIFIES.toString()) == 0)
            {
               umlTransition.setUsage(UmlUsageKind.MODIFIES);
            }
         }
      }
      catch(AXMIParserException e)
      {
         // A parser failure here is printed and swallowed, so a bad usage tag never stops the
         // transition itself from being imported.
         e.printStackTrace();
      }
   }
}
