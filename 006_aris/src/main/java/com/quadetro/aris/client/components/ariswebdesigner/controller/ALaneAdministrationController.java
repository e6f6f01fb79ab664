/*
 * Keeps the framework's horizontal and vertical lane lists in step with the lanes of the tab's
 * model, wrapping each model lane in an ALaneImpl. The lists are built in the constructor and
 * rebuilt by refresh, which does nothing for a model that is not a lane model.
 */
package com.quadetro.aris.client.components.ariswebdesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultLaneAdministrationController;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.components.ariswebdesigner.ALaneImpl;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;

import java.util.ArrayList;
import java.util.List;

public class ALaneAdministrationController extends DefaultLaneAdministrationController{

    private final AWebDesignerTabItem m_tabItem;
    
    public ALaneAdministrationController(AWebDesignerTabItem tabItem) {
        super(tabItem.getDocument());
        // The tab item must be stored before refresh, because createLanes reads the model through
        // it.
        m_tabItem = tabItem;
        refresh();
    }

    private void createLanes(LaneOrientation laneOrientation){
        AModel model = m_tabItem.getModel();
        // Using the sorted lanes keeps the model's order in the framework list. Each entry is then
        // cast to ALane, so the model has to supply ALane instances.
        IDesignerLane[] aALaneArr = laneOrientation == LaneOrientation.HORIZONTAL ? model.getSortedDesignerHorizontalLanes() : model.getSortedDesignerVerticalLanes();
        List laneList = new ArrayList(aALaneArr.length);
        for (int ii=0;ii<aALaneArr.length;++ii) {
            laneList.add(new ALaneImpl((ALane)aALaneArr[ii], m_tabItem));
        }
        // Replaces the whole list for this orientation. For example, a model with three horizontal
        // lanes and no vertical ones ends with three wrappers in the horizontal list and an empty
        // vertical list.
        setLaneList(laneOrientation, new ArrayList<ILane>(laneList));
    }

    public void refresh() {
        // For a model that is not a lane model, the existing lists are left as they were, not
        // cleared.
        if (m_tabItem.getModel().isLaneModel()) {
            createLanes(LaneOrientation.HORIZONTAL);
            createLanes(LaneOrientation.VERTICAL);
        } 
    }
}
