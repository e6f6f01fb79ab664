package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.utilities.GraphicHelper;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.IMultiLine;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

/**
 * The Class AAddPointToMultilineAction.
 * 
 * This action can add points to a selected IMultiLine as long
 * the model is changeable and there is a IMultiLine to change.
 * 
 * @see IMultiLine
 */
public class AAddPointToMultilineAction extends AActionBase {

    // -----------------------------------------------------------------------------------------------------------------
    // Constructors / Initializers
    // -----------------------------------------------------------------------------------------------------------------

    /**
     * Instantiates a new adds the point to multiline action.
     *
     * @param tabItem the tab item
     */
    public AAddPointToMultilineAction(AWebDesignerTabItem tabItem) {
        super(tabItem);
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.AArisAction#getState()
     */
    @Override
    public ActionState getState() {
        // Enabled only when the model is changeable and the selection holds a multiline that can
        // take a point.
        return booleanToState(getModel().isChangeable() && AMultilineHelper.getMultiLineToAddPoint(getSelectionAsOccs()) != null);
    }

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed( ActionEvent evt ) {
        // The event source must be an Object[] whose first element is the MouseEvent.
        MouseEvent mouseEvent = (MouseEvent) (((Object[]) evt.getSource())[0]);
        Point pos = mouseEvent.getPoint();
        // Points of the line are in logical units, so the click is converted from pixels first.
        Point pointInLogicalMapping = getDesignerPane().convertPixelsToLogUnits(pos);
        addPointToMultiLine(pointInLogicalMapping);
    }

    /**
     * Adds the point to multi line.
     *
     * @param point the point to add.
     */
    private void addPointToMultiLine(Point point) {
        // The multiline is found again from the current selection, not kept from getState.
        IMultiLine multiLine = AMultilineHelper.getMultiLineToAddPoint(getSelectionAsOccs());
        Point[] newPnts = GraphicHelper.insertPoint(multiLine.getPoints(), point);
        // The new point array goes through the model rather than being set on the line directly.
        getModel().changePoints(multiLine, newPnts);
    }

}
