/*
 * Removes a lane by handing the work to the generic DeleteLanesAction. The lane is read from the
 * event source, which must be an Object array whose first element is an ALane. Its isVertical flag
 * picks the orientation, and each call builds a new DeleteLanesAction with this action's tab item
 * and resource bundle.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.lanes.DeleteLanesAction;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

/**
 * Removes a lane from the document.
 */
public class ADeleteLaneAction extends AActionBase {

    /**
     * Kept only so it can be passed on to each DeleteLanesAction built in actionPerformed.
     */
    private final IResourceBundle m_bundle;

    /**
     * Creates a new action.
     *
     * @param diagramTabItem
     *        Tab item from which the lane should be removed.
     * @param bundle
     *        Resource bundle.
     */
    public ADeleteLaneAction(AWebDesignerTabItem diagramTabItem, IResourceBundle bundle) {
        super(diagramTabItem);
        m_bundle = bundle;
    }

    @Override
    public ActionState getState() {
        return allowdWhenChangeable();
    }

    public void actionPerformed(ActionEvent event) {
        // A source that is not an Object array, or whose first element is not an ALane, makes the
        // casts throw ClassCastException; an empty array throws ArrayIndexOutOfBoundsException.
        // For a source {lane} where lane.isVertical() is true, VERTICAL is chosen.
        ALane lane = (ALane) ((Object[]) event.getSource())[0];
        if (lane.isVertical()) {
            // The event is forwarded unchanged, so the delegate sees the same source array.
            new DeleteLanesAction(getTabItem(), m_bundle, LaneOrientation.VERTICAL).actionPerformed(event);
        } else {
            new DeleteLanesAction(getTabItem(), m_bundle, LaneOrientation.HORIZONTAL).actionPerformed(event);
        }
    }


}
