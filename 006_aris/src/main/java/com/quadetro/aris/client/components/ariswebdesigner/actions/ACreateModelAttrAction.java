package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.images.AImageHelper;

import java.awt.Cursor;
import java.awt.Point;

/**
 * Click action that places a model attribute text occurrence and then opens its property dialog.
 */
public class ACreateModelAttrAction extends AClickAction {

    /**
     * Defaults to 1 and setATN cannot make it null, so isFinished always sets a model ATN rather
     * than a generated name.
     */
    private Integer m_atn = 1;

    public ACreateModelAttrAction(AWebDesignerTabItem tabItem) {
        super(tabItem);
    }

    public Cursor getCursor() {
        return AImageHelper.getCursor("newattribute");
    }

    public void isFinished(DesignerMouseEvent event) {
        // Creation, dialog and canvas fitting form one multiple command, so a single undo removes
        // all of them.
        beginMultipleCommand();
        ATextOcc occ = createAndAddModelAttribute(event, m_atn);
        boolean confirmed = AViewObjectPropertiesAction.showModelAttrPropertyDialog(occ,getTabItem());
        fitInCanvas(occ);
        finishMultipleCommand();
        // The undo runs only after finishMultipleCommand so it takes back the whole group.
        // undoWithoutRedo keeps the cancelled creation out of redo.
        if (!confirmed) {
            // Dialog was canceled, undo all changes
            getModel().undoWithoutRedo();
        }
    }

    /**
     * Creates and adds a model attribute.
     *
     * @param event
     *        Click event.
     * @param atn
     *        ATN or <code>null</code>.
     * @return The created attribute.
     */
    public ATextOcc createAndAddModelAttribute(
            DesignerMouseEvent event,
            Integer atn) {
        ATextOcc occ = createModelAttributeOcc(getModel(), event.getPoint(), atn);
        placeNode(occ, event);
        return occ;
    }

    /**
     * Creates a model attribute occurrence for the given model.
     *
     * @param model
     *        Model.
     * @param location
     *        Position.
     * @param atn
     *        ATN or <code>null</code> to use the model's name for a new text instead.
     * @return The created occurrence.
     */
    public static ATextOcc createModelAttributeOcc(
            AModel model,
            Point location,
            Integer atn) {
        ATextOcc occ = new ATextOcc(
                model.snapToGrid(location),
                model,
                true);
        // With a null ATN the occurrence gets the model's name for a new text, if the model offers
        // one.
        if (atn == null) {
            String name = model.getNameForNewTextDef();
            if (name != null) {
                occ.setInitialName(name);
            }
        } else {
            occ.setModelATN(atn);
        }
        fitInCanvas(occ);
        // The saved properties come from the designer document of the tab item that shows this
        // model.
        AActionHelper.setTextOccToSavedProperties(occ, model.getDesignerComponent()
                .getTabItemForModel(model.getNodeId()).getDesignerComponent().getDesignerDocument(), model);
        return occ;
    }

    @Override
    public ActionState getState() {
        return booleanToState(getModel().isChangeable() && getModel().SWCIsOriginal());
    }

    /**
     * Sets the ATN which is used for newly created occurrences.
     *
     * @param atn ATN
     */
    public void setATN(int atn) {
        m_atn = new Integer(atn);
    }
}
