package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlTerminateAction;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

/**
 * Import item for a UML terminate action. It is marked directly creatable because creation needs
 * no other element from the item pool.
 */
public final class AUmlTerminateAction extends AUmlAction
{
   public AUmlTerminateAction(String id, IXMIParser parser,
         IXmiItemCounter itemCount, String elementType)
   {
      super(id, parser, itemCount, elementType);

      setDirectCreateable(true);
   }

   @Override
   public boolean createUmlElement(AImportStrategy importStrategy,
         String uniqueName) throws AXMIParserException
   {
      // A null result means nothing is stored or counted. Later fill steps then skip this item
      // because they check for a stored element.
      IUmlTerminateAction umlTerminateAction = importStrategy.getElementFactory()
            .createTerminateAction(uniqueName, null);

      // element creation failed?
      if (umlTerminateAction == null)
         return false;

      // update the created model element
      setUmlElement(umlTerminateAction);

      // update item counter
      getItemCounter().incUmlElement(getType());

      // assignment of optional characteristics
      fillMembers();

      return true;
   }

   /**
    * This can run for an item whose element was never created. The null check keeps the base class
    * from filling a missing element.
    */
   @Override
   protected void fillMembers() throws AXMIParserException
   {
      // initialization of the uml element necessary?
      if(getUmlElement() == null)
         return;
   
      // call fillMembers method of base class
      super.fillMembers();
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
}
