/*
 * Sizes and prunes the lanes of a freshly created model so that each lane fits the whiteboard
 * objects placed in it. createHorizontalLanes keeps one lane per row type, sized from the fullest
 * column of its object type, and deletes the rest; createVerticalLanes returns a goal lane
 * followed by one stage lane per column, creating lanes as needed. Sizes come from the method's
 * symbol dimensions plus fixed margins, and the model builder's computePosition uses the same
 * margins, so a lane sized for n objects holds exactly n stacked symbols.
 */
package com.quadetro.aris.server.bl.logic.arisalign.importer.whiteboard;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.AASWhiteboardObjectType;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteboardColumn;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteboardModel;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ILane;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class AASWhiteboardLaneBuilder {
    
    /**
     * Shared with AASWhiteboardModelBuilder.computePosition; changing a margin here moves object
     * positions and lane sizes together.
     */
    public static final int VERTICAL_LANE_MARGIN = 20;
    public static final int HORIZONTAL_LANE_MARGIN = 20;
    /**
     * Horizontal lanes are never sized below room for this many symbols, even when a row is empty.
     */
    private static final int HORIZONTAL_LANE_MIN_SIZE_FACTOR = 2;
    
    IMethod m_method;
    
    AASWhiteboardLaneBuilder(IMethod method) {
        m_method = method;
    }
    
    private IMethod getMethod() {
        return m_method;
    }
    
    /**
     * The method reports symbol size as an APosition, x being width and y height.
     */
    private Dimension getSymbolSize(int symbolNum) {
        APosition symbolSize = getMethod().getSymbolSize(symbolNum);
        Dimension result = new Dimension(symbolSize.getX(), symbolSize.getY());
        return result;
    }
    
    private void resizeHorizontalLaneAccordingToRelatedSymbol(ILane horizontalLane, int symbolNum, int numberOfObjectsInLane) {
        // For a symbol 60 high and 3 objects: 20 + (60 + 20) * 3 = 260; the minimum for 2 objects
        // is 180, so 260 is used. With 0 objects the required 20 falls below 180 and the lane gets
        // 180.
        int requiredHorizontalLaneSize = HORIZONTAL_LANE_MARGIN + ((getSymbolSize(symbolNum).height + HORIZONTAL_LANE_MARGIN) * numberOfObjectsInLane);
        if (requiredHorizontalLaneSize >= getMinHorizontalLaneSizeAccordingToRelatedSymbol(symbolNum))
            horizontalLane.Resize(requiredHorizontalLaneSize);
        else
            horizontalLane.Resize(getMinHorizontalLaneSizeAccordingToRelatedSymbol(symbolNum));
    }
    
    private void resizeVerticalLaneAccordingToRelatedSymbol(ILane verticalLane, int symbolNum) {
        // One symbol wide with a margin on each side, so width 100 gives 140; a smaller result is
        // raised to the width needed by the stage symbol 1514.
        int requiredVerticalLaneSize = VERTICAL_LANE_MARGIN + getSymbolSize(symbolNum).width + VERTICAL_LANE_MARGIN;
        if (requiredVerticalLaneSize >= getMinVerticalLaneSize())
            verticalLane.Resize(requiredVerticalLaneSize);
        else
            verticalLane.Resize(getMinVerticalLaneSize());
    }
    
    private int getMinVerticalLaneSize() {
        return VERTICAL_LANE_MARGIN + getSymbolSize(1514).width + VERTICAL_LANE_MARGIN;
    }
    
    private int getMinHorizontalLaneSizeAccordingToRelatedSymbol(int symbolNum) {
        return HORIZONTAL_LANE_MARGIN + ((getSymbolSize(symbolNum).height + HORIZONTAL_LANE_MARGIN) * HORIZONTAL_LANE_MIN_SIZE_FACTOR);
    }
    
    protected Map<Integer, ILane> createHorizontalLanes(IASWhiteboardModel whiteboardModel, IModel targetModel) {
        // Resizes the horizontal lanes according to the size of the related symbols (important for the mapping)
        Map<Integer, ILane> horizontalLanes = new HashMap<>();
        // Indexed by type number; if two lanes share a type the later one wins, and the earlier
        // one is deleted below because it is not among the kept lanes.
        ILane[] hLanes = targetModel.GetLanes(1);
        Map<Integer, ILane> horizontalLanesByType = new HashMap<>();
        for (ILane lane : hLanes) {
            horizontalLanesByType.put(lane.TypeNum(), lane);
        }
        
        Collection<IASWhiteboardColumn> columns = whiteboardModel.getColumns();
        ILane stageLane = horizontalLanesByType.get(157);
        // Each column has a single stage placed at index 0, so this lane fits exactly one stage
        // symbol and no minimum is applied.
        stageLane.Resize(HORIZONTAL_LANE_MARGIN + getSymbolSize(1514).height + HORIZONTAL_LANE_MARGIN);
        horizontalLanes.put(157, stageLane);
        
        ILane activityLane = horizontalLanesByType.get(158);
        resizeHorizontalLane(columns, AASWhiteboardObjectType.ACTIVITY, activityLane);
        horizontalLanes.put(158, activityLane);
        
        ILane goalLane = horizontalLanesByType.get(160);
        // Overall goals are placed in this same horizontal lane, so it must fit whichever is
        // larger: the goals of the fullest column or the overall goals.
        int maxGoalObjectsInOneColumn = getMaxNumberOfObjectsInOneColumn(columns, AASWhiteboardObjectType.GOAL);
        if (whiteboardModel.getOverallGoals().size() > maxGoalObjectsInOneColumn)
            maxGoalObjectsInOneColumn = whiteboardModel.getOverallGoals().size();
        resizeHorizontalLaneAccordingToRelatedSymbol(goalLane, 1516, maxGoalObjectsInOneColumn);
        horizontalLanes.put(160, goalLane);
        
        ILane detailLane = horizontalLanesByType.get(161);
        resizeHorizontalLane(columns, AASWhiteboardObjectType.DETAIL, detailLane);
        horizontalLanes.put(161, detailLane);
        
        ILane kpiLane = horizontalLanesByType.get(162);
        resizeHorizontalLane(columns, AASWhiteboardObjectType.KPI, kpiLane);
        horizontalLanes.put(162, kpiLane);
        
        // Re-read after resizing; each lane is kept only if it equals one of the map values.
        ILane[] allHorizontalLanes = targetModel.GetLanes(1);
        // Every lane other than the five typed lanes above is removed.
        for (int i = 0; i < allHorizontalLanes.length; i++) {
            if (horizontalLanes.containsValue(allHorizontalLanes[i]))
                continue;
            targetModel.deleteLane(allHorizontalLanes[i]);
        }
        
        return horizontalLanes;
    }
    
    private void resizeHorizontalLane(Collection<IASWhiteboardColumn> columns, AASWhiteboardObjectType objectType, ILane lane) {
        // Zero when no column has objects of this type, in which case the minimum height applies.
        int numberOfObjects = getMaxNumberOfObjectsInOneColumn(columns, objectType);
        int symbolNum = AASMappingHelper.getSymbolNum(objectType);
        resizeHorizontalLaneAccordingToRelatedSymbol(lane, symbolNum, numberOfObjects);
    }
    
    protected List<ILane> createVerticalLanes(IASWhiteboardModel whiteboardModel, IModel targetModel) {
        // Resizes the vertical lanes according to the size of the related symbols (important for the mapping)
        List<ILane> verticalLanes = new ArrayList<>();
        Collection<IASWhiteboardColumn> columns = whiteboardModel.getColumns();
        // important: please care about the order of the vertical lanes while adding the lanes
        ILane[] allVerticalLanes = targetModel.GetLanes(0);
        ILane goalVerticalLane = null;
        for (ILane lane : allVerticalLanes) {
            if (lane.TypeNum() == 163) {
                goalVerticalLane = lane;
                break;
            }
        }
        // Sized for symbol 1558, the OVERALL_GOAL symbol in AASMappingHelper, since this lane
        // holds the overall goals.
        resizeVerticalLaneAccordingToRelatedSymbol(goalVerticalLane, 1558);
        verticalLanes.add(goalVerticalLane);
        
        List<ILane> stageVerticalLanes = new ArrayList<>();
        for (ILane lane : allVerticalLanes) {
            if (lane.TypeNum() == 159)
                stageVerticalLanes.add(lane);
        }
        // Existing stage lanes are reused in model order; with 4 columns and 2 existing stage
        // lanes, 2 more are created, so the list ends up with exactly one stage lane per column.
        for (int i = 0; i < columns.size(); i++) {
            ILane stageVerticalLane;
            if (i < stageVerticalLanes.size())
                stageVerticalLane = stageVerticalLanes.get(i);
            else
                stageVerticalLane = targetModel.createLane(159, 0);
            resizeVerticalLaneAccordingToRelatedSymbol(stageVerticalLane, 1514);
            verticalLanes.add(stageVerticalLane);
        }
        
        allVerticalLanes = targetModel.GetLanes(0);
        for (int i = 0; i < allVerticalLanes.length; i++) {
            if (verticalLanes.contains(allVerticalLanes[i]))
                continue;
            // Lanes outside the list but of the stage type are surplus stage lanes when the model
            // has more than there are columns; they are kept and resized but receive no objects,
            // while every other unlisted lane is deleted.
            if (allVerticalLanes[i].TypeNum() != 159)
                targetModel.deleteLane(allVerticalLanes[i]);
            else
                resizeVerticalLaneAccordingToRelatedSymbol(allVerticalLanes[i], 1514);
        }
        
        return verticalLanes;
    }
    
    private int getMaxNumberOfObjectsInOneColumn(Collection<IASWhiteboardColumn> columns, AASWhiteboardObjectType objectType) {
        int result = 0;
        for (IASWhiteboardColumn column : columns) {
            List<?> simpleObjects = column.getWhiteboardObjects(objectType);
            if (simpleObjects.size() > result)
                result = simpleObjects.size();
        }
        return result;
    }

}
