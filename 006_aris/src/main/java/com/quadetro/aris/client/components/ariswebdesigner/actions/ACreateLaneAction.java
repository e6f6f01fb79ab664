package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.lanes.CreateLaneAction;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

/**
 * Creates a lane in the diagram.
 */
public class ACreateLaneAction extends AActionBase {

    private final IResourceBundle m_bundle;

    /**
     * Creates a new action which adds a lane to the given <code>diagramTabItem</code>.
     *
     * @param diagramTabItem
     *        Tab item to which the lane should be added to.
     * @param bundle
     *        Resource bundle.
     */
    public ACreateLaneAction(AWebDesignerTabItem diagramTabItem, IResourceBundle bundle) {
        super(diagramTabItem);
        m_bundle = bundle;
    }

    @Override
    public ActionState getState() {
        return allowdWhenChangeable();
    }

    public void actionPerformed(ActionEvent event) {
        // The event source must be an Object array whose first element is the clicked lane; any
        // other source fails the cast.
        ALane lane = (ALane) ((Object[]) event.getSource())[0];
        // The new lane takes the orientation of the clicked lane. The work is handed to a fresh
        // CreateLaneAction built for each event.
        if (lane.isVertical()) {
            new CreateLaneAction(getTabItem(), m_bundle, LaneOrientation.VERTICAL).actionPerformed(event);
        } else {
            new CreateLaneAction(getTabItem(), m_bundle, LaneOrientation.HORIZONTAL).actionPerformed(event);
        }
    }
}
