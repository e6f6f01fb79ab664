/*
 * Duplicates the selected presentations when Ctrl+D is pressed. The key handler looks up the UML
 * designer component and its selection controller, then creates new presentations from the items
 * of the selected ones through DndHelper. The copies are placed 100 units right of and below the
 * first selected presentation's bounding rectangle. The key counts as handled only when at least
 * one presentation was created; a missing component, controller or selection leaves it unhandled.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultBaseInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.controller.UmlDesignerSelectionController;
import com.quadetro.aris.client.components.umldesigner.designerx.dnd.DndHelper;

import java.awt.Point;
import java.awt.event.KeyEvent;

/**
 * Duplicate selected presentations by ctrl+d
 */
public class UmlDesignerDuplicatePresentationsInteraction extends DefaultBaseInteraction
{
    //------------------------------------
    // from DefaultBaseInteraction
    //------------------------------------

    @Override
    public final boolean isChangingInteraction()
    {
        return true;
    }

    @Override
    public boolean keyPressed( KeyEvent e )
    {
        // isControlDown tests only Ctrl, so combinations such as Ctrl+Shift+D also trigger
        // duplication.
        if (e.getKeyCode() == KeyEvent.VK_D && e.isControlDown())
        {
            // shortcut is ctrl+d
            return duplicatePresentations();
        }

        return false;
    }

    private boolean duplicatePresentations()
    {
        UmlDesignerComponent component = getUmlDesignerComponent();
        if (component == null)
        {
            return false;
        }

        UmlDesignerSelectionController selectionController = UmlDesignerUtilities.getSelectionController( component );
        if (selectionController == null)
        {
            return false;
        }

        Presentation[] selectedPresentations = selectionController.getSelectedPresentations();
        if (selectedPresentations == null || selectedPresentations.length == 0)
        {
            return false;
        }

        // Only the first selected presentation sets the offset. For example, if its bounds start
        // at (40, 60), the copies are placed from (140, 160).
        Point pastePoint = new Point( PresentationHelper.getBoundingRect( selectedPresentations[0] )
            .getLocation() );
        pastePoint.x += 100;
        pastePoint.y += 100;

        Presentation[] newPresentations = DndHelper.createPresentations( component, pastePoint,
            UmlDesignerUtilities.getPresentationItems( selectedPresentations ),
            NewPresentationCause.DUPLICATE );

        // An empty result array means nothing was duplicated, so the key is reported as unhandled.
        return newPresentations.length > 0;
    }

    /**
     * @return the {@link UmlDesignerComponent} or null if not available
     */
    private UmlDesignerComponent getUmlDesignerComponent()
    {
        return UmlDesignerUtilities.getDesignerComponent( getDesignerDocument() );

    }

}
