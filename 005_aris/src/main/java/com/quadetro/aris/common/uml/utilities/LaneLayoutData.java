package com.quadetro.aris.common.uml.utilities;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlLanePresentationElement;

import java.awt.Rectangle;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * LaneLayoutData includes the remembered size of the lanes and its position. Also the other non lane
 * elements are included.
 */
public final class LaneLayoutData
{
    private final IUmlDiagram diagram;
    private final Map<IUmlLanePresentationElement, List<IUmlDiagramElement>> elementsInLanes;
    private final List<IUmlDiagramElement> elementsNotInLane;
    private final Map<IUmlLanePresentationElement, Rectangle> laneRects;
    private final Rectangle noneLaneAreay;

    /**
     * Creates LaneLayoutData.
     * 
     * @param diagram
     */
    public LaneLayoutData(final IUmlDiagram diagram)
    {
        // Snapshot taken at construction; later changes to the diagram are not reflected.
        this.diagram = diagram;

        // Remember elements in lanes
        this.elementsInLanes = new HashMap<IUmlLanePresentationElement, List<IUmlDiagramElement>>();
        this.laneRects = new HashMap<IUmlLanePresentationElement, Rectangle>();
        // Lanes are visited in position order. Each lane's element list and rectangle are computed
        // against that same order.
        for (final IUmlLanePresentationElement lane : LaneUtilities.getLanesSorted(diagram))
        {
            final List<IUmlDiagramElement> success = LaneUtilities.getElementsInLane(lane);
            elementsInLanes.put(lane, success);

            final Rectangle r = LaneUtilities.getLaneRect(lane);
            laneRects.put(lane, r);
        }

        // Remember elements not in lanes
        elementsNotInLane = LaneUtilities.getElementsNotInLane(diagram);
        noneLaneAreay = LaneUtilities.getNoneLaneAreaRect(diagram);
    }

    /**
     * Returns the diagram
     * 
     * @return the diagram
     */
    public IUmlDiagram getDiagram()
    {
        return diagram;
    }

    /**
     * Returns the elements in a lane.
     * 
     * @param lane the lane to get the elements from
     * @return the elements in a lane
     */
    public List<IUmlDiagramElement> getElementsInLane(final IUmlLanePresentationElement lane)
    {
        // The lane must be one captured at construction; for any other lane the map lookup yields
        // null and this call throws. The view is read-only but not a copy.
        return Collections.unmodifiableList(elementsInLanes.get(lane));
    }

    /**
     * Returns the elements not in a lane.
     * 
     * @return the elements not in a lane
     */
    public List<IUmlDiagramElement> getElementsNotInLane()
    {
        // Read-only view of the list captured at construction, not a copy.
        return Collections.unmodifiableList(elementsNotInLane);
    }

    /**
     * Returns the lane rectangle.
     * 
     * @param lane the lane to get the rectangle from
     * @return the lane rectangle
     */
    public Rectangle getLaneRect(final IUmlLanePresentationElement lane)
    {
        // Returns a copy so callers cannot change the stored rectangle. An unknown lane yields
        // null here and the copy constructor throws.
        return new Rectangle(laneRects.get(lane));
    }

    /**
     * Returns the noneLaneAreay.
     * 
     * @return the noneLaneAreay
     */
    public Rectangle getNoneLaneAreay()
    {
        return new Rectangle(noneLaneAreay);
    }
}
