package com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Provides support methods for the grouping principle ({@link NodePresentation}).
 */
@SuppressWarnings("deprecation")
public abstract class GroupingHelper {

    /**
     * @param p The {@link Presentation} object.
     * @return True, if the given {@link Presentation} object is an
     * instance of {@link NodePresentation} and is marked as grouping
     * inside the {@link NodePresentation} object.
     * @see NodePresentation#isGrouping()
     */
    public static boolean isGrouping(Presentation p) {
        // instanceof is false for null, so null yields false.
        return (p instanceof NodePresentation) && ((NodePresentation) p).isGrouping();
    }

    /**
     * This methods checks which {@link Presentation} objects could be grouped by
     * the given array of {@link Presentation} objects and returns all of them
     * in a new array. If the new array contains less that
     * {@link DefaultValues#MIN_GROUPING_MEMBERS} elements
     * {@link DefaultValues#NO_PRESENTATIONS} will be returned.
     *
     * @param list The array of {@link Presentation} objects that should em grouped.
     * @return The array of {@link Presentation} objects that can be grouped.
     */
    public static Presentation[] getPresentationsToGroup(Presentation[] list) {
        // Input that is too short exits before list[0] is read; list[0] must not be null.
        if ((list == null) || (list.length < DefaultValues.MIN_GROUPING_MEMBERS)) {
            return DefaultValues.NO_PRESENTATIONS;
        }

        // Helper
        DesignerDocument doc = list[0].getDesignerDocument();

        // Works on a copy, so filtering never changes the caller's array.
        ArrayList validPresentations = (ArrayList) PresentationHelper.toCollection(list, new ArrayList(list.length));

        // Collect
        EdgePresentation[] eps = PresentationHelper.getEdgePresentations(doc, false);
        ArrayList edges = (ArrayList) PresentationHelper.toCollection(eps, new ArrayList(eps.length));

        // Filter valid presentations
        for (Iterator iter = validPresentations.iterator(); iter.hasNext(); ) {
            Presentation p = (Presentation) iter.next();
            // Only groupable, top-level presentations survive; anything already embedded is
            // dropped.
            if (p.getGroupingActionHandler().canBeGrouped() && !p.isEmbedded()) {
                continue;
            }
            iter.remove();
        }

        if (validPresentations.size() < DefaultValues.MIN_GROUPING_MEMBERS) {
            return DefaultValues.NO_PRESENTATIONS;
        }

        // Remove edges that are already inside the valid list
        edges.removeAll(validPresentations);

        // Iterate edges several times, edges change to the valid list
        // depending of the added element still exists. In this case
        // are new elements added and thus the process should run several times
        boolean edgeChanged = true;
        // Repeats until a full pass adds nothing. An edge may qualify only after a presentation
        // its ends resolve to has joined the list, and that can be an edge added earlier in this
        // loop. Each productive pass removes an edge from the candidates, so the loop ends.
        while (edgeChanged) {
            edgeChanged = false;
            for (Iterator iter = edges.iterator(); iter.hasNext(); ) {
                EdgePresentation presentation = (EdgePresentation) iter.next();
                if (isEdgeToAdd(validPresentations, presentation)) {
                    validPresentations.add(presentation);
                    iter.remove();
                    edgeChanged = true;
                }
            }
        }

        if (validPresentations.size() < DefaultValues.MIN_GROUPING_MEMBERS) {
            return DefaultValues.NO_PRESENTATIONS;
        }
        return PresentationHelper.toArray(validPresentations);
    }

    /**
     * Helper method to detect whether the given {@link EdgePresentation} should
     * be grouped.
     */
    private static boolean isEdgeToAdd(ArrayList validPresentations, EdgePresentation p) {
        // Ends are compared by their top-level ancestor, so an edge attached to a node deep inside
        // a selected presentation still qualifies. Embedded edges are never added.
        return ((validPresentations.contains(EmbeddingHelper.getTopParentPresentation(p.getSource())))
                && (validPresentations.contains(EmbeddingHelper.getTopParentPresentation(p.getTarget()))))
                && !p.isEmbedded();
    }

    /**
     * Determines which {@link Presentation} embedded in the given {@link NodePresentation},
     * which is a grouping, is hit at the given position.
     *
     * @param g      The {@link NodePresentation} that should be inspected
     * @param p      The position in the {@link NodePresentation}.
     * @param strict The flag passed to the hit test.
     * @return The topmost embedded {@link Presentation} that is not a grouping and
     * is hit at the given position. If there is none, a <code>null</code> value will be returned.
     */
    public static Presentation getPresentationAt(NodePresentation g, Point p, boolean strict) {

        // Only the embedded presentations of a grouping are checked
        if (isGrouping(g) && (p != null)) {

            Presentation[] list = g.getEmbeddedPresentations(true);

            // Iterates from the end so that the last entry, taken as topmost, wins. Groupings are
            // skipped, but their own embedded presentations are still in the list and get tested.
            for (int i = list.length - 1; 0 <= i; i--) {
                if (!isGrouping(list[i])
                        && list[i].getHitTestHandler().hitTest(p, strict, HitTestCause.GET_PRESENTATIONS_IN_GROUPINGS)) {
                    return list[i];
                }
            }

        }
        return null;
    }

    /**
     * A grouping encloses two {@link Presentation} objects in case
     * both are embedded in this grouping. If <code>includeEqual</code> is set to true,
     * the given {@link Presentation} objects themselves are considered as possible
     * enclosing groupings, otherwise the search starts at their parents.
     *
     * @param p1           The first {@link Presentation} object.
     * @param p2           The second {@link Presentation} object.
     * @param includeEqual if true, the given objects are part of the search.
     * @return The first {@link NodePresentation} that encloses the given {@link Presentation}
     * objects where <code>includeEqual</code> defines whether the given objects should
     * be part of the embedding or not.
     * @see EmbeddingHelper#getEnclosingEmbedding(Presentation, Presentation, boolean, boolean)
     */
    public static NodePresentation getEnclosingGrouping(Presentation p1, Presentation p2, boolean includeEqual) {
        Presentation presentation = EmbeddingHelper.getEnclosingEmbedding(p1, p2, includeEqual, true);
        // instanceof also maps a null result to null.
        return (presentation instanceof NodePresentation) ? (NodePresentation) presentation : null;
    }

    /**
     * @return <code>true</code> in case the given {@link Presentation} is embedded inside
     * a {@link NodePresentation} that is marked as a grouping.
     */
    public static boolean isGrouped(Presentation presentation) {
        if (presentation == null) {
            return false;
        }

        // Starts at the parent, so a grouping counts as grouped only when it lies inside another
        // grouping.
        Presentation p = presentation.getParentPresentation();
        while (p != null) {
            if (isGrouping(p)) {
                return true;
            }
            p = p.getParentPresentation();
        }

        return false;
    }
}
