package com.quadetro.aris.common.uml.utilities;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlLanePresentationElement;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * LaneUtilities has methods for lane handling.
 */
public class LaneUtilities
{
    private LaneUtilities()
    {
        // don't create any objects
    }

    /**
     * Returns a list of lane presentation elements in a diagram.
     * 
     * @param diagram the diagram to get the lanes from.
     * @return a list of lane presentation elements in a diagram.
     */
    public static List<IUmlLanePresentationElement> getLanes(final IUmlDiagram diagram)
    {
        // Keeps diagram element order; use getLanesSorted wherever positions are derived.
        final List<IUmlLanePresentationElement> lanes = new ArrayList<IUmlLanePresentationElement>();

        final Iterator<IUmlDiagramElement> iterator = diagram.getDiagramElements().iterator();
        while (iterator.hasNext())
        {
            final IUmlDiagramElement element = iterator.next();

            if (element instanceof IUmlLanePresentationElement)
            {
                lanes.add((IUmlLanePresentationElement) element);
            }
        }

        return lanes;
    }

    /**
     * Returns the lanes sorted by their position.
     * 
     * @param diagram the diagram with the lanes that we want to sort
     * @return sorted list of the lanes
     */
    public static List<IUmlLanePresentationElement> getLanesSorted(final IUmlDiagram diagram)
    {
        final List<IUmlLanePresentationElement> lanes = getLanes(diagram);
        // Every x offset in this class is accumulated in this order, so lane rectangles depend on
        // it.
        Collections.sort(lanes, new LanePositionComparator());

        return lanes;
    }

    /**
     * Returns the elements in a lane.
     * 
     * @param lane the lane to get the elements from
     * @return a list of elements in a lane
     */
    public static List<IUmlDiagramElement> getElementsInLane(final IUmlLanePresentationElement lane)
    {
        final Rectangle laneRect = getLaneRect(lane);

        // Null when the lane is not found among its own diagram's lanes.
        if (laneRect == null)
        {
            return Collections.emptyList();
        }

        final List<IUmlDiagramElement> diagramElements = PresentationUtilities
            .getCanvasElements(lane.getDiagram());

        final List<IUmlDiagramElement> elementsInLane = new ArrayList<IUmlDiagramElement>();
        for (final IUmlDiagramElement element : diagramElements)
        {
            // Membership is decided by the element's top-left corner only, so an element may
            // extend past the lane and still count.
            if (isElementInRect(element, laneRect))
            {
                elementsInLane.add(element);
            }
        }

        return elementsInLane;
    }

    private static boolean isElementInRect(final IUmlDiagramElement element,
        final Rectangle rect)
    {
        // Edges never belong to a lane or to the non-lane area.
        if (element instanceof IUmlEdgePresentationElement)
        {
            return false;
        }

        return isRectInArea(element.getBoundingRect(), rect);
    }

    private static boolean isRectInArea(final Rectangle rect, final Rectangle area)
    {
        // Uses java.awt.Rectangle.contains, which includes the left and top edges but excludes the
        // right and bottom edges. With a first lane 100 wide, an element at x = 100 belongs to the
        // second lane.
        return area.contains(rect.getLocation());
    }

    /**
     * Returns elements in lanes.
     * 
     * @param lanes the lanes to get the elements from
     * @return a Map of elements in lanes
     */
    public static Map<IUmlLanePresentationElement, List<IUmlDiagramElement>> getElementsInLane(
        final List<IUmlLanePresentationElement> lanes)
    {
        // Each lane's list is computed independently by the single-lane overload.
        final Map<IUmlLanePresentationElement, List<IUmlDiagramElement>> elementsInLanes = new HashMap<IUmlLanePresentationElement, List<IUmlDiagramElement>>();

        for (final IUmlLanePresentationElement lane : lanes)
        {
            elementsInLanes.put(lane, getElementsInLane(lane));
        }

        return elementsInLanes;
    }

    /**
     * Returns the elements not in a lane.
     * 
     * @param diagram the diagram to get the elements from
     * @return a list of elements not in a lane
     */
    public static List<IUmlDiagramElement> getElementsNotInLane(final IUmlDiagram diagram)
    {
        final List<IUmlDiagramElement> diagramElements = PresentationUtilities
            .getCanvasElements(diagram);

        // everything right of the lanes is outside of any lane
        final int x = getWidthOfLaneArea(diagram);
        // Elements left of x = 0 or above y = 0 fall into neither this area nor any lane.
        final Rectangle rect = new Rectangle(x, 0, Integer.MAX_VALUE, Integer.MAX_VALUE);

        final List<IUmlDiagramElement> elementsInLane = new ArrayList<IUmlDiagramElement>();
        for (final IUmlDiagramElement element : diagramElements)
        {
            if (isElementInRect(element, rect))
            {
                elementsInLane.add(element);
            }
        }
        return elementsInLane;
    }

    /**
     * This returns the width of all lanes accumulated together.
     * 
     * @param diagram the diagram to get the lanes width from
     * @return the width of the lanes in the diagram
     */
    public static int getWidthOfLaneArea(final IUmlDiagram diagram)
    {
        final List<IUmlLanePresentationElement> lanes = getLanesSorted(diagram);
        int x = 0;
        for (final IUmlLanePresentationElement lane : lanes)
        {
            // With no lanes the width is 0, so the whole canvas counts as non-lane area.
            x += lane.getWidth();
        }
        return x;
    }

    /**
     * Returns the non lane area as a rectangle. Everything right of the lanes belongs to this non
     * lane area.
     * 
     * @param diagram the diagram to get the non lane area from
     * @return the non lane area rectangle
     */
    public static Rectangle getNoneLaneAreaRect(final IUmlDiagram diagram)
    {
        final int x = LaneUtilities.getWidthOfLaneArea(diagram);
        // Uses the same fixed extent of 50000 as getLaneRect. With lanes 300 wide in total, the
        // area is (300, 0, 49700, 50000).
        return new Rectangle(x, 0, 50000 - x, 50000);

    }

    /**
     * Returns the rectangle that the delivered lane occupies.
     * 
     * @param lane the lane that we want to get the rectangle from
     * @return the rectangle that the lane occupies
     */
    public static Rectangle getLaneRect(final IUmlLanePresentationElement lane)
    {
        // Lanes are laid side by side from x = 0 in sorted order, each as tall as the fixed
        // extent. With widths 100 and 200, the second lane is (100, 0, 200, 50000).
        final List<IUmlLanePresentationElement> lanes = getLanesSorted(lane.getDiagram());
        int x = 0;
        for (final IUmlLanePresentationElement cur : lanes)
        {
            final int w = cur.getWidth();

            if (cur.equals(lane))
            {
                return new Rectangle(x, 0, w, 50000);
            }
            x += w;
        }

        // Reached only when the lane is not among its diagram's lanes.
        return null;
    }

    /**
     * Returns lanes starting from lane startLane or empty list if lane number is invalid.
     * 
     * @param diagram the diagram to get the lanes from
     * @param startLane the lane to start with
     * @return a list of lanes beginning from startLane.
     */
    public static List<IUmlLanePresentationElement> getLanes(final IUmlDiagram diagram,
        final int startLane)
    {
        final List<IUmlLanePresentationElement> lanes = LaneUtilities
            .getLanesSorted(diagram);
        final int nLanes = lanes.size();
        // Out-of-range indexes give an empty list instead of throwing.
        if (startLane < 0 || startLane >= nLanes)
        {
            return Collections.emptyList();
        }
        // A view backed by the freshly sorted list created in this call.
        return lanes.subList(startLane, nLanes);
    }

    /**
     * Returns the number of lanes in a diagram.
     * 
     * @param diagram the diagram to get the number of lanes from
     * @return the number of lanes in a diagram
     */
    public static int getLaneCount(final IUmlDiagram diagram)
    {
        // Counting needs no sorting, so the unsorted lookup is used.
        return getLanes(diagram).size();
    }

    /**
     * This returns the parent lane of the delivered element. If there is no parent lane the result
     * is <code>null</code>.
     * 
     * @param presentation the element we want to get the parent lane
     * @return the parent lane of the element or <code>null</code>
     */
    public static IUmlLanePresentationElement getParentLane(
        final IUmlDiagramElement presentation)
    {
        final List<IUmlLanePresentationElement> lanes = getLanesSorted(presentation
            .getDiagram());

        for (final IUmlLanePresentationElement lane : lanes)
        {
            // Returns the first lane in position order whose rectangle contains the element's
            // top-left corner. Edges always yield null.
            if (isElementInRect(presentation, getLaneRect(lane)))
            {
                return lane;
            }
        }
        return null;
    }

    /**
     * Gets the lane whose area contains the location of the rect parameter.
     * 
     * @param diagram the diagram to get the lane from
     * @param rect the rectangle to find the covering lane for
     * @return the lane whose area contains the location of the rect parameter
     */
    public static IUmlLanePresentationElement getCoveringLane(final IUmlDiagram diagram,
        final Rectangle rect)
    {
        final List<IUmlLanePresentationElement> lanes = getLanesSorted(diagram);

        for (final IUmlLanePresentationElement lane : lanes)
        {
            // Only the rectangle's location is tested; its size is ignored.
            if (isRectInArea(rect, getLaneRect(lane)))
            {
                return lane;
            }
        }

        return null;
    }
}
