/*
 * Converts between drag-and-drop transferables and node ids for the UML designer embedded in the
 * ARIS designer component, and passes drag events on to the currently selected UML designer.
 * getINodeId turns an incoming transferable into node ids, and getTransferableFromNodes goes the
 * other way by resolving the ids against the owning component. drag hands the enter, exit and over
 * states to that UML designer's drag-drop access. The owning component given to the constructor is
 * the only state, and every method that needs items or the selected designer goes through it.
 */
package com.quadetro.aris.client.components.umlaris.designerx;

import com.quadetro.aris.client.basecomponents.basedesigner.dnd.PresentationTransferable;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.TransferableContainer;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.arisbasedesigner.IContainerBaseDesignerTransferHandler;
import com.quadetro.aris.client.components.umlaris.dataaccess.ItemUtilities;
import com.quadetro.aris.client.components.umlaris.dataaccess.UmlDesignerItemNode;
import com.quadetro.aris.client.components.umldesigner.dataaccess.DesignerItemsTransferable;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.designerx.IUmlDesignerPresentationItem;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.dnd.IUmlDesignerDragDropAccess;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.ADragState;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.common.ADebug;

import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TransferHandler implements IContainerBaseDesignerTransferHandler  
{
   /**
    * Owning designer component, used both to resolve node ids into UML designer items and to find
    * the UML designer that receives drag feedback.
    */
   private final UmlArisDesignerComponent m_arisDesignerComponent;

   public TransferHandler(final UmlArisDesignerComponent arisDesignerComponent)
   {
      ADebug.Assert(arisDesignerComponent != null, "Parameter darf nicht null sein!");
      
      m_arisDesignerComponent = arisDesignerComponent;
   }

   /**
    * Only two transferable kinds are understood; any other kind, and null, yields an empty array
    * rather than null, so callers can iterate without a check.
    */
   public INodeId[] getINodeId(final Transferable transferable)
   {
      if (transferable instanceof TransferableContainer)
      {
         return getINodeIsFromTransferableContainer((TransferableContainer) transferable);
      }
      if (transferable instanceof DesignerItemsTransferable)
      {
         return getINodeIdsFromDesignerItemTransferable((DesignerItemsTransferable) transferable);
      }
      return new INodeId[0];
   }

   private INodeId[] getINodeIdsFromDesignerItemTransferable(final DesignerItemsTransferable designerItemsTransferable)
   {
      final List designerItems = designerItemsTransferable.getItems();
      INodeId[] result = UmlDesignerItemNode.toNodeArray(designerItems,true);
      return result;
   }

   /**
    * Only PresentationTransferable entries of the container are collected; other entries are
    * skipped and add no ids.
    */
   private INodeId[] getINodeIsFromTransferableContainer(final TransferableContainer transferableContainer)
   {
      final ArrayList presentations = new ArrayList();
      final Transferable[] transferables = transferableContainer.getTransferables();
      for (int index = 0; index < transferables.length; index++)
      {
         if (transferables[index] instanceof PresentationTransferable)
         {
            final PresentationTransferable presentationTransferable = (PresentationTransferable) transferables[index];
            final Presentation presentation = presentationTransferable.getPresentation();
            presentations.add(presentation);
         }
      }
      
      // The collected presentations are first mapped to their UML designer items, and those items
      // are then turned into node ids.
      List presentationItems = UmlDesignerUtilities.getPresentationItems(presentations);
      INodeId[] result = UmlDesignerItemNode.toNodeArray(presentationItems,true);
      return result;
   }

   public Transferable getTransferableFromNodes(final INodeId[] nodeIds)
   {
      final List items = ItemUtilities.getUmlDesignerItems(m_arisDesignerComponent, nodeIds);
      // If at least one item has a presentation, the result is a container holding only those
      // presentations, and items without one are not carried. Example: two presentation items and
      // one plain item give a container of two entries. With no presentation items, all items are
      // wrapped in a DesignerItemsTransferable instead.
      final PresentationTransferable[] presentationTransferables = getPresentationTransferables(items);
      if (presentationTransferables != null && presentationTransferables.length > 0)
      {
         return new TransferableContainer(presentationTransferables);
      }
      return new DesignerItemsTransferable(items);
   }

   private PresentationTransferable[] getPresentationTransferables(final List list)
   {
      final ArrayList result = new ArrayList();
      for (final Iterator iter = list.iterator(); iter.hasNext();)
      {
         // Every list element must be an IUmlDesignerItem, otherwise the cast throws
         // ClassCastException.
         final IUmlDesignerItem item = (IUmlDesignerItem) iter.next();
         if (item instanceof IUmlDesignerPresentationItem)
         {
            final Presentation presentation = ((IUmlDesignerPresentationItem) item).getPresentation();
            result.add(new PresentationTransferable(presentation));
         }
      }
      // Yields an empty array, not null, when no item has a presentation.
      return (PresentationTransferable[]) result.toArray(new PresentationTransferable[result.size()]);
   }

   public void drag(final ADragState dragState, final ITransferSourceContext context, final ADragDropOptions dragDropoptions)
   {
      // Without a source context or a selected UML designer the event is ignored.
      if (context == null) return;

      final UmlDesignerComponent component = m_arisDesignerComponent.getSelectedUmlDesignerComponent();
      if (component == null) return;

      final IUmlDesignerDragDropAccess dragDropAccess = component.getDragDropAccess();
      if (dragState == ADragState.ENTER)
      {
         dragDropAccess.dragEnter();
         return;
      }
      if (dragState == ADragState.EXIT)
      {
         dragDropAccess.dragExit();
         return;
      }
      // For OVER, the dragged source nodes are resolved to items again on every call and passed
      // with the pointer location so the designer can show feedback; any other state falls through
      // and does nothing.
      if (dragState == ADragState.OVER)
      {
         final List umlDesignerItems = ItemUtilities.getUmlDesignerItems(m_arisDesignerComponent, context.getSourceNodes());
         dragDropAccess.dragOver(dragDropoptions.getLocation(), umlDesignerItems);
      }
   }

   /**
    * Nothing is done after a drop, whether it succeeded or not.
    */
   public void dropComplete(final ITransferTargetContext context, final boolean success)
   {
   }

}
