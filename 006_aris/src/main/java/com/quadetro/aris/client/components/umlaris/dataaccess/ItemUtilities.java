package com.quadetro.aris.client.components.umlaris.dataaccess;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * The ItemUtilities class assists in the creation and initialization of
 * {@link IUmlDesignerItem}s from {@link INodeId}s or ARIS Objects.
 */
public final class ItemUtilities
{
   /** Private ctor to prevent instantiation */
   private ItemUtilities()
   {
   }

 
   /**
    * Gets a list of {@link IUmlDesignerItem}s for the given {@link INodeId}s. Nodes for
    * which no item can be created are skipped.
    * 
    * @param uad the reference to the umlArisDesignerComponent
    * @param guids the array of node ids
    * @return a list of {@link IUmlDesignerItem}s
    */
   public static List getUmlDesignerItems(final UmlArisDesignerComponent uad, final INodeId[] guids)
   {
      // The result is never null and is empty for null or empty input. Nodes with no item are
      // dropped, so indices need not match guids.
      final List items = new ArrayList();
      if(guids != null)
      {
         for(int i = 0; i < guids.length; i++)
         {
            final IUmlDesignerItem item = getItemFromNode(uad, guids[i]);
            if(item != null)
            {
               items.add(item);
            }
         }
      }   
      return items;
   }


   /** @return the corresponding {@link IUmlDesignerItem} for the ARIS object identified by the {@link INodeId} */
   public static IUmlDesignerItem getItemFromNode(
                                        final UmlArisDesignerComponent uad,
                                        final INodeId id)
   {
      IUmlDesignerItem newItem = null;
      // A node that already carries its item is returned as is, skipping the lookup through
      // ArisObjectUtilities.
      if(id instanceof IHasUmlDesignerItem)
      {
         final IHasUmlDesignerItem hasDesignerItem = (IHasUmlDesignerItem) id;
         newItem = hasDesignerItem.getUmlDesignerItem();
      }
      else
      {
         final AArisObject arisObj = ArisObjectUtilities.fromNodeId(id, uad);
         // The order of checks matters. Presentations come first, attribute occurrences give null,
         // diagram descriptors are tried next, and any other node falls back to a generic external
         // item.
         if(arisObj instanceof AHasUnion)
         {
            final AHasUnion arisPresentation = (AHasUnion) arisObj;
            newItem = new UmlArisDesignerExternalPresentationItem(uad, arisPresentation);
         }
         else if(arisObj instanceof AAttrOcc)
         {
            newItem = null;
         }
         else
         {
            final UmlDiagramDescriptor diagramDesc = ArisObjectUtilities.getDiagramDescriptor(id, uad);
            if(diagramDesc != null)
            {
               newItem = new UmlArisDesignerExternalDiagramItem(diagramDesc);
            }
            else
            {
               newItem = new UmlArisDesignerExternalItem(uad, id);
            }
         }
      }
      return newItem;
   }

}
