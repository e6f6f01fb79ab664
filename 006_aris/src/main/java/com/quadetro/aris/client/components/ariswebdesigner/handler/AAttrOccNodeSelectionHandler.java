/*
 * Decides whether an attribute occurrence presentation may be selected, based on its parent
 * presentation and the triggering mouse event; without a parent it is never selectable.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultSelectionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.awt.Rectangle;

public class AAttrOccNodeSelectionHandler extends DefaultSelectionHandler
{

    public AAttrOccNodeSelectionHandler(Presentation presentation)
    {
        super(presentation);
    }

    public boolean canBeSelected(DesignerMouseEvent mouseEvent)
    {
        Presentation parent = getPresentation().getParentPresentation();
        if(parent == null)
            return false;
        boolean isMouseEvent = mouseEvent != null;
        // A press without the left button, or a popup trigger, selects the attribute only while
        // its parent is not selected.
        boolean possibleMouseSelection = isMouseEvent && (!mouseEvent.isLeftButtonPressed() || mouseEvent.isPopupTrigger());
        if(isMouseEvent && possibleMouseSelection)
            return !parent.isSelected();
        if(isMouseEvent)
        {
            if(parent instanceof NodePresentation)
            {
                Rectangle rect = ((NodePresentation)parent).getBoundingRect();
                // A left-button event inside the parent node's bounds only selects on event ID
                // 502; outside those bounds, or for a non-node parent, it always selects.
                if(rect.contains(mouseEvent.getPoint()))
                    return mouseEvent.getID() == 502;
            }
            return true;
        } else
        {
            // Without a mouse event, selection is allowed only while the parent's selection
            // handler reports it unselected.
            return !parent.getSelectionHandler().isSelected();
        }
    }

    public boolean isSelected()
    {
        return super.isSelected();
    }

    /**
     * Toggling this selection requires the parent to be selected first.
     */
    public boolean mustSelectParentToToggle()
    {
        return true;
    }
}
