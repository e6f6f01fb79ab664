/*
 * Duplicates the current diagram selection when Ctrl+D is pressed. keyPressed filters the key,
 * then duplicatePresentations gets the selected presentations from the UML designer component's
 * selection controller. It passes their items to DndHelper with the DUPLICATE cause, placing the
 * copies offset from the first selected presentation. A missing component, a missing controller or
 * an empty selection makes the handler return false without creating anything.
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
 * Interaction for duplicating presentations by ctrl+D keystrokes.
 */
public class UmlDesignerDuplicatePresentationsInteraction extends DefaultBaseInteraction
{
    /**
     * Creates a new instance.
     */
    public UmlDesignerDuplicatePresentationsInteraction()
    {
    }

    @Override
    public final boolean isChangingInteraction()
    {
        return true;
    }

    /**
     * On CTRL+D shortcut, duplicate the selected presentations on the diagram.
     * 
     * @return True if new presentations were created, else false
     */
    public boolean keyPressed(KeyEvent keyEvent)
    {
        if (keyEvent.getKeyCode() != KeyEvent.VK_D)
            return false;
        // Only isControlDown is checked, so Ctrl+D still duplicates while Shift or Alt is also
        // held; plain D is left to other interactions.
        if (keyEvent.isControlDown())
            return duplicatePresentations();
        else
            return false;
    }

    private boolean duplicatePresentations()
    {
        // duplicate all selected elements
        UmlDesignerComponent component = getUmlDesignerComponent();
        if (component == null)
            return false;

        UmlDesignerSelectionController selController = UmlDesignerUtilities.getSelectionController(component);
        if (selController == null)
            return false;
        
        Presentation[] allSelected = selController.getSelectedPresentations();
        // A null or empty selection means there is nothing to copy, so the key is reported as not
        // handled.
        if (allSelected == null || allSelected.length == 0)
            return false;

        // The target location is derived from the first selected presentation alone, whatever the
        // order of the rest; for example, a bounding rectangle at (40, 60) gives a duplicate
        // location of (140, 160).
        Point duplicateLocation = new Point(PresentationHelper.getBoundingRect(allSelected[0]).getLocation());
        duplicateLocation.x += 100;
        duplicateLocation.y += 100;

        Presentation[] newPresentations = DndHelper.createPresentations(component, duplicateLocation,
                                                                        UmlDesignerUtilities.getPresentationItems(allSelected), 
                                                                        NewPresentationCause.DUPLICATE);
        // Success is reported only when DndHelper returned at least one new presentation; an empty
        // result counts as not handled.
        return newPresentations.length > 0;
    }

    private UmlDesignerComponent getUmlDesignerComponent()
    {
        return UmlDesignerUtilities.getDesignerComponent(getDesignerDocument());
    }
}
