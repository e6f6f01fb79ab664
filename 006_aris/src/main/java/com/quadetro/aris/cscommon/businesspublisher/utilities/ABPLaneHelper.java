package com.quadetro.aris.cscommon.businesspublisher.utilities;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.ALaneComparator;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.StringHelper;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 *         <p>
 *         This class contains various <b>static</b> helper methods related to
 *         lanes and bands.
 *         </p>
 */
public abstract class ABPLaneHelper {

    /**
     * Sorts the passed lanes using {@link ALaneComparator}.
     * <p>
     * The comparator is used with default settings. That is sorting top to
     * bottom for horizontal lanes and sorting left to right for vertical lanes.
     * </p>
     * @param lanes they lanes to be sorted (either all horizontal or all
     *            vertical) for example by calling:
     *            {@link IDesignerModel#getSortedDesignerHorizontalLanes()}
     */
    public static void sortLanes(IDesignerLane[] lanes) {
        // Sorts in place. The sort is stable, so lanes the comparator ranks as equal keep their
        // input order.
        Arrays.sort(lanes, ALaneComparator.getInstance());
    }

    /**
     * Calculate the size of the specified lane.
     * @param lane the lane to be measured
     * @return the size of the specified lane
     */
    public static int getSize(IDesignerLane lane) {

        // Both borders are inclusive, so a start of 10 and an end of 19 give a size of 10.
        return lane.getEndBorder() - lane.getStartBorder() + 1;
    }

    /**
     * Creates a properly initialized list with all specified
     * <code>IDesignerLane</code> objects.
     * @return the list containing the specified lanes
     */
    public static ArrayList<IDesignerLane> lanesToList(final IDesignerLane[] lanes) {

        // Returns a new list, so later changes to it do not touch the passed array.
        ArrayList<IDesignerLane> laneList = new ArrayList<IDesignerLane>(lanes.length);
        for (IDesignerLane lane : lanes) {
            laneList.add(lane);
        }
        return laneList;
    }

    /**
     * Converts a <code>Collection&lt;IDesignerLanes&gt;</code> into an array.
     * @param laneColl a <code>Collection</code> of lanes
     * @return the lane <code>Collection</code> in array form; if
     *         <code>laneColl</code> is valid the returned value is NOT null.
     */
    public static IDesignerLane[] toLaneArray(final Collection<IDesignerLane> laneColl) {

        // Input that CollectionHelper rejects returns the shared constant instead of a new array.
        if (!CollectionHelper.isValid(laneColl)) {
            return ABPCommonUtils.NO_DESIGNER_LANES;
        }

        return laneColl.toArray(new IDesignerLane[laneColl.size()]);
    }

    /**
     * Writes the passed {@link IDesignerLane} objects to the logs.
     * @param lanes the {@link IDesignerLane} objects to write
     * @param headline A headline that is written before tracing the lanes
     */
    public static void traceLanes(IDesignerLane[] lanes, String headline) {

        // This guard ensures lanes[0] exists for the orientation lookup below.
        if (!hasLanes(lanes)) {
            return;
        }

        if (StringHelper.isValidString(headline)) {
            ABPLogger.print(headline);
        }

        // The orientation is taken from the first lane only, so the array is expected to hold
        // lanes of one orientation.
        ABPLogger.print("Tracing "
                + (lanes[0].isHorizontal() ? "horizontal" : "vertical")
                + " lanes:");
        for (int i = 0, size = lanes.length; i < size; i++) {
            ABPLogger.print(i + ": " + lanes[i].getStartBorder() + " .. " + lanes[i].getEndBorder());
        }
    }

    /**
     * Checks whether the passed {@link IDesignerModel} is supposed to contain
     * lanes or not.
     * @param model the {@link IDesignerModel} to check
     * @return <code>true</code> if the passed {@link IDesignerModel} contains
     *         lanes; <code>false</code> otherwise
     */
    public static boolean isValidLaneModel(IDesignerModel model) {

        // Models that are not lane models always pass, and their lane arrays are never fetched. A
        // lane model needs at least one vertical or horizontal lane.
        return !model.isLaneModel() || hasLanes(model.getSortedDesignerVerticalLanes())
                || hasLanes(model.getSortedDesignerHorizontalLanes());
    }

    /**
     * Checks whether the passed {@link IDesignerLane} array is <b>not</b>
     * <code>null</code> and has more than <code>0</code> elements.
     * @param lanes the {@link IDesignerLane} array to check
     * @return <code>false</code> if the passed {@link IDesignerLane} array is
     *         <code>null</code> or <code>length < 1</code>; <code>true</code>
     *         otherwise.
     */
    public static boolean hasLanes(IDesignerLane[] lanes) {

        return CollectionHelper.isValid(lanes);
    }
}
