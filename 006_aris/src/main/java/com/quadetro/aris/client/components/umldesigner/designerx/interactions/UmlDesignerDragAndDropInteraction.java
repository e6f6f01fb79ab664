/*
 * Adapts drag and drop to UML diagrams. A drag that starts on a presentation in sub-item editing
 * carries that presentation's selected inline sub-items as a DesignerItemsTransferable, and the
 * presentation itself is not dragged. Any other drag uses the default behaviour. When a drag ends,
 * the component's drag-drop access is told the drag exited before the default end handling runs.
 * Duplicates made by dragging are built as UML paste command data.
 */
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
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlSubItemHandler;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

public class UmlDesignerDragAndDropInteraction extends DefaultDragAndDropInteraction
{
    @Override
    public boolean dragGestureRecognized( AbstractDragGestureEvent event )
    {
        // The drag origin arrives in pixels, but presentation hit testing works in logical units,
        // so it is converted first.
        Point pt = getDesignerPane().convertPixelsToLogUnits( event.getDragOrigin() );
        NodePresentation pres = getPresentationToEdit( pt );

        if (getSelectionController().isPresentationWithSubSelection( pres ))
        {
            IUmlSubItemHandler handler = UmlDesignerUtilities.getUmlSubItemHandler( pres );
            List selectedItems = UmlDesignerUtilities.getSelectedInlineSubItems( handler );

            // If sub-item editing is active but no sub-item is selected, the gesture is refused
            // rather than falling back to dragging the whole presentation.
            if (selectedItems.size() == 0)
            {
                return false;
            }

            startDrag( event, new DesignerItemsTransferable( selectedItems ) );
            return true;
        }

        return super.dragGestureRecognized( event );
    }

    @Override
    public void dragDropEnd( AbstractDragSourceEvent event )
    {
        final UmlDesignerComponent component = UmlDesignerUtilities
            .getDesignerComponent( getDesignerDocument() );

        if (component != null)
        {
            // This clears the component's drag state; the step is skipped when no component is
            // found for the document.
            component.getDragDropAccess().dragExit();
        }
        super.dragDropEnd( event );
    }

    @Override
    protected PastePresentationsCommandCreateData createDuplicateCommandData(
        IPasteObject[] pasteObjects, Rectangle[] newPresentationBounds )
    {
        // Paste passes the presentation under the mouse as the target in this position. A
        // duplicate passes no target and records the DUPLICATE cause.
        return new UmlPasteCommandData( pasteObjects, newPresentationBounds, null,
            NewPresentationCause.DUPLICATE, getDesignerDocument() );
    }

    private UmlDesignerSelectionController getSelectionController()
    {
        return (UmlDesignerSelectionController)getDesignerDocument().getSelectionController();
    }

}
