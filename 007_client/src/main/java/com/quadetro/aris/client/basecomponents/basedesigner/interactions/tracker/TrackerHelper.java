package com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IEdgeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.INodeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.ITracker;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.util.Collection;

/**
 * Helper to create trackers for presentations and to convert tracker collections.
 */
public abstract class TrackerHelper {

    /**
     * Anything that is not an EdgePresentation is cast to NodePresentation, so any other type
     * throws ClassCastException.
     */
    public static ITracker createTracker(Presentation pres) {
        if (pres instanceof EdgePresentation) {
            return createEdgeTracker((EdgePresentation) pres);
        } else {
            return createNodeTracker((NodePresentation) pres);
        }
    }


    public static INodeTracker createNodeTracker(NodePresentation node) {
        return node.getNodeHandler().createTracker();
    }

    public static MoveTracker createMoveTracker(NodePresentation node) {
        return node.getNodeHandler().createMoveTracker();
    }

    public static IEdgeTracker createEdgeTracker(EdgePresentation edge) {
        return edge.getEdgeHandler().createTracker();
    }

    /**
     * Null or empty input returns a shared constant array rather than a new one. Any element that
     * is not an INodeTracker causes an ArrayStoreException.
     */
    public static INodeTracker[] toNodeTrackerArray(Collection collection) {
        if (collection == null ||
            collection.size() == 0) {
            return DefaultValues.NO_NODE_TRACKERS;
        }

        INodeTracker[] array = new INodeTracker[collection.size()];
        return (INodeTracker[]) collection.toArray(array);
    }

    /**
     * Converts a collection of move trackers into an array
     * @param presentations collection of move trackers
     * @return an array of move trackers
     */
    public static MoveTracker[] toMoveTrackerArray(Collection presentations) {
        // Despite the parameter name, the collection must hold MoveTrackers; null or empty input
        // returns the shared empty constant.
        if (presentations == null ||
            presentations.size() == 0) {
            return DefaultValues.NO_MOVE_TRACKERS;
        }

        MoveTracker[] trackers = new MoveTracker[presentations.size()];
        return (MoveTracker[]) presentations.toArray(trackers);
    }

    /**
     * Fills the collection with the presentations of the given move trackers
     * @param trackers    contains the move trackers
     * @param presentations cleared and filled with the presentations
     * @return the passed collection
     */
    public static Collection presentationsToCollection(MoveTracker[] trackers,
                                                       Collection presentations) {
        // The caller's collection is cleared first, so its previous contents are lost.
        presentations.clear();
        for (int i = 0; i < trackers.length; ++i) {
            presentations.add(trackers[i].getPresentation());
        }
        return presentations;
    }
}
