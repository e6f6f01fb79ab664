package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTimeEvent;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.behavior.UmlTimeEvent;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

/**
 * Import item for a UML time event. It is directly creatable and reads only its own "when"
 * expression.
 */
public final class AUmlTimeEvent extends AUmlEvent
{

   public AUmlTimeEvent(String id, IXMIParser parser,
         IXmiItemCounter itemCount, String elementType)
   {
      super(id, parser, itemCount, elementType);

      setDirectCreateable(true);
   }

   @Override
   public boolean createUmlElement(AImportStrategy importStrategy,
         String uniqueName) throws AXMIParserException
   {
      // The element must be stored before fillMembers runs, because fillMembers returns early
      // while no element is set.
      IUmlTimeEvent umlTimeEvent = importStrategy.getElementFactory()
            .createTimeEvent(uniqueName, null);

      // element creation failed?
      if (umlTimeEvent == null)
         return false;

      // update the created model element
      setUmlElement(umlTimeEvent);

      // update item counter
      getItemCounter().incUmlElement(getType());

      // assignment of optional characteristics
      fillMembers();

      return true;
   }

   @Override
   protected void fillMembers() throws AXMIParserException
   {
      // initialization of the uml element necessary?
      if(getUmlElement() == null)
         return;
   
      // call fillMembers method of base class
      super.fillMembers();

      //set mandatory attributes of uml time event
      UmlTimeEvent umlTimeEvent = (UmlTimeEvent)getUmlElement();
      // The expression is optional. When the attribute is absent, setWhen is not called and the
      // event keeps its default.
      UmlExpression expression = getExpression(m_XmiBase.UML_ATTR_WHEN);
      if(expression != null)
         umlTimeEvent.setWhen(expression);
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
   }
   
   /**
    * Reads the named attribute of this item's own id as a UML expression, using the shared import
    * helper.
    */
   private UmlExpression getExpression(String attName)
   {
      return AImportHelper.getExpression(getID(), attName, getParser(), m_XmiBase);
   }   
}
