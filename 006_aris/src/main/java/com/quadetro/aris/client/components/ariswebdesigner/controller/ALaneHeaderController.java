/*
 * Sets up lane headers for attribute-based modelling and fills in the header data for this
 * designer's lanes. The constructor swaps the header controls created by the superclass for
 * attribute-based column and row controls. The static updateLanePropertyDataImpl then copies scale
 * settings from a model lane into the header data, together with a converter that maps logical
 * units to pane pixels.
 */
package com.quadetro.aris.client.components.ariswebdesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultLaneHeaderController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILanePropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.components.ariswebdesigner.ALaneImpl;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.common.basedesigner.lanes.ILanePropertiesData;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.ALanePropertiesData;

public class ALaneHeaderController extends DefaultLaneHeaderController {

    public ALaneHeaderController(DesignerDocument designerDocument) {
        super(designerDocument);
        // The controls made by the superclass are disposed before their slots are refilled.
        // Horizontal lanes then get the column control and vertical lanes the row control.
        disposeLaneHeaderControl(getHeaderControl(LaneOrientation.HORIZONTAL));
        disposeLaneHeaderControl(getHeaderControl(LaneOrientation.VERTICAL));
        setHeaderControlImpl(LaneOrientation.HORIZONTAL, new AAttributeBasedModellingColumnLaneHeaderControl(designerDocument));
        setHeaderControlImpl(LaneOrientation.VERTICAL, new AAttributeBasedModellingRowLaneHeaderControl(designerDocument));
        enableToolTips(true);
    }

    public static void updateLanePropertyDataImpl(DesignerPane pane, ILanePropertyHandler handler, ILanePropertiesData lanePropertyData) {
        // Handlers of any other type leave the data untouched. For this handler type the data is
        // cast to ALanePropertiesData, so callers must pass that type along with an
        // ALanePropertyHandler.
        if(handler instanceof ALaneImpl.ALanePropertyHandler) {
        
            ALaneImpl.ALanePropertyHandler lph = (ALaneImpl.ALanePropertyHandler)handler;
            ALaneImpl lane = lph.getLaneImpl();
        
            ALanePropertiesData lpd = (ALanePropertiesData)lanePropertyData;
        
            // Only attribute lanes draw a scale, and they also get the flags for hidden objects
            // beyond each end plus the value range data. Other lanes just have scaling switched
            // off.
            if (lph.isAttributeLane()) {
                lpd.setDrawScaling(true);
                lpd.setHasInvisibleObjectsBelow(lph.hasInvisibleObjectsBelow());
                lpd.setHasInvisibleObjectsAbove(lph.hasInvisibleObjectsAbove());
                // A new converter wrapping the given pane is made on each update.
                setAttributeSpecificLaneData(new MyPaneLogunitToPixelConverter(pane), lpd, lane);
            } else {
                lpd.setDrawScaling(false);
            }
        }
    }

    private static void setAttributeSpecificLaneData(AAttributeBasedModelingHelper.LogunitToPixelConverter logunitToPixelConverter, ALanePropertiesData lanePropertiesData, ALaneImpl laneImpl) {
        lanePropertiesData.setLogunitToPixelConverter(logunitToPixelConverter);
        ALane lane = laneImpl.getALane();
        // Each value is read from the lane's attribute-based modeling access at the moment of the
        // update, so the header shows the lane's settings as of its latest update.
        lanePropertiesData.setStartValue(lane.getAttributeBasedModelingAccess().getStartValue());
        lanePropertiesData.setEndValue(lane.getAttributeBasedModelingAccess().getEndValue());
        lanePropertiesData.setMajorInterval(lane.getAttributeBasedModelingAccess().getMajorInterval());
        lanePropertiesData.setMinorInterval(lane.getAttributeBasedModelingAccess().getMinorInterval());
        // The lane's modeling space per attribute value becomes the header data's number of
        // logical units per attribute value.
        lanePropertiesData.setLogUnitsPerAttributeValue(lane.getAttributeBasedModelingAccess().getModelingSpacePerAttributeValue());
        lanePropertiesData.setLabelingStyle(lane.getAttributeBasedModelingAccess().getLabelStyle());
    }

    public static class MyPaneLogunitToPixelConverter implements AAttributeBasedModelingHelper.LogunitToPixelConverter {
        private final DesignerPane m_pane;

        public MyPaneLogunitToPixelConverter(DesignerPane designerPane) {
            m_pane = designerPane;
        }

        /**
         * Each conversion asks the pane at call time instead of storing a factor, so any change in
         * the pane's conversion applies from the next call on.
         */
        public int convertLogUnitsToPixelX(int logUnits) {
            return m_pane.convertLogUnitsToPixelX(logUnits);
        }

        public int convertLogUnitsToPixelY(int logUnits) {
            return m_pane.convertLogUnitsToPixelY(logUnits);
        }
    }
}
