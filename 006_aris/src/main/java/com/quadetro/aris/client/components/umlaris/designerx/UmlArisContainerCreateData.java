/*
 * Chooses the ARIS group that a newly created UML element goes into and makes it the current group
 * of the designer context, remembering the previous current group so it can be restored. create
 * takes the group of the nesting parent when that parent owns the new element and is writable, and
 * otherwise falls back to the current group. It then optionally creates a subfolder and switches
 * the current group. resetCurrentGroup undoes that switch. A null result from create means nothing
 * was changed and there is nothing to reset.
 */
package com.quadetro.aris.client.components.umlaris.designerx;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGroup;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umldesigner.IContainerCreateData;
import com.quadetro.aris.client.components.umldesigner.ModelElementCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.nestings.ElementOwnershipFactory;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.nestings.NestingData;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlPresentationElementSymbol;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.common.arisobjects.IArisGroup;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.NamespaceHierarchyInfo;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;

//
// Container fuer die sich waehrend des Nestings aendernde aktuelle Gruppe.
// Sollte der Verschachtelungsvorgang nicht erfolgreich durchgefuehrt werden, wird die
// Gruppe wieder auf den urspruenglichen Wert gesetzt (resetCurrentGroup()).
//

/*package*/
class UmlArisContainerCreateData implements IContainerCreateData
{
   /**
    * Current group before create switched it; may be null when the context had no current group,
    * and then resetCurrentGroup does nothing.
    */
   private final IArisGroup m_oldCurrentGroup;

   private UmlArisContainerCreateData(final IArisGroup oldCurrentGroup)
   {
      m_oldCurrentGroup = oldCurrentGroup;
   }

   static final UmlArisContainerCreateData create(
         final UmlArisDesignerComponent designerComponent,
         final ModelElementCreateData createData)
   {
      final UmlDesignerComponent umlDesignerComponent = createData.getDesignerComponent();
      final ADesignerContext designerContext = ArisObjectUtilities.getDesignerContext(umlDesignerComponent.getRuntimeEnvironment(), designerComponent);
      
      // Null when the new element is not nested by ownership in a parent; the write-access check
      // below then fails too, so the context's current group is used.
      IArisGroup parentGroup = getParentGroup(createData);

      //
      // Parent nur verwenden, wenn fuer den Benutzer Schreibzugriff da
      //
      if(!hasWriteAccess(parentGroup))
         parentGroup = designerContext.getCurrentGroup();
         
      if (parentGroup == null)
      {
         return null;
      }

      final UmlPresentationElementSymbol symbol = createData.getSymbol();
      // The symbol may ask for its own folder, created under parentGroup and named after the
      // symbol's localized text; if creation returns null, the element goes directly into
      // parentGroup.
      if (symbol.getCreateAdditionalFolder())
      {
         final IArisGroup group = designerContext.createNewGroup(parentGroup, new StringHolder(symbol.getSymbolText(umlDesignerComponent.getLocale())));
         if (group != null)
         {
            parentGroup = group;
         }
      }

      final IArisGroup oldCurrentGroup = designerContext.getCurrentGroup();

      // The switch only happens when the target differs from the current group; when they are
      // equal, null is returned because there is nothing to restore.
      if (!parentGroup.equals(oldCurrentGroup))
      {
         designerContext.setCurrentGroup(parentGroup);
         return new UmlArisContainerCreateData(oldCurrentGroup);
      }

      return null;
   }

   private static boolean hasWriteAccess(IArisGroup parentGroup) {
      if (parentGroup == null)
         return false;

      // A non-null group must be an AGroup, otherwise the cast throws ClassCastException.
      return ((AGroup)parentGroup).hasWriteAccess();         
   }

   private static IArisGroup getParentGroup(final ModelElementCreateData createData)
   {
      IArisGroup parentGroup = null;

      // Each check below returns null as soon as the parent cannot own the new element: missing
      // parent presentation, parent not a namespace, metaclasses not nestable, existing nesting
      // relationship not element ownership, or parent not backed by a UmlObjDef.
      final Presentation parentPresentation = createData.getParentPresentation();
      if (parentPresentation == null)
      {
         return null;
      }

      final IUmlModelElement parentElement = UmlDesignerUtilities.getModelElement(parentPresentation);
      if (!(parentElement instanceof IUmlNamespace))
         return null;
         
      //pruefen, ob die Elemente generell schachtelbar sind
      boolean isNestable =
         NamespaceHierarchyInfo.isNestableIn(
            createData.getSymbol().getMetaclassForModelElement(),
            parentElement.getMetaclass());         
      if(!isNestable)
         return null;
         
      //pruefen, ob die Beziehung, die eh schon als Symbol existiert und irgendein Geschachtel darstellt,
      //dem Element-Ownership-Geschachtel entspricht.      
      final Object nestingFactory =
         NestingData.getNestingRelationshipFactory(
            UmlDesignerUtilities.getSymbol(parentPresentation),
            createData.getSymbol()
         );
      if(!(nestingFactory instanceof ElementOwnershipFactory))
         return null;

      final IUmlModelElement model = parentElement;

      final UmlElementBase modelBase = model.getElementBase();
      final UmlObjDef objDef = (modelBase instanceof UmlObjDef) ? (UmlObjDef) modelBase : null;
      if (objDef == null)
      {
         return null;
      }
      // The new element goes into the group that holds the parent's object definition.
      parentGroup = objDef.getObjDef().getIArisGroup();
      return parentGroup;
   }

   void resetCurrentGroup()
   {
      if (m_oldCurrentGroup != null)
      {
         // Restored through the old group's own environment rather than through the designer
         // context used in create.
         m_oldCurrentGroup.getIArisEnvironment().setCurrentGroup(m_oldCurrentGroup);
      }
   }
}
