/*
 * Static helpers for designer lanes: sorting with ALaneComparator, measuring a lane's extent,
 * converting between arrays and lists, tracing lane borders to the logger, and checking that a
 * lane model actually has lanes. An empty result from toLaneArray is the shared NO_DESIGNER_LANES
 * array.
 */
package com.quadetro.aris.cscommon.businesspublisher.utilities;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.ALaneComparator;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.StringHelper;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLoggerProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public abstract class ABPLaneHelper {
    public static void sortLanes(IDesignerLane[] lanes) {
        // Sorts the caller's array in place; a null array makes Arrays.sort throw
        // NullPointerException.
        Arrays.sort(lanes, ALaneComparator.getInstance());
    }

    public static int getSize(IDesignerLane lane) {
        // Both borders are inclusive, hence the +1. For example, start 10 and end 19 give a size
        // of 10.
        return lane.getEndBorder() - lane.getStartBorder() + 1;
    }
    
    public static ArrayList<IDesignerLane> lanesToList(IDesignerLane[] lanesArray) {
        // A null array throws NullPointerException when its length is read.
        ArrayList<IDesignerLane> list = new ArrayList<IDesignerLane>(lanesArray.length);
        for (IDesignerLane lane : lanesArray) {
            list.add(lane);
        }
        return list;
    }
    
    public static IDesignerLane[] toLaneArray(Collection<IDesignerLane> list) {
        // When CollectionHelper rejects the collection, the shared empty array is returned, so
        // callers must not write into the result or rely on getting a fresh array.
        return !CollectionHelper.isValid(list)? ABPCommonUtils.NO_DESIGNER_LANES :
            list.toArray(new IDesignerLane[list.size()]);
    }
    
    public static void traceLanes(IDesignerLane[] lanes, String text) {
        if (!hasLanes(lanes)) { return; }
        if (StringHelper.isValidString(text)) {
            ABPLoggerProvider.getLogger().traceIf(null, text, null);
        }
        
        // Orientation is read from the first lane alone and printed once for the whole array.
        ABPLoggerProvider.getLogger().traceIf(null, "Tracing " +
                (lanes[0].isHorizontal() ? "horizontal" : "vertical") + " lanes:", null);
        for (int i = 0, len = lanes.length; i < len; i++) {
            ABPLoggerProvider.getLogger().traceIf(null, i + ": " +
                    lanes[i].getStartBorder() + " .. " + lanes[i].getEndBorder(), null);
        }
    }
    
    public static boolean isValidLaneModel(IDesignerModel model) {
        // A model that is not a lane model always passes. A lane model passes only if it has
        // vertical lanes or horizontal lanes.
        return !model.isLaneModel() ||
                hasLanes(model.getSortedDesignerVerticalLanes()) ||
                hasLanes(model.getSortedDesignerHorizontalLanes());
    }
    
    public static boolean hasLanes(IDesignerLane[] lanes) {
        return CollectionHelper.isValid(lanes);
    }
}
