/*
 * Copies a computed graph layout back onto designer presentations by sending commands to the
 * document's command handler. transferLayout first resizes lanes, then walks the presentations
 * breadth-first, starting from the top-level layoutable ones. Each mapped node becomes a bounding
 * rectangle, converted from the layout's centre-based size, and each mapped edge becomes a point
 * list. Subregion rectangles are derived from the positions of their contents or of neighbouring
 * sync states, and stretched to the parent's width. Every lookup goes through the shared
 * UmlLayoutGraphMap, so that map must already hold the layout elements when transferLayout runs.
 */
package com.quadetro.aris.client.components.umldesigner.layout;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.ResizeLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ICommandHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.EdgePointsParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.LaneSizeParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlActor;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.graphlayout.uml.graph.base.APoint;
import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.IEdgeLayout;
import com.quadetro.graphlayout.uml.layout.INodeLayout;
import com.quadetro.graphlayout.uml.layout.IVerticalLane;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * 
 * Die Klasse besucht das berechnete Layout und überträgt es auf die
 * Designerpräsentationen.
 * 
 */
final class UmlLayoutGraphTransfer
{

    /**
     * Source of the command handler that receives every lane, bounds and edge-point command.
     */
    private final UmlDesignerComponent m_designerComponent;

    /**
     * Maps presentations and lanes to their layout elements; this class only reads from it.
     */
    private final UmlLayoutGraphMap    m_umlLayoutGraphMap;

    /**
     * The traversal in visitPresentations starts from the top-level layoutable presentations taken
     * from this array.
     */
    private final Presentation[]       m_presentations;

    UmlLayoutGraphTransfer(UmlDesignerComponent f_designerComponent,
            Presentation[] presentations, UmlLayoutGraphMap umlLayoutGraphMap)
    {
        m_designerComponent = f_designerComponent;
        m_presentations = presentations;
        m_umlLayoutGraphMap = umlLayoutGraphMap;
    }

    /**
     * Uebertrage aus dem layout die Parameterdaten fuer Lanesize und
     * Presentationbounds und fuehre das mit den entsprechenden handlern
     * durch...
     * 
     */
    public final void transferLayout()
    {
        // Lane sizes go out as one command of their own, before any node bounds or edge points are
        // sent.
        this.transferLaneLayout();
        this.transferPresentationLayout();
    }

    /**
     * Update der Presentations-Layouts.
     */
    private void transferPresentationLayout()
    {
        // Both lists are filled in visiting order by visitPresentations and then split into
        // separate commands.
        ArrayList bounds = new ArrayList();
        ArrayList edgePoints = new ArrayList();
        visitPresentations(bounds, edgePoints);
        // The first setBounds call carries only the rectangles of presentations that are not sync
        // states.
        ArrayList nonSyncStateBounds = this.normalBoundingRectParameters(bounds);
        if (nonSyncStateBounds.size() > 0)
        {
            final BoundingRectParameter[] boundsParameterArray = (BoundingRectParameter[]) nonSyncStateBounds
                    .toArray(new BoundingRectParameter[nonSyncStateBounds.size()]);
            getCommandHandler().setBounds(boundsParameterArray);
        }
        // The second list again holds the non-sync-state rectangles, followed by the sync-state
        // ones, so this call resends the first batch with the sync states appended.
        ArrayList syncStateBounds = this
                .sortSyncStateBoundingRectParametersToBack(bounds);
        if (syncStateBounds.size() > 0)
        {
            final BoundingRectParameter[] boundsParameterArray = (BoundingRectParameter[]) syncStateBounds
                    .toArray(new BoundingRectParameter[syncStateBounds.size()]);
            getCommandHandler().setBounds(boundsParameterArray);
        }
        // Edge points go last, after all node rectangles have been applied, and no command is sent
        // when no edge was mapped.
        if (edgePoints.size() > 0)
        {
            final EdgePointsParameter[] edgepointsParameterArray = (EdgePointsParameter[]) edgePoints
                    .toArray(new EdgePointsParameter[edgePoints.size()]);
            getCommandHandler().setEdgePoints(edgepointsParameterArray);
        }
    }

    /**
     * Reorders without dropping entries. For example, [A(sync), B, C(sync), D] becomes [B, D, A,
     * C]: relative order is kept within each group.
     */
    private ArrayList sortSyncStateBoundingRectParametersToBack(ArrayList bounds)
    {
        ArrayList realBounds = this.normalBoundingRectParameters(bounds);
        realBounds.addAll(this.syncStateBoundingRectParameters(bounds));
        return realBounds;
    }

    /**
     * Filter that keeps the input order; the capacity is sized for the case where no entry is a
     * sync state.
     */
    private ArrayList normalBoundingRectParameters(ArrayList bounds)
    {
        ArrayList noSyncStateBounds = new ArrayList(bounds.size());
        Iterator it = bounds.iterator();
        while (it.hasNext())
        {
            BoundingRectParameter co = (BoundingRectParameter) it.next();
            if (!UmlLayoutHelper.isSyncState(co.getPresentation()))
            {
                noSyncStateBounds.add(co);
            }
        }
        return noSyncStateBounds;
    }

    /**
     * Exact complement of normalBoundingRectParameters, so together the two cover every entry of
     * bounds once.
     */
    private ArrayList syncStateBoundingRectParameters(ArrayList bounds)
    {
        ArrayList syncStateBounds = new ArrayList();
        Iterator it = bounds.iterator();
        while (it.hasNext())
        {
            BoundingRectParameter co = (BoundingRectParameter) it.next();
            if (UmlLayoutHelper.isSyncState(co.getPresentation()))
            {
                syncStateBounds.add(co);
            }
        }
        return syncStateBounds;
    }

    /**
     * Traversiert die Presentations iterativ und erzeugt die entsprechenden
     * Parameter.
     * 
     * @param boundsCommandDataObjects
     *            ArrayList für die Bounding-Rect-Parameter
     * @param edgesCommandDataObjects
     *            ArrayList für die Edge-Points-Parameter
     */
    private void visitPresentations(ArrayList boundsCommandDataObjects,
            ArrayList edgesCommandDataObjects)
    {
        // Copied into a set for membership tests; only presentations registered in the map produce
        // parameters.
        Set presentations = new HashSet(m_umlLayoutGraphMap.getPresentations());
        // Used as a FIFO queue (removeFirst here, addAll at the tail below), which gives a
        // breadth-first order: parents are queued before their embedded children.
        LinkedList toBeVisitedPresentations = new LinkedList(UmlLayoutHelper
                .getTopLevelLayoutablePresentations(m_presentations));
        while (!toBeVisitedPresentations.isEmpty())
        {
            Presentation currentPresentation = (Presentation) toBeVisitedPresentations
                    .removeFirst();
            // A presentation missing from the map yields no parameter, but its subregions and
            // embedded children are still processed below.
            if (presentations.contains(currentPresentation))
            {
                if (currentPresentation instanceof NodePresentation)
                {
                    final BoundingRectParameter boundsCommandData = getBoundingRectParameter((NodePresentation) currentPresentation);
                    // Null comes back when the node is not layoutable or has no layout node, and
                    // such nodes are left unchanged.
                    if (boundsCommandData != null)
                        boundsCommandDataObjects.add(boundsCommandData);
                }
                else
                {
                    // Presentations that are neither nodes nor edges produce nothing.
                    if (currentPresentation instanceof EdgePresentation)
                    {
                        final EdgePointsParameter edgePointsCommandData = getEdgePointsParameter((EdgePresentation) currentPresentation);
                        if (edgePointsCommandData != null)
                            edgesCommandDataObjects.add(edgePointsCommandData);
                    }
                }
            }

            // Subregion rectangles are computed from the parent's rectangle and appended right
            // after the parent's own entry, if it has one.
            if (UmlLayoutHelper.hasSubRegions(currentPresentation))
                boundsCommandDataObjects
                        .addAll(computeBoundingRectParametersForSubregionsAndSyncStates((NodePresentation) currentPresentation));
            // Children go to the end of the queue, so the whole embedding tree is visited level by
            // level.
            toBeVisitedPresentations.addAll(UmlLayoutHelper
                    .getEmbeddedPresentations(currentPresentation));
        }
    }

    /**
     * Gibt für alle Subregions einer Presentation entsprechende Boundingboxen
     * zurück.
     * 
     * @param presentation
     *            NodePresentation, die als Parent für Subregions dient.
     * @return List von Parametern, die die Bounding Boxen der Subregions
     *         festlegen.
     */
    private List computeBoundingRectParametersForSubregionsAndSyncStates(
            NodePresentation presentation)
    {
        // Die Grenzen der Subregions werden aus den Positionen der enthaltenen
        // Knoten bzw. der SyncStates berechnet.
        BoundingRectParameter parentBoundingRectCommandData = getBoundingRectParameter(presentation);
        // Lanes come ordered from top to bottom. Each lane is either a list with one substate
        // region or a list starting with a sync state; ptX receives each lane's top y and pbX its
        // bottom y.
        List[] subRegions = UmlLayoutHelper
                .getSubRegionsAndSyncStatesOrdered(presentation);
        int[] ptX = new int[subRegions.length];
        int[] pbX = new int[subRegions.length];

        for (int i = 0; i < subRegions.length; i++)
        {
            // The first lane starts below the parent's top inset, e.g. parent y 100 with top inset
            // 20 gives 120.
            if (i == 0)
                ptX[0] = parentBoundingRectCommandData.getBoundingRect().y
                        + UmlLayoutHelper.calcInsets(presentation).getTop();
            // The last lane ends at the parent's bottom edge. Since the else branches are skipped
            // for it, subRegions[i + 1] is never read past the end. Every other lane's bottom is
            // also written as the next lane's top, so adjacent lanes share one boundary.
            if (i == subRegions.length - 1) // last
                pbX[i] = (int) parentBoundingRectCommandData.getBoundingRect()
                        .getMaxY();
            else if (isSubregionHorizontalLane(subRegions[i])
                    && isSubregionHorizontalLane(subRegions[i + 1]))
            {
                // Two stacked subregions split at the midpoint of the gap between their contents.
                // For example, the lowest content bottom above is 200 and the highest content top
                // below is 260, so 200 + (260 - 200) / 2 = 230.
                NodePresentation szm = (NodePresentation) subRegions[i].get(0);
                NodePresentation sz = (NodePresentation) subRegions[i + 1]
                        .get(0);
                int maxY = findMaxY(szm);
                int minY = findMinY(sz);
                int middle = maxY + (minY - maxY) / 2;
                pbX[i] = middle;
                ptX[i + 1] = pbX[i];
            }
            else if (isSubregionHorizontalLane(subRegions[i])
                    && isSyncstateHorizontalLane(subRegions[i + 1]))
            {
                // A subregion followed by a sync-state lane ends at the vertical centre of that
                // lane's first sync state, e.g. y 300 and height 10 give 305. Other pairings, such
                // as two sync-state lanes in a row, fall through to the IllegalStateException
                // below.
                BoundingRectParameter crsc = getBoundingRectParameter((NodePresentation) subRegions[i + 1]
                        .get(0));
                int middle = (int) crsc.getBoundingRect().getCenterY();
                pbX[i] = middle;
                ptX[i + 1] = pbX[i];
            }
            else if (isSyncstateHorizontalLane(subRegions[i])
                    && isSubregionHorizontalLane(subRegions[i + 1]))
            {
                // Mirror case: the sync-state lane above sets the top of the next subregion at its
                // first sync state's centre.
                BoundingRectParameter crsc = getBoundingRectParameter((NodePresentation) subRegions[i]
                        .get(0));
                int middle = (int) crsc.getBoundingRect().getCenterY();
                pbX[i] = middle;
                ptX[i + 1] = pbX[i];
            }
            else
                throw new IllegalStateException(
                        "unexpected subregion or syncstate lane combination");
        }
        // Every subregion spans the parent's full width, so only the vertical range differs
        // between them.
        int x = parentBoundingRectCommandData.getBoundingRect().x;
        int w = parentBoundingRectCommandData.getBoundingRect().width;

        List subRegionCommandData = new ArrayList();
        for (int i = 0; i < subRegions.length; i++)
        {
            // Only subregion lanes produce a rectangle; sync-state lanes only supply boundaries.
            // With top 120 and bottom 230 the height is 110.
            if (isSubregionHorizontalLane(subRegions[i]))
            {
                NodePresentation szm = (NodePresentation) subRegions[i].get(0);
                Rectangle bounds = new Rectangle(new Point(x, ptX[i]),
                        new Dimension(w, pbX[i] - ptX[i]));
                subRegionCommandData.add(new BoundingRectParameter(szm, bounds));
            }
        }
        return subRegionCommandData;
    }

    /**
     * Liefert true, wenn der layouter eine solche lane für subregions
     * zurückgegeben hat.
     * 
     * @param lane
     *            List
     * @return boolean
     */
    private boolean isSubregionHorizontalLane(List lane)
    {
        // A subregion lane holds exactly one element, and that element must be a substate region.
        if (lane.size() == 1
                && (UmlLayoutHelper.isSubstateRegion((NodePresentation) lane
                        .get(0))))
            return true;
        return false;
    }

    /**
     * Liefert true, wenn der layouter eine solche lane für syncstates
     * zurückgegeben hat.
     * 
     * @param lane
     *            List
     * @return boolean
     */
    private boolean isSyncstateHorizontalLane(List lane)
    {
        // A sync-state lane may hold several elements, but only the first one is checked.
        if (lane.size() >= 1
                && (UmlLayoutHelper.isSyncState((NodePresentation) lane.get(0))))
            return true;
        return false;
    }

    /**
     * Returns the lowest bottom edge among the embedded nodes that have computed bounds. A result
     * of 0 counts as "no contents", and then the empty-subregion dummy node is used instead.
     */
    private int findMaxY(NodePresentation presentation)
    {
        int maxY = 0;
        Iterator it = UmlLayoutHelper.getEmbeddedPresentations(presentation)
                .iterator();
        while (it.hasNext())
        {
            Presentation embedded = (Presentation) it.next();
            if (embedded instanceof NodePresentation)
            {
                BoundingRectParameter commandData = getBoundingRectParameter((NodePresentation) embedded);
                if (commandData != null)
                maxY = Math.max(maxY, (int) commandData.getBoundingRect()
                        .getMaxY());
            }
        }
        if (maxY == 0)
        {
            INode dummyNode = m_umlLayoutGraphMap
                    .getLayoutEmptySubregionDummyNode(presentation);
            if (dummyNode == null)
                throw new IllegalStateException("empty subregion");
            INodeLayout layout = (INodeLayout) dummyNode.getInfo();
            // Bottom of the dummy node from its centre, e.g. centre 150 and height 40 give 170. An
            // empty subregion without a registered dummy node throws above.
            maxY = Math.max(maxY, layout.getCenterY() + layout.getHeight() / 2);
        }
        return maxY;
    }

    /**
     * Returns the highest top edge among the embedded nodes that have computed bounds.
     * Integer.MAX_VALUE marks that none was found.
     */
    private int findMinY(NodePresentation presentation)
    {
        int minY = Integer.MAX_VALUE;
        Iterator it = UmlLayoutHelper.getEmbeddedPresentations(presentation)
                .iterator();
        while (it.hasNext())
        {
            Presentation embedded = (Presentation) it.next();
            if (embedded instanceof NodePresentation)
            {
                BoundingRectParameter commandData = getBoundingRectParameter((NodePresentation) embedded);
                if (commandData != null)
                    minY = Math.min(minY, (int) commandData.getBoundingRect()
                            .getMinY());
            }
        }
        if (minY == Integer.MAX_VALUE)
        {
            INode dummyNode = m_umlLayoutGraphMap
                    .getLayoutEmptySubregionDummyNode(presentation);
            if (dummyNode == null)
                throw new IllegalStateException("empty subregion");
            INodeLayout layout = (INodeLayout) dummyNode.getInfo();
            // Top of the dummy node, e.g. centre 150 and height 40 give 130.
            minY = Math.min(minY, layout.getCenterY() - layout.getHeight() / 2);

        }
        return minY;
    }

    /**
     * Überträgt die Breiten der Lanes aus dem Layout.
     */
    private void transferLaneLayout()
    {
        ArrayList laneSizeParameters = new ArrayList();

        // Lanes are the keys of the map, so every lane registered with addLane is considered.
        List lanes = m_umlLayoutGraphMap.getLanes();
        for (Iterator i = lanes.iterator(); i.hasNext();)
        {
            ILane lane = (ILane) i.next();
            IVerticalLane laneLayout = m_umlLayoutGraphMap.getLayoutLane(lane);
            if (laneLayout == null)
                continue;
            // Both borders count as part of the lane, e.g. left 0 and right 99 give a size of 100.
            int laneSize = laneLayout.getRightBorder()
                    - laneLayout.getLeftBorder() + 1;
            LaneSizeParameter laneSizeParameter = new LaneSizeParameter(lane,
                    laneSize);
            laneSizeParameters.add(laneSizeParameter);
        }
        // When no lane has a layout, no resize command is issued.
        if (laneSizeParameters.size() == 0)
            return;
        final LaneSizeParameter[] laneSizes = (LaneSizeParameter[]) laneSizeParameters
                .toArray(new LaneSizeParameter[laneSizeParameters.size()]);
        final ResizeLanesCommandData resizeLanes = new ResizeLanesCommandData(
                laneSizes);
        // All lane sizes go out in a single resize command.
        getCommandHandler().resizeLanes(resizeLanes);
    }

    /**
     * Ruft die Größe und RelativePositon für eine Presentation ab.
     * 
     * @param presentation
     *            NodePresentation, deren Layout festgelegt werden soll.
     * @return Boundingbox-Command-data, die das Layout festlegt oder null, wenn
     *         keine Layout-Informationen gefunden wurden.
     */
    private BoundingRectParameter getBoundingRectParameter(NodePresentation presentation)
    {
        // Callers treat null as "leave this node as it is".
        if (!UmlLayoutHelper.isPresentationLayoutable(presentation))
            return null;

        // Layout-Element der Präsentation abrufen
        INode node = m_umlLayoutGraphMap.getLayoutNode(presentation);
        if (node == null)
            return null;

        // The layout gives each node as a centre and a size. With centre (200,100) and size 80x40,
        // the rectangle built below starts at (160,80).
        INodeLayout layout = (INodeLayout) node.getInfo();

        // Größe für Rahmen zusammensuchen.
        Dimension size;
        // Fixed-size presentations keep their current size, and the layout only moves their
        // centre.
        if (UmlLayoutGraphCreator.hasFixedSize(presentation))
            size = presentation.getBoundingRect().getSize();
        else
            size = new Dimension(layout.getWidth(), layout.getHeight());

        // Stickman-Größe korrigieren
        if (isStickman(presentation))
            size = new Dimension(size.width - 20, size.height - 20);

        // Mittelpunkt-basierte Beschreibung auf Java-Rectangle-Rahmen mappen.
        Rectangle bounds = new Rectangle(new Point(layout.getCenterX()
                - size.width / 2, layout.getCenterY() - size.height / 2), size);

        // Rückgabewert zurückgeben.
        return new BoundingRectParameter(presentation, bounds);
    }

    /**
     * True when the presentation's model element is an IUmlActor. Such nodes are shrunk by 20 in
     * width and height before being centred on the layout position.
     */
    private boolean isStickman(Presentation presentation)
    {
        IUmlPresentationElement uml_presentation = UmlDesignerUtilities
                .getPresentationElement(presentation);
        if (uml_presentation != null)
        {
            IUmlModelElement model = uml_presentation.getModelElement();
            if (model != null && model instanceof IUmlActor)
                return true;
        }
        return false;
    }

    /**
     * Ruft den Kanten-Layouteintrag ab und gibt die damit konsistenten
     * Edgepunkt-Parameter zurück.
     * 
     * @param edgePresentation
     *            EdgePresentation, deren Layout eingestellt werden soll.
     * @return Parameter, der das Layout der Kante festlegt, oder null, wenn
     *         kein Layouteintrag vorhanden ist.
     */
    private EdgePointsParameter getEdgePointsParameter(EdgePresentation edgePresentation)
    {
        // Edges without a layout entry produce no parameter and keep their current points.
        IEdge iEdge = m_umlLayoutGraphMap.getLayoutEdge(edgePresentation);
        if (iEdge == null)
            return null;
        IEdgeLayout iEdgeLayout = (IEdgeLayout) iEdge.getInfo();

        // Set the source, bend and target point information
        LinkedList pointList = new LinkedList();
        // The points run source, then bend points in layout order, then target, each copied into a
        // new java.awt.Point.
        pointList.add(new Point(iEdgeLayout.getSourcePoint().x, iEdgeLayout
                .getSourcePoint().y));
        for (int k = 0; k < iEdgeLayout.getBendPointCount(); k++)
        {
            APoint p = iEdgeLayout.getBendPoint(k);
            pointList.add(new Point(p.x, p.y));
        }
        pointList.add(new Point(iEdgeLayout.getTargetPoint().x, iEdgeLayout
                .getTargetPoint().y));
        final IUmlModelElement modelElem = UmlDesignerUtilities
                .getPresentationElement(edgePresentation).getModelElement();
        // For model elements whose direction is reversed in the layout graph, the list is flipped
        // so that the first point belongs to the presentation's own source end.
        if (UmlLayoutGraphEdgeType.mustReverseEdgeDirection(modelElem))
            Collections.reverse(pointList);
        final Point[] edgePoints = (Point[]) pointList.toArray(new Point[pointList
                .size()]);
        return new EdgePointsParameter(edgePresentation, edgePoints, false);
    }

    /**
     * The handler is looked up through the designer document on every call rather than being
     * stored.
     */
    private ICommandHandler getCommandHandler()
    {
        return m_designerComponent.getDesignerComponent().getDesignerDocument().getCommandHandler();
    }
}
