/*
 * Places a free-form text occurrence at the clicked grid point. The occurrence is built with its
 * third constructor flag false, given the saved text properties and a localized initial text,
 * fitted into the canvas and then placed. Subclasses can override setInitialText to supply other
 * text.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.images.AImageHelper;

import java.awt.Cursor;

public class ACreateTextAction extends AClickAction {

    public ACreateTextAction(AWebDesignerTabItem tabItem) {
        super(tabItem);
    }

    public Cursor getCursor() {
        return AImageHelper.getCursor("cursor1");
    }

    public void isFinished(DesignerMouseEvent event) {
        // The click point is snapped to the model grid, so the occurrence's position can differ
        // from the raw click.
        ATextOcc occ = new ATextOcc(getModel().snapToGrid(event.getPoint()),getModel(),false);
        AActionHelper.setTextOccToSavedProperties(occ, getDesignerDocument(), getModel());
        setInitialText(occ);
        // Properties and text are set before fitInCanvas and placeNode, so those steps see the
        // occurrence's final content.
        fitInCanvas(occ);
        placeNode(occ, event);
    }

    /** Gives the new text occurrence its initial text; subclasses take it from elsewhere. */
    protected void setInitialText(ATextOcc occ) {
        occ.setInitialName(getBundle().getString("MAINWND.DESIGNER.FreeformtextInitialName"));
    }

    @Override
    public ActionState getState() {
        return booleanToState(getModel().isChangeable() && getModel().SWCIsOriginal());
    }
}
