/*
 * Splits a drop of UML designer items into items already shown in this designer's document and
 * items from elsewhere. getDnDTransferables wraps the presentation of each internal item in a
 * PresentationTransferable and returns these to the caller. It hands the remaining items, the drop
 * location and a copy flag to the component's drag-drop access in one drop call. asTransferable
 * works the other way: it turns presentations into a DesignerItemsTransferable, the same flavor
 * the drop side checks for. The component given to the constructor supplies both the document used
 * for the internal test and the drop target.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.dnd.IDropTargetDropEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.PresentationTransferable;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDragAndDropHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.dataaccess.DesignerItemsTransferable;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.designerx.IUmlDesignerPresentationItem;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;

import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.util.ArrayList;
import java.util.List;

public class DragAndDropHandler implements IDragAndDropHandler {

    // ----------------------------------------------------------------------
    // Members
    // ----------------------------------------------------------------------

    private final UmlDesignerComponent m_designerComponent;


    // ----------------------------------------------------------------------
    // Constructor
    // ----------------------------------------------------------------------

    public DragAndDropHandler(UmlDesignerComponent designerComponent){
        // The component is used both for the document identity test in getInternalPresentation and
        // as the receiver of external drops.
        m_designerComponent = designerComponent;
    }


    // ----------------------------------------------------------------------
    // IDragAndDropHandler Members
    // ----------------------------------------------------------------------

    @Override
    public Transferable[] getDnDTransferables(IDropTargetDropEvent event) {
        // A drop without designer items returns null at once, so drop is not called at all.
        if(!event.isDataFlavorSupported(DesignerItemsTransferable.FLAVOR)){
            return null;
        }

        // The flavor check alone does not guarantee a usable transferable, so a failed conversion
        // also returns null before anything is dropped.
        DesignerItemsTransferable transferable = DesignerItemsTransferable.fromTransferable(event.getTransferable());
        if (transferable == null){
            return null;
        }

        // Items are split into two lists: external items to be dropped through the component, and
        // internal presentations to be returned.
        List<IUmlDesignerItem> transferredItems = new ArrayList<IUmlDesignerItem>();
        List<Transferable> designerTransferables = new ArrayList<Transferable>();

        List<IUmlDesignerItem> items = transferable.getItems();
        for (IUmlDesignerItem item : items){
            // A non-null result marks the item as already placed in this document, so it is moved
            // as a presentation instead of being dropped again.
            Presentation presentation = getInternalPresentation(item);
            if (presentation != null){
                // treat as internal
                designerTransferables.add(new PresentationTransferable(presentation));
            }
            else{
                // treat as external
                transferredItems.add(item);
            }
        }

        // This runs even when every item was internal, so drop may receive an empty list. The copy
        // flag is true only for ACTION_COPY, so a move or link drop passes false.
        m_designerComponent.getDragDropAccess().drop(event.getLocation(),
                                                     transferredItems,
                                                     event.getDropAction() == DnDConstants.ACTION_COPY);

        // Once the checks above pass, the result is never null; with no internal items it is an
        // empty array.
        return designerTransferables.toArray(new PresentationTransferable[designerTransferables.size()]);
    }

    /**
     * An item counts as internal only if it is a presentation item whose presentation belongs to
     * this component's designer document.
     */
    private Presentation getInternalPresentation(IUmlDesignerItem item){
        if(!(item instanceof IUmlDesignerPresentationItem)){
            return null;
        }

        Presentation presentation = ((IUmlDesignerPresentationItem) item).getPresentation();
        // The documents are compared by identity, so a presentation from another designer document
        // is treated as external even when the two documents are alike.
        if(m_designerComponent.getDesignerComponent().getDesignerDocument() == presentation.getDesignerDocument()){
            return presentation;
        }

        return null;
    }

    @Override
    public Transferable asTransferable(Presentation[] presentations) {
        // Presentations are first mapped to designer items, so a drag from this designer carries
        // DesignerItemsTransferable.FLAVOR.
        List<IUmlDesignerItem> items = UmlDesignerUtilities.getPresentationItems(presentations);
        return new DesignerItemsTransferable(items);
    }
}
