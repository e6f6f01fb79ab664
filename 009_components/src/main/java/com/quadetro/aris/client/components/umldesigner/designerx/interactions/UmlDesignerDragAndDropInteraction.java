package com.quadetro.aris.client.components.umldesigner.designerx.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PastePresentationsCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.AbstractDragGestureEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.AbstractDragSourceEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultDragAndDropInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.umldesigner.dataaccess.DesignerItemsTransferable;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.controller.UmlDesignerSelectionController;
import com.quadetro.aris.client.components.umldesigner.designerx.dnd.UmlPasteCommandData;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

/** Drag & drop handling for UML designer. */
public class UmlDesignerDragAndDropInteraction extends DefaultDragAndDropInteraction
{
	/**
	 * Starts a drag operation either inside the UmlSubItemContainer (in case any
	 * sub element is selected), or inside the presentation or any if no sub element
	 * is selected.
	 */
    public boolean dragGestureRecognized(AbstractDragGestureEvent dge)
    {
        // The drag origin arrives in pixels while presentation hit tests use logical units, so it
        // is converted first.
        Point dragOrigin = getDesignerPane().convertPixelsToLogUnits(dge.getDragOrigin());
        NodePresentation pres = getPresentationToEdit(dragOrigin);
        // If the current selection belongs to a sub element, just drag that sub element
        if (getSelectionController().isPresentationWithSubSelection(pres))
        {
            // Only the selected sub items are dragged; with none selected the gesture is refused
            // and the presentation is not dragged either.
            List subItems = UmlDesignerUtilities.getSelectedInlineSubItems(UmlDesignerUtilities.getUmlSubItemHandler(pres));
            if (subItems.size() == 0)
                return false;
            startDrag(dge, new DesignerItemsTransferable(subItems));
            return true;
        }
        // Otherwise just drag the presentation
        else
            return super.dragGestureRecognized(dge);
    }

    /**
     * Performs the final cleanup for a drag operation - namely tells the drag drop access
     * of the UML designer that the drag has exited.
     */
    public void dragDropEnd(AbstractDragSourceEvent dsde)
    {
        // Without a designer component the exit notice is skipped, but the superclass cleanup
        // below always runs.
        UmlDesignerComponent designerComponent = UmlDesignerUtilities.getDesignerComponent(getDesignerDocument());
        if (designerComponent != null)
            designerComponent.getDragDropAccess().dragExit();

        super.dragDropEnd(dsde);
    }

    protected PastePresentationsCommandCreateData createDuplicateCommandData(IPasteObject pasteObjects[], Rectangle bounds[], AbstractDragSourceEvent dragSourceEvent)
    {
        // Duplicates made by drag use the UML-specific paste data, marked with the DUPLICATE
        // cause.
        return new UmlPasteCommandData(pasteObjects, bounds, null, NewPresentationCause.DUPLICATE, getDesignerDocument());
    }

    private UmlDesignerSelectionController getSelectionController()
    {
        return (UmlDesignerSelectionController)getDesignerDocument().getSelectionController();
    }

    public UmlDesignerDragAndDropInteraction()
    {
    }
}
