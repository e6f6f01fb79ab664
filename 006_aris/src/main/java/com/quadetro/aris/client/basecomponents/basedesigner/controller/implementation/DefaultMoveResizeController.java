/*
 * Moves and resizes node presentations of a designer document and reroutes the edge presentations
 * attached to them, returning undo data for every handler change. Both public entry points start
 * with init, which clears all per-call maps and rereads lane availability, the crossing handler
 * and the resize cause. They then collect the requested nodes or edges into maps with
 * insertion-ordered lists and pull embedded children into the same maps. Next they recompute
 * anchors and paths of connected edges, recursively, and push the results to the node and edge
 * handlers. Handler undo data gathered in two sets becomes one ControllerUndoData, and the
 * document is notified only when something changed.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.ControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDeletedPresentationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IMoveResizeController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.MoveResizeControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeCrossingHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneAvailability;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellHitTest;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IBoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IEdgePointsParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IEmbeddedLocationsOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILocationParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.EdgePointsParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationListener;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationListenerNotifyData;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.BooleanHelper;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.basedesigner.utilities.ObjectHelper;
import com.quadetro.aris.common.basedesigner.utilities.RangeHelper;
import com.quadetro.aris.common.basedesigner.utilities.Triple;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * Der MoveResizeController verschiebt und skaliert die Objekte eines Designers.
 * Mittels neuer Positionen bzw. Größen werden die Anfassüberpunkte der zugehörigen
 * Kanten neu berechnet und gesetzt sowie Rubberbandpunkte konsistent gesetzt.
 *   @invariant
 *     - <code> m_document != null </code>
 */
public class DefaultMoveResizeController implements IMoveResizeController
{
    /**
     * Supplies the deleted-presentation controller, lane information, meta info, the extension
     * handler and the change notifications; the constructor asserts that it is non-null.
     */
    private final DesignerDocument m_document;

    /**
     * Membership in this map decides whether the old and new lookups below return values or null,
     * and whether an edge end counts as moved when anchors are recalculated.
     */
    private HashMap m_nodes; // NodePresentation -> Quadrupel( Shape, Rectangle, Boolean (Lanesänderung) , SetBoundsCause )
    /**
     * Holds the same nodes as the keys of m_nodes, in the order they were added; it can grow while
     * edges are updated, so callers iterate by index or from a saved start position.
     */
    private ArrayList m_nodesInOrder; // Reihenfolge der Möglichkeiten das Verschieben / Skalieren der Knoten durchzuführen
    /**
     * Holds one undo entry for each node whose handler was called in the current run; as a HashSet
     * it gives no defined order when the undo data is built.
     */
    private HashSet m_nodesUndoData;
    /**
     * The old point list is the one taken when the edge entered the map; only the new list is
     * replaced later.
     */
    private HashMap m_edges;  // EdgePresentation -> Triple( Point[] alte Punkte, Point[] neue Punkte, recalculate )
    /**
     * Edges in insertion order; this is the order in which edge handlers receive their final point
     * lists.
     */
    private ArrayList m_edgesInOrder;

    /**
     * Gets entries only for edges whose handler points really changed, so it can stay empty even
     * when edges were visited.
     */
    private HashSet m_edgesUndoData;
    /**
     * Set in init and also read by undoSet, so an undo sees the value from the most recent set
     * call.
     */
    private boolean m_documentHasLanes;  // Lanes im Designer vorhanden
    /**
     * A single notification object reused for every lane-cell event and refilled before each fire.
     */
    private final PresentationListenerNotifyData m_notifyData;
    /**
     * Set by init to NONE or PLACE_IN_LANECELL; it selects which resize operation the node handler
     * reports for the size checks and for proportional resizing.
     */
    private ResizeOperationCause m_resizeOperationCause;
    /**
     * Edges that already went through crossing avoidance in this run; on later visits their new
     * path is left as it is.
     */
    private HashSet m_crossingTreated;
    /**
     * Fetched from the designer component's extension handlers in init; when it is null, crossing
     * avoidance is skipped entirely.
     */
    private IEdgeCrossingHandler m_edgeCrossingHandler;

    public DefaultMoveResizeController(DesignerDocument document)
    {
        ADebug.Assert(document != null, "Parameter \"document\" darf nicht null sein!");
        // Only allocation happens here; nothing is computed until a set call runs init.
        m_document = document;
        m_nodes = new HashMap();
        m_edges = new HashMap();
        m_nodesInOrder = new ArrayList();
        m_edgesInOrder = new ArrayList();
        m_nodesUndoData = new HashSet();
        m_edgesUndoData = new HashSet();
        m_crossingTreated = new HashSet();
        m_notifyData = new PresentationListenerNotifyData();
    }

    public IControllerUndoData setBoundingRects(IBoundingRectParameter[] newRects)
    {
        // Null or empty input returns null before init, so the previous run's state and undo sets
        // stay untouched.
        if(newRects == null || newRects.length == 0)
        {
            return null;
        }

        // Any exception from the steps below is printed and then stored in the returned undo data
        // together with whatever handler changes were made before it happened.
        Exception setNodeBoundingRectsEx = null;
        try
        {
            // Must run first, because the maps, lists and undo sets still hold the previous call's
            // entries and the lane, crossing-handler and resize-cause settings must be refreshed.
            init();
            // Skips deleted nodes and nodes rejected by checkNodeMoveResize, which may also adjust
            // the requested rectangle in place.
            initNodesMapEntries(newRects);
            // Before any handler runs, embedded nodes are fitted into their parent's new rectangle
            // and embedded children of the moved nodes are added to the maps.
            handleEmbeddedPresentations(newRects, false);
            ListIterator literator = m_nodesInOrder.listIterator();
            // Applies the new rectangle of every node collected so far through its node handler
            // and records undo entries.
            executeSetNodeBoundingRects(literator);
            // Replaces each stored new rectangle with the bounds the node really has after its
            // handler ran, so anchor calculations use the applied geometry rather than the
            // requested one; the stored old shape stays as it was captured.
            copyNewBoundingRectsToNodesMap();
            // Nodes appended after this index during edge updates, such as embedded children of
            // rerouted edges, have not been applied yet.
            int nodesSize = m_nodesInOrder.size();
            // size() is reread on each pass because updating edges can append embedded nodes,
            // whose own edges are then handled in this same loop.
            for (int i = 0; i < m_nodesInOrder.size(); ++i)
            {
                NodePresentation nodePresentation = (NodePresentation)m_nodesInOrder.get(i);
                updateEdgesForPresentation(nodePresentation);
            }
            // Starts behind the nodes already applied, so executeSetEdgePointLists first applies
            // only the nodes appended during edge updates and then sets every edge's point list.
            literator = m_nodesInOrder.listIterator(nodesSize);
            executeSetEdgePointLists(literator);
        }
        catch(Exception e)
        {
            setNodeBoundingRectsEx = e;
            setNodeBoundingRectsEx.printStackTrace();
        }

        return getUndoData(setNodeBoundingRectsEx);
    }

    public void undoSetBoundingRects(IControllerUndoData undoData)
    {
        undoSet(undoData);
    }

    public IControllerUndoData setEdgePoints(IEdgePointsParameter[] points)
    {
        // Null or empty input returns null without running init.
        if(points == null || points.length == 0)
        {
            return null;
        }

        Exception setEdgePointsEx = null;
        try
        {
            init();
            // Deleted edges are skipped; each remaining edge stores its current points as old and
            // the requested points as new.
            initEdgeMapEntries(points);
            // Embedded edges are fitted to their parent, and embedded children of the requested
            // edges enter the maps with positions based on the requested points.
            handleEmbeddedPresentations(points, false);

            // Edges attached to the requested edges are recalculated; m_edgesInOrder grows in this
            // loop as connected edges are added, and those are visited too.
            for (int i = 0; i < m_edgesInOrder.size(); ++i)
            {
                EdgePresentation edgePresentation = (EdgePresentation)m_edgesInOrder.get(i);
                updateEdgesForPresentation(edgePresentation);
            }
            // Here m_nodesInOrder holds only nodes added as embedded entries while edges were
            // handled, and their connected edges must follow their new rectangles.
            for (int i = 0; i < m_nodesInOrder.size(); ++i)
            {
                NodePresentation nodePresentation = (NodePresentation)m_nodesInOrder.get(i);
                updateEdgesForPresentation(nodePresentation);
            }
            // No node has been applied yet in this flow, so the iterator starts at 0 and every
            // collected node is applied before the edge point lists.
            ListIterator literator = m_nodesInOrder.listIterator();
            executeSetEdgePointLists(literator);
        }
        catch(Exception e)
        {
            setEdgePointsEx = e;
            setEdgePointsEx.printStackTrace();
        }

        return getUndoData(setEdgePointsEx);
    }

    public void undoSetEdgePoints(IControllerUndoData undoData)
    {
        undoSet(undoData);
    }

    private void undoSet(IControllerUndoData undoData)
    {
        // Undo data from both set methods is handled alike, because each entry records whether it
        // belongs to a node or to an edge.
        if(undoData == null)
        {
            return;
        }
        ADebug.Assert(undoData.getUndoData() instanceof MoveResizeControllerUndoData[],
                "Parameter \"undoData.getUndoData()\" muss vom Typ " +
                "\"MoveResizeControllerUndoData[]\" sein!"
        );

        MoveResizeControllerUndoData[] undoDataAsArray =
                (MoveResizeControllerUndoData[])undoData.getUndoData();
        // An empty array means nothing to undo and sends no notification.
        if(0 == undoDataAsArray.length)
        {
            return;
        }

        boolean edgeChanged = false;
        boolean nodeChanged = false;

        for(int i = 0, n = undoDataAsArray.length; i < n; ++i)
        {
            Presentation presentation = undoDataAsArray[i].getPresentation();
            if(presentation instanceof NodePresentation)
            {
                ((NodePresentation)presentation).getNodeHandler().
                    undoSetBoundingRect(undoDataAsArray[i].getUndoData());
                // The cells are passed swapped, the recorded new cell as old and the recorded old
                // cell as new, because undo moves the node back into its former lane cell.
                if(m_documentHasLanes)
                {
                    fireLaneCellChanged(presentation, undoDataAsArray[i].getNewLaneCell(), undoDataAsArray[i].getOldLaneCell());
                }
                nodeChanged = true;
            }
            else if(presentation instanceof EdgePresentation)
            {
                ((EdgePresentation)presentation).getEdgeHandler().
                    undoSetEdgePoints(undoDataAsArray[i].getUndoData());
                edgeChanged = true;
            }
        }

        // One document notification covers the whole undo, and its flag tells whether any edge was
        // restored.
        if(nodeChanged || edgeChanged)
        {
            sendNotify(edgeChanged);
        }
    }

    /**
     * Erzeugt ein IControllerUndoData-Objekt aus den vorgemerkten Undo-Daten für Knoten
     * und Kanten.
     * @param setNodeBoundingRectsEx Uebergebenes Exception-Objekt
     * @return IControllerUndoData oder null, wenn keine Undo-Daten vorliegen.
     */
    private IControllerUndoData getUndoData(Exception setNodeBoundingRectsEx)
    {
        // Node entries come first in the list and edge entries after them; within each group the
        // order is the unspecified order of the HashSet.
        ArrayList undoData = new ArrayList();
        getNodesUndoData(undoData);
        boolean hasEdgesUndoData = getEdgesUndoData(undoData);

        // With no undo entries there is no notification and null is returned, even if an exception
        // was caught.
        if(0 < undoData.size())
        {
            sendNotify(hasEdgesUndoData);

            return new ControllerUndoData(
                MoveResizeControllerUndoData.toArray(undoData),
                setNodeBoundingRectsEx);
        }
        return null;
    }

    private void getNodesUndoData(ArrayList undoData)
    {
        if(!m_nodesUndoData.isEmpty())
        {
            // Appends every node undo entry to the caller's list without filtering.
            for(Iterator nuIt = m_nodesUndoData.iterator(); nuIt.hasNext();)
            {
                undoData.add(nuIt.next());
            }
        }
    }

    // @return "true" wenn Undo-Daten für Kanten vorliegen
    private boolean getEdgesUndoData(ArrayList undoData)
    {
        // Stays false when the edge set is empty, which makes sendNotify report that no edge
        // changed.
        boolean hasEdgesUndoData = false;
        if(!m_edgesUndoData.isEmpty())
        {
            for(Iterator euIt = m_edgesUndoData.iterator(); euIt.hasNext();)
            {
                hasEdgesUndoData = true;
                undoData.add(euIt.next());
            }
        }
        return hasEdgesUndoData;
    }

    /**
     * Falls die Positionen der Elemente des Parameters
     * <code> locationParameters </code> den Bereich des übergeordneten Elements
     * überschreiten, werden sie verschoben, so dass es innerhalb bleibt; außerdem
     * werden die Einbettungsbeziehungen in den beiden Maps <code> m_nodes </code>
     * und <code> m_edges </code> gespeichert.
     *
     * @param locationParameters Array mit Positionen von Knoten und Kanten
     * @param isEmbeddedRecursion Gibt an, ob es sich um den Aufruf von dieser
     * Methode rekursiv für eingebettete Objekte handelt
     * @ pre <code> locationParameters != null </code>
     */
    private void handleEmbeddedPresentations(ILocationParameter[] locationParameters,
                                             boolean isEmbeddedRecursion)
    {
        // Handles node and edge parameters in one pass; both branches may recurse into embedded
        // children.
        for (int i = 0, n = locationParameters.length; i < n; ++i)
        {
            if(locationParameters[i] instanceof IBoundingRectParameter)
            {
                IBoundingRectParameter boundingRectParameter = (IBoundingRectParameter)locationParameters[i];
                NodePresentation nodePresentation = boundingRectParameter.getNodePresentation();
                // Only on the top level are embedded nodes fitted into their parent, because in
                // recursion the positions already come from the parent's calculated embedded
                // locations.
                if(!isEmbeddedRecursion && nodePresentation.isEmbedded())
                {
                    Presentation parent = nodePresentation.getParentPresentation();
                    Rectangle parentNewBoundingRect = null;
                    if(parent instanceof NodePresentation)
                    {
                        NodePresentation parentNodePresentation = (NodePresentation)parent;
                        // The parent node's new rectangle is null when the parent itself is not in
                        // m_nodes, and the adapter then receives null for it.
                        parentNewBoundingRect = parentNodePresentation.getEmbeddingLocationHandler().
                            adaptEmbeddedNodeBoundingRect(nodePresentation,
                                                          getNodeNewBoundingRect(parentNodePresentation),
                                                          getNodeNewBoundingRect(nodePresentation));
                    }
                    else
                    {
                        // An edge parent's new point list is reduced to its bounding rectangle; if
                        // the parent edge is not in m_edges the list is null and so is the
                        // rectangle passed on.
                        Point[] parentEdgeNewPointList = getEdgeNewPointList((EdgePresentation)parent);
                        Rectangle edgeNewBoundingRect =
                            parentEdgeNewPointList != null ?
                            GeometryHelper.getBoundingRect(parentEdgeNewPointList) :
                            null;
                        parentNewBoundingRect = parent.getEmbeddingLocationHandler().
                            adaptEmbeddedNodeBoundingRect(nodePresentation,
                                                          edgeNewBoundingRect,
                                                          getNodeNewBoundingRect(nodePresentation));
                    }
                    // The request's cause replaces the stored cause; nothing is stored for a node
                    // outside m_nodes, for example one that was deleted or rejected.
                    setNodeNewBoundingRect(nodePresentation,
                                           parentNewBoundingRect,
                                           true,
                                           boundingRectParameter.getCause());
                }
                // Child positions are computed from this node's new rectangle and stored cause,
                // added to the maps unless already present, and then processed recursively with
                // the top-level fitting step skipped.
                if(nodePresentation.hasEmbeddedPresentations())
                {
                    ILocationParameter[] embeddedLocations =
                        calculateNodeEmbeddedLocations(nodePresentation, null);
                    addEmbeddedEntries(embeddedLocations);
                    handleEmbeddedPresentations(embeddedLocations, true);
                }
            }
            else if(locationParameters[i] instanceof IEdgePointsParameter)
            {
                IEdgePointsParameter edgePointsParameter = (IEdgePointsParameter)locationParameters[i];
                EdgePresentation edgePresentation = edgePointsParameter.getEdgePresentation();
                if(!isEmbeddedRecursion && edgePresentation.isEmbedded())
                {
                    Presentation parent = edgePresentation.getParentPresentation();
                    // An embedded edge is adapted only when its parent provides an embedding
                    // location handler; otherwise its requested points stay unchanged.
                    if(parent.getEmbeddingLocationHandler() != null)
                    {
                        Point[] parentNewPointList = null;
                        if(parent instanceof NodePresentation)
                        {
                            parentNewPointList = parent.getEmbeddingLocationHandler().
                                adaptEmbeddedEdgePoints(edgePresentation,
                                                        getNodeNewBoundingRect((NodePresentation)parent),
                                                        getEdgeNewPointList(edgePresentation));
                        }
                        else
                        {
                            Point[] parentEdgeNewPointList = getEdgeNewPointList((EdgePresentation)parent);
                            Rectangle edgeNewBoundingRect =
                                parentEdgeNewPointList != null ?
                                GeometryHelper.getBoundingRect(parentEdgeNewPointList) :
                                null;
                            parentNewPointList = parent.getEmbeddingLocationHandler().
                                adaptEmbeddedEdgePoints(edgePresentation,
                                                        edgeNewBoundingRect,
                                                        getEdgeNewPointList(edgePresentation));
                        }
                        // Stores nothing when the edge is not in m_edges.
                        setEdgeNewPointList(edgePresentation, parentNewPointList);
                    }
                }
                // Same recursive step as for embedded node children, but based on this edge's new
                // point list.
                if(edgePresentation.hasEmbeddedPresentations())
                {
                    ILocationParameter[] embeddedLocations =
                        calculateEdgeEmbeddedLocations(edgePresentation, null);
                    addEmbeddedEntries(embeddedLocations);
                    handleEmbeddedPresentations(embeddedLocations, true);
                }
            }
        }
    }

    private void addEmbeddedEntries(ILocationParameter[] embeddedLocations)
    {
        for(int i = 0, n = embeddedLocations.length; i < n; ++i)
        {
            if(embeddedLocations[i] instanceof IBoundingRectParameter)
            {
                IBoundingRectParameter boundingRectParameter = (IBoundingRectParameter)embeddedLocations[i];
                NodePresentation nodePresentation = boundingRectParameter.getNodePresentation();
                // A node already in m_nodes keeps its entry; a new embedded node must still pass
                // the move and resize checks before it is stored and appended to the order list.
                addNodeForMoveResize(!m_nodes.containsKey(nodePresentation),
                                     nodePresentation,
                                     boundingRectParameter);
            }
            else
            {
                IEdgePointsParameter edgePointsParameter = (IEdgePointsParameter)embeddedLocations[i];
                EdgePresentation edgePresentation = edgePointsParameter.getEdgePresentation();
                // An edge already present keeps its old and new points, so an explicit request for
                // it is not overwritten by the embedded calculation.
                if(!m_edges.containsKey(edgePresentation))
                {
                    m_edges.put(edgePresentation,
                                new PointListTriple(getEdgePoints(edgePresentation),
                                                    edgePointsParameter.getPoints(),
                                                    toBoolean(edgePointsParameter)));
                    m_edgesInOrder.add(edgePresentation);
                }
            }
        }
    }

    private void initNodesMapEntries(IBoundingRectParameter[] nodeBoundingRects)
    {
        // Used to drop requests for nodes that are already marked as deleted.
        IDeletedPresentationController controller = m_document.getDeletedPresentationController();
        for(int i = 0, n = nodeBoundingRects.length; i < n; ++i)
        {
            NodePresentation nodePresentation = nodeBoundingRects[i].getNodePresentation();
            // A node listed twice that passes the checks both times has its map entry overwritten
            // by the later rectangle, but it appears twice in m_nodesInOrder and is applied twice.
            addNodeForMoveResize(!controller.isDeleted(nodePresentation),
                                 nodePresentation,
                                 nodeBoundingRects[i]);
        }
    }

    /**
     * Setzt für alle Knoten in Map <code> m_nodes </code> das neue Rect auf
     * das alte ( = shape.getBounds() ) gesetzte Rect.
     * <br><br>
     * @ invariant
     *    - <code> m_nodes.size() >= 0 </code>
     */
    private void copyNewBoundingRectsToNodesMap()
    {
        for(Iterator nIt = m_nodesInOrder.iterator(); nIt.hasNext();)
        {
            // Iterates the nodes in the list at this moment, which in setBoundingRects are exactly
            // the nodes already applied; a null cause with updateCause false keeps each stored
            // cause.
            NodePresentation nodePresentation = (NodePresentation)nIt.next();
            setNodeNewBoundingRect(nodePresentation, nodePresentation.getBoundingRect(), false, null);
        }
    }

    private void addNodeForMoveResize(boolean nodeNotDeleted,
                                      NodePresentation nodePresentation,
                                      IBoundingRectParameter boundingRectParameter)
    {
        // This flag carries the deletion test for requested nodes and the not-yet-present test for
        // embedded ones.
        if(nodeNotDeleted)
        {
            Rectangle nodeNewRect = boundingRectParameter.getBoundingRect();
            // A rejected node is not stored, so it is neither applied nor treated as moved when
            // anchors are recalculated.
            if(checkNodeMoveResize(nodePresentation, nodePresentation.getBoundingRect(), nodeNewRect, boundingRectParameter.getCause()))
            {
                // The current shape is stored as the old shape; its bounds later serve as the old
                // rectangle for anchor mapping.
                m_nodes.put(nodePresentation,
                            new BoundingRectQuadrupel(nodePresentation.getShape(),
                                                      nodeNewRect,
                                                      checkLaneToBoolean(boundingRectParameter),
                                                      boundingRectParameter.getCause()));
                m_nodesInOrder.add(nodePresentation);
            }
        }
    }

    private void initEdgeMapEntries(IEdgePointsParameter[] edgePoints)
    {
        IDeletedPresentationController controller = m_document.getDeletedPresentationController();
        for(int i = 0, n = edgePoints.length; i < n; ++i)
        {
            EdgePresentation edgePresentation = edgePoints[i].getEdgePresentation();
            // Deleted edges are skipped; an edge listed twice gets its map entry overwritten but
            // is added twice to the order list.
            if(!controller.isDeleted(edgePresentation))
            {
                m_edges.put(edgePresentation,
                            new PointListTriple(getEdgePoints(edgePresentation),
                                                edgePoints[i].getPoints(),
                                                toBoolean(edgePoints[i])));
                m_edgesInOrder.add(edgePresentation);
            }
        }
    }

    private void initEdgesMapEntry(EdgePresentation edgePresentation)
    {
        // Connected edges not requested by the caller enter with the same array as old and new
        // points and recalculate set to TRUE, so their path follows moved anchors.
        if(!m_edges.containsKey(edgePresentation))
        {
            Point[] edgePoints = getEdgePoints(edgePresentation);
            m_edges.put(edgePresentation, new PointListTriple(edgePoints, edgePoints, Boolean.TRUE));
            m_edgesInOrder.add(edgePresentation);
        }
    }

    /**
     * Erzeugt neue Kantenpunkte und trägt zwischendurch Änderungen in diese ein die durch das Verschieben
     * der Knoten bzw. ziehen der Kanten entstehen (mittels #getNewAnchorPoint() und #setNewPointList().
     * <pre>
     * @invariant
     *  - <code> m_edges.size() >= 0 </code>
     * </pre>
     */
    private void updateEdgesForPresentation(Presentation presentation)
    {
        // Incoming edges are handled before outgoing ones, and both use the same recursive update.
        updateEdges(presentation.getIncomingEdges());
        updateEdges(presentation.getOutgoingEdges());
    }

    private void updateEdges(EdgePresentation[] edgePresentations)
    {
        for(int i = 0, n = edgePresentations.length; i < n; ++i)
        {
            EdgePresentation edgePresentation = edgePresentations[i];
            // Invisible edges are skipped entirely, together with any edges attached to them.
            if(edgePresentation.isVisible())
            {
                initEdgesMapEntry(edgePresentation);

                // Egal wie Points neu berechnet werden, bei einer Kante ist Punkt 1 der Anker
                // für die Source und Punkt n der Anker für das Ziel.

                if(!recalculatePath(edgePresentation).equals(Boolean.FALSE))
                {
                    // Reached only when the edge's recalculate flag is not FALSE; an edge
                    // requested with recalculation off keeps its requested points, and edges
                    // attached to it are not visited from here.
                    boolean doCrossing = false;
                    boolean crossingTreated = m_crossingTreated.contains(edgePresentation);
                    // An end attached to a presentation in neither map keeps its current anchor.
                    Point newStartPoint = getNewAnchorPoint(edgePresentation, true);
                    Point newEndPoint = getNewAnchorPoint(edgePresentation, false);
                    // Anchors are compared with the edge's current ones by Point.equals; for
                    // example, if the source anchor moves from (100,50) to (110,50), the start
                    // differs and a whole new path is calculated, orthogonal if the edge handler
                    // says so.
                    if (!edgePresentation.getAnchorPoint(true).equals(newStartPoint) ||
                        !edgePresentation.getAnchorPoint(false).equals(newEndPoint))
                    {
                        // Die Anker wurden geändert
                        Point[] recalculatedPoints =
                            edgePresentation.getEdgePathHandler().
                            calculateNewEdgePath(edgePresentation.getEdgeHandler().isOrthogonal(),
                                                 newStartPoint, newEndPoint);
                        // Crossing avoidance runs at most once per edge per call. It needs a
                        // registered handler and applies only to edges between two nodes; on later
                        // visits the path set on the first visit is kept.
                        if(m_edgeCrossingHandler != null &&
                           !crossingTreated &&
                           edgePresentation.getSource() instanceof NodePresentation &&
                           edgePresentation.getTarget() instanceof NodePresentation)
                        {
                            m_crossingTreated.add(edgePresentation);
                            NodePresentation source = (NodePresentation)edgePresentation.getSource();
                            NodePresentation target = (NodePresentation)edgePresentation.getTarget();
                            // Ein Node muss nicht in der Map stehen wenn der Controller nur fuer die
                            // Kante zustaendig ist.
                            Shape sourceShape = m_nodes.containsKey(source) ?
                                getNodeOldShape(source) :
                                source.getShape();
                            Shape targetShape = m_nodes.containsKey(target) ?
                                getNodeOldShape(target) :
                                target.getShape();
                            // The handler gets old and new shapes of both ends, the edge's old
                            // points and the freshly calculated path; a null result means the
                            // plain recalculated path is used below.
                            Point[] crossedPoints =
                                m_edgeCrossingHandler.avoidCrossing(edgePresentation,
                                                                    sourceShape,
                                                                    targetShape,
                                                                    getNewShape(source),
                                                                    getNewShape(target),
                                                                    getEdgeOldPointList(edgePresentation),
                                                                    recalculatedPoints);
                            if(crossedPoints != null)
                            {
                                doCrossing = true;
                                setEdgeNewPoints(edgePresentation,
                                                 crossedPoints);
                            }
                        }

                        // crossingTreated holds the state before this visit: an edge treated on an
                        // earlier visit keeps its points, while a first visit without a crossing
                        // result takes the recalculated path.
                        if(!doCrossing && !crossingTreated)
                        {
                            setEdgeNewPoints(edgePresentation,
                                             recalculatedPoints);
                        }
                    }
                    // Edges attached to this edge are visited next, even when its anchors did not
                    // change, so changes spread along chains of edges connected to edges.
                    updateEdgesForPresentation(edgePresentation);
                }
            }
        }
    }

    private Shape getNewShape(NodePresentation nodePresentation)
    {
        Shape newShape;
        // For a node in m_nodes whose new rectangle equals its current shape bounds, the current
        // shape is returned, which keeps a non-rectangular outline; otherwise the new Rectangle
        // itself serves as the shape.
        if(m_nodes.containsKey(nodePresentation))
        {
            Rectangle newBoundingBox = getNodeNewBoundingRect(nodePresentation);
            Shape oldShape = nodePresentation.getShape();
            Rectangle bigShapeBounds = oldShape.getBounds();
            if(newBoundingBox.equals(bigShapeBounds))
            {
                // Die neuen Bounds stimmen mit den alten Shape-Bounds ueberein
                return oldShape;
            }
            newShape = newBoundingBox;
        }
        else
        {
            // Nodes not in the map have not moved, so their current shape is both old and new.
            newShape = nodePresentation.getShape();
        }
        return newShape;
    }

    private void setEdgeNewPoints(EdgePresentation edgePresentation,
                                  Point[] newPoints)
    {
        // Stores nothing when the edge is not in m_edges, but its embedded children are still
        // recalculated below.
        setEdgeNewPointList(edgePresentation, newPoints);
        if(edgePresentation.hasEmbeddedPresentations())
        {
            // The children are recalculated against the new points with isEmbeddedRecursion true,
            // so the edge itself is not fitted to its own parent again.
            ILocationParameter[] embeddedModifiedList =
                new ILocationParameter[] {
                    new EdgePointsParameter(edgePresentation, newPoints, false)
                };
            handleEmbeddedPresentations(embeddedModifiedList, true);
        }
    }

    private Point getNewAnchorPoint(EdgePresentation edgePresentation,
                                    boolean start)
    {
        Presentation sourceOrTargetPresentation = start ?
            edgePresentation.getSource() :
            edgePresentation.getTarget();

        // A presentation in neither map has not moved, so the anchor stays where it is.
        if(!m_nodes.containsKey(sourceOrTargetPresentation) &&
           !m_edges.containsKey(sourceOrTargetPresentation))
        {
            return edgePresentation.getAnchorPoint(start);
        }

        Point newAnchorPoint = null;
        Point recalculatedAnchorPoint =  null;
        if(sourceOrTargetPresentation instanceof NodePresentation)
        {
            NodePresentation nodePresentation =
                (NodePresentation)sourceOrTargetPresentation;

            // The anchor handler maps the anchor from the old rectangle to the new one, and the
            // connector handler then looks for the nearest connector point on the new rectangle.
            recalculatedAnchorPoint = nodePresentation.getAnchorPointHandler().
                calculateNewAnchorPoint(edgePresentation,
                                        start,
                                        getNodeOldBoundingRect(nodePresentation),
                                        getNodeNewBoundingRect(nodePresentation));
            newAnchorPoint = nodePresentation.getNodeConnectorHandler().
                findNearestAnchorPoint(edgePresentation.getMetaInfo(),
                                       null,
                                       recalculatedAnchorPoint,
                                       getNodeNewBoundingRect(nodePresentation),
                                       start,
                                       false);
        }
        else
        {
            EdgePresentation pres = (EdgePresentation)sourceOrTargetPresentation;
            // For an edge ending on another edge, the same two steps use that edge's old and new
            // point lists.
            recalculatedAnchorPoint = pres.getAnchorPointHandler().
                calculateNewAnchorPoint(edgePresentation, start,
                                        getEdgeOldPointList(pres),
                                        getEdgeNewPointList(pres));
            newAnchorPoint = pres.getEdgeConnectorHandler().
                findNearestAnchorPoint(edgePresentation.getMetaInfo(),
                                       null,
                                       recalculatedAnchorPoint,
                                       getEdgeNewPointList(pres),
                                       start,
                                       false);
        }

        ADebug.Assert(recalculatedAnchorPoint != null, "Ankerpunkt wurde nicht berechnet.");

        // When no connector point is found, the mapped point is used as it is.
        return newAnchorPoint == null ? recalculatedAnchorPoint : newAnchorPoint;
    }

    private BoundingRectQuadrupel getBoundingRectQuadrupel(NodePresentation nodePresentation)
    {
        return  (BoundingRectQuadrupel)m_nodes.get(nodePresentation);
    }

    private PointListTriple getPointListTriple(EdgePresentation edgePresentation)
    {
        return (PointListTriple)m_edges.get(edgePresentation);
    }

    private Shape getNodeOldShape(NodePresentation nodePresentation)
    {
        if(m_nodes.containsKey(nodePresentation))
        {
            // Callers outside this method check membership first, because nodes not in the map
            // give null here.
            return getBoundingRectQuadrupel(nodePresentation).getOldShape();
        }
        return null;
    }

    /**
     * Gibt das alte (vor zurücksetzen der Positionen der Knoten) Umrechteck
     * zurück.
     *
     * @param nodePresentation Knoten, zu dessen umgebendes Rechteck zurückgegeben
     * werden soll
     *
     *   @ pre
     * <code>
     *      - nodePresentation != null
     *</code>
     *
     * @return Altes umgebendes Rechteck des Knotens oder null wenn
     * Knoten nicht in Map <code> m_nodes </code>
     */
    protected final Rectangle getNodeOldBoundingRect(NodePresentation nodePresentation)
    {
        if(m_nodes.containsKey(nodePresentation))
        {
            // The old rectangle is derived from the stored shape on every call, so it reflects the
            // shape as it was when the node entered the map.
            return getBoundingRectQuadrupel(nodePresentation).getOldBoundingRect();
        }
        return null;
    }

    /**
     * Gibt das neu gesetzte Umrechteck zurück.
     *
     * @param nodePresentation Knoten, zu dessen umgebendes Rechteck zurückgegeben
     * werden soll
     *
     *   @ pre
     *      - nodePresentation != null
     *
     * @return Neues umgebendes Rechteck des Knotens oder null wenn
     * Knoten nicht in Map <code> m_nodes </code>
     */
    protected final Rectangle getNodeNewBoundingRect(NodePresentation nodePresentation)
    {
        if(m_nodes.containsKey(nodePresentation))
        {
            // Returns the stored Rectangle object itself; executeSetNodeBoundingRects copies it
            // before handing it to the handler.
            return getBoundingRectQuadrupel(nodePresentation).getNewBoundingRect();
        }
        return null;
    }

    /**
     * Gibt den Grund zurück weshalb das Element bewegt wird
     * @param nodepresentation NodePresentation for move
     * @return SetBoundsCause as reason for the move of element
     */
    protected final SetBoundsCause getNodeSetBoundsCause(NodePresentation nodepresentation)
    {
        if(m_nodes.containsKey(nodepresentation))
        {
            // Gives the cause from the request, or the one set later by the embedding step.
            return getBoundingRectQuadrupel(nodepresentation).getCause();
        }
        return null;
    }

    /**
     * Setzt das angegebene Umrechteck als neues umgebendes Rechteck des Knotens,
     * falls Knoten in Map <code> m_nodes </code> enthalten.
     *
     * @param nodePresentation Knoten, für den das neue umgebende Rechteck gesetzt werden soll
     * @param newBounds Neues umgebendes Rechteck des Knotens
     * @param updateCause gibt an, ob der Grund aktualisiert werden soll
     * @param cause der hinzugefuegt wird
     *
     *   @ pre
     *     <code>
     *      - nodePresentation != null
     *      - newBounds != null
     *     </code>
     *
     */
    private void setNodeNewBoundingRect(NodePresentation nodePresentation,
                                        Rectangle newBounds,
                                        boolean updateCause,
                                        SetBoundsCause cause)
    {
        // Silently does nothing for nodes outside the map.
        if(m_nodes.containsKey(nodePresentation))
        {
            getBoundingRectQuadrupel(nodePresentation).setNewBoundingRect(newBounds);
            if(updateCause)
            {
                getBoundingRectQuadrupel(nodePresentation).setCause(cause);
            }
        }
    }

    /**
     * Gibt das Flag zurück, ob sich Lanezugehörigkeiten verändert haben.
     *
     * @param nodePresentation Knoten, zu dessen umgebendes Rechteck zurückgegeben
     * werden soll
     *
     *   @ pre
     *      - nodePresentation != null
     *
     * @return Flag, ob sich Lanezugehörigkeiten verändert haben
     */
    private Boolean checkLaneCellChange(NodePresentation nodePresentation)
    {
        if(m_nodes.containsKey(nodePresentation))
        {
            return getBoundingRectQuadrupel(nodePresentation).checkLaneCellChange();
        }
        // Nodes outside the map default to TRUE, which means their lane cells are checked.
        return Boolean.TRUE;
    }


    /**
     * Gibt die (alten, unveränderten) Anfassüberpunkte zurück.
     *
     * @param edgePresentation Kante, deren Anfassüberpunkte zurückgegeben werden
     * sollen
     *
     *   @ pre
     * <code>
     *      - edgePresentation != null
     *</code>
     *
     * @return Anfassüberpunkte der Kante
     */
    protected final Point[] getEdgeOldPointList(EdgePresentation edgePresentation)
    {
        if(m_edges.containsKey(edgePresentation))
        {
            // The old list is fixed when the edge enters the map and is never replaced.
            return getPointListTriple(edgePresentation).getOldPointList();
        }
        return null;
    }

    /**
     * Gibt die (neuen, veränderten) Anfassüberpunkte zurück.
     *
     * @param edgePresentation Kante, deren Anfassüberpunkte zurückgegeben werden
     * sollen
     *
     *   @ pre
     *     - edgePresentation != null
     *
     * @return Neue Anfassüberpunkte der Kante
     */
    protected final Point[] getEdgeNewPointList(EdgePresentation edgePresentation)
    {
        if(m_edges.containsKey(edgePresentation))
        {
            return getPointListTriple(edgePresentation).getNewPointList();
        }
        return null;
    }

    private void setEdgeNewPointList(EdgePresentation edgePresentation,
                                     Point[] newPointList)
    {

        if(m_edges.containsKey(edgePresentation))
        {
            // Only the new list of the triple is replaced; the old list keeps the points taken
            // when the edge was added.
            getPointListTriple(edgePresentation).setNewPointList(newPointList);
        }
    }

    /**
     * Gibt zurück, ob für die Kante neue Anfassüberpunkte berechnet werden
     * sollen.
     *
     * @param edgePresentation Kante, um deren Punkte es geht
     *
     * @return Gibt an, ob für die Kante neue Anfassüberpunkte berechnet werden sollen
     */
    private Boolean recalculatePath(EdgePresentation edgePresentation)
    {
        if(m_edges.containsKey(edgePresentation))
        {
            return getPointListTriple(edgePresentation).recalculatePath();
        }
        // Edges outside the map default to TRUE, so their path is recalculated.
        return Boolean.TRUE;
    }

    /**
     * Setzt für alle Knoten in Map <code> m_nodes </code> das umgebende Rechteck
     * auf das, was als neues definiert wurde.
     *
     * @param iterator Iterator über alle (für das Verschieben bzw. Skalieren
     * relevanten) Knoten
     *
     *   @ pre
     *     @invariant
     *       - <code> m_nodes.size() >= 0 </code>
     *
     */
    private void executeSetNodeBoundingRects(ListIterator iterator)
    {
        // Consumes the given iterator, so callers pass one positioned at the first node not yet
        // applied.
        while(iterator.hasNext())
        {
            NodePresentation nodePresentation = (NodePresentation)iterator.next();

            // A copy is handed to the handler so that it cannot change the stored rectangle
            // through its argument.
            Rectangle newNodeBoundingRect =
                new Rectangle(getNodeNewBoundingRect(nodePresentation));
            SetBoundsCause cause = getNodeSetBoundsCause(nodePresentation);
            INodeHandler nodeHandler = nodePresentation.getNodeHandler();
            ILaneCell oldLaneCell = null;
            ILaneCell newLaneCell = null;
            
            // Lane cells are looked up only when the document has lanes and the node's lane flag
            // is TRUE; otherwise both cells stay null in the undo entry.
            boolean setLaneCell = m_documentHasLanes &&
                checkLaneCellChange(nodePresentation).equals(Boolean.TRUE);
            if(setLaneCell)
            {
                // The cell is read before the handler call and read again after it, so the pair
                // describes the lane move caused by this change.
                oldLaneCell = getLaneCells(nodePresentation);
            }
            IHandlerUndoData nodeHandlerUndoData =
                nodeHandler.setBoundingRect(newNodeBoundingRect, cause);
            if(setLaneCell)
            {
                newLaneCell = getLaneCells(nodePresentation);
                // An event goes out only if the lanes differ, as decided in fireLaneCellChanged.
                fireLaneCellChanged(nodePresentation, oldLaneCell, newLaneCell);
            }
            // An undo entry is recorded for every applied node, whether or not its handler changed
            // anything.
            m_nodesUndoData.add(
                new MoveResizeControllerUndoData(nodePresentation,
                                                 nodeHandlerUndoData,
                                                 oldLaneCell,
                                                 newLaneCell));
        }
    }

    private ILaneCell getLaneCells(NodePresentation nodePresentation)
    {
        // Only the first cell from the LOCATION hit test is used.
        return LaneCellHelper.getLaneCells(nodePresentation, LaneCellHitTest.LOCATION)[0];
    }

    private boolean checkNodeMoveResize(NodePresentation nodePresentation,
                                        Rectangle oldBoundingRect,
                                        Rectangle newBoundingRect,
                                        SetBoundsCause cause)
    {
        INodeHandler nodeHandler = nodePresentation.getNodeHandler();

        // A node is rejected when moving is not allowed for this cause or when a width or height
        // change is not allowed for the current resize cause, and a rejected node never enters
        // m_nodes.
        if(!MoveResizeHelper.canMove(nodeHandler, oldBoundingRect, newBoundingRect, cause))
        {
            return false;
        }
        Dimension newSize = newBoundingRect.getSize();
        Dimension oldSize = oldBoundingRect.getSize();
        if(!MoveResizeHelper.canResizeInWidth(nodeHandler, oldSize, newSize, m_resizeOperationCause))
        {
            return false;
        }
        if(!MoveResizeHelper.canResizeInHeight(nodeHandler, oldSize, newSize, m_resizeOperationCause))
        {
            return false;
        }
        // The width and height are written back into the caller's rectangle after
        // RangeHelper.adjustToRange with the handler's minimum and maximum sizes.
        newBoundingRect.width =
            RangeHelper.adjustToRange(
                newBoundingRect.width,
                nodeHandler.getMinSize().width,
                nodeHandler.getMaxSize().width
            );
        newBoundingRect.height =
            RangeHelper.adjustToRange(
                newBoundingRect.height,
                nodeHandler.getMinSize().height,
                nodeHandler.getMaxSize().height
            );

        // The pane adjustment is applied to whichever rectangle ensureProportionalResize returns.
        newBoundingRect = ensureProportionalResize(nodePresentation, oldBoundingRect, newBoundingRect);
        MoveResizeHelper.moveRectangleInPane(nodePresentation, newBoundingRect, getDesignerPane());

        return true;
    }

    private Rectangle ensureProportionalResize(NodePresentation nodePresentation,
                                               Rectangle oldBoundingRect,
                                               Rectangle newBoundingRect)
    {
        // Only the PROPORTIONAL operation for the current cause triggers the helper; any other
        // operation returns the rectangle unchanged.
        if(nodePresentation.getNodeHandler().getResizeOperation(m_resizeOperationCause) ==
           ResizeOperation.PROPORTIONAL)
        {
            return MoveResizeHelper.ensureProportionalResize(nodePresentation,
                                                             oldBoundingRect,
                                                             newBoundingRect);
        }
        return newBoundingRect;
    }

    /**
     * Setzt für alle Kanten in Map <code> m_edges </code> die Anfassüberpunkte
     * auf die neu berechneten.
     *
     * @param iterator Iterator über die Knoten, deren umgebendes Rechteck noch
     * gesetzt werden muss
     *
     *   @ pre
     *     @invariant
     * <code>
     *      - m_nodes.size() >= 0
     *      - m_edges.size() >= 0
     *</code>
     */
    private void executeSetEdgePointLists(ListIterator iterator)
    {
        // Knoten, die noch nicht gesetzt wurden, zuerst setzen
        if(iterator.hasNext())
        {
            // Nodes that the iterator still holds must get their rectangles before the edge paths
            // are written.
            executeSetNodeBoundingRects(iterator);
        }
        for (Iterator eIt = m_edgesInOrder.iterator(); eIt.hasNext();)
        {
            EdgePresentation edgePresentation = (EdgePresentation)eIt.next();
            PointListTriple pointListTriple = getPointListTriple(edgePresentation);
            IEdgeHandler edgeHandler = edgePresentation.getEdgeHandler();
            // Each path is optimized before the comparison, so an edge whose optimized path equals
            // its current points is left alone.
            Point[] newPointList = edgePresentation.getEdgePathHandler().
                optimizeEdgePath(pointListTriple.getNewPointList(), false);
            // The handler is called only for points that differ, and only then is an edge undo
            // entry added.
            if(!CollectionHelper.areEqual(getEdgePoints(edgeHandler), newPointList))
            {
                IHandlerUndoData edgeHandlerUndoData = edgeHandler.setEdgePoints(newPointList);
                m_edgesUndoData.add(new MoveResizeControllerUndoData(edgePresentation,
                                                                     edgeHandlerUndoData,
                                                                     null,
                                                                     null));
            }
        }
    }

    private void init()
    {
        // Every per-call collection is emptied, so state never carries over between set calls.
        m_nodes.clear();
        m_edges.clear();
        m_nodesInOrder.clear();
        m_edgesInOrder.clear();
        m_nodesUndoData.clear();
        m_edgesUndoData.clear();
        m_crossingTreated.clear();
        // Read again on each run, so lane handling follows the document's current state.
        m_documentHasLanes = LaneHelper.areLanesAvailable(getDesignerDocument());
        // Null when no such extension is registered, which turns crossing avoidance off.
        m_edgeCrossingHandler = (IEdgeCrossingHandler)
            m_document.getDesignerComponent().getExtensionHandler("IEdgeCrossingHandler");
        // Despite its name this call returns nothing and stores the cause in
        // m_resizeOperationCause.
        getResizeOperationCause();
    }

    protected final DesignerDocument getDesignerDocument()
    {
        return m_document;
    }

    protected final DesignerPane getDesignerPane()
    {
        return getDesignerDocument().getDesignerPane();
    }

    private Point[] getEdgePoints(IEdgeHandler handler)
    {
        // Reads the handler's current points, which executeSetEdgePointLists compares against the
        // optimized path.
        Point[] edgePoints = handler.getEdgePoints();
        return GeometryHelper.copyPointArray(edgePoints, true);
    }

    private Point[] getEdgePoints(EdgePresentation presentation)
    {
        // Reads the presentation's points, used as the old list when an edge enters the map.
        Point[] edgePoints = presentation.getPoints();
        return GeometryHelper.copyPointArray(edgePoints, true);
    }

    private void sendNotify(final boolean edgeChanged)
    {
        // The flag tells the document whether any edge was involved in the change.
        m_document.notifyDocumentChanged(edgeChanged);
    }

    private void getResizeOperationCause()
    {
        // Lane availability NONE gives ResizeOperationCause.NONE; every other availability gives
        // PLACE_IN_LANECELL.
        m_resizeOperationCause = getDesignerDocument().getMetaInfoHandler().getLaneAvailability() == LaneAvailability.NONE
            ? ResizeOperationCause.NONE : ResizeOperationCause.PLACE_IN_LANECELL;
    }

    private void fireLaneCellChanged(final Presentation presentation,
                                     final ILaneCell oldLaneCell,
                                     final ILaneCell newLaneCell)
    {
        // When both cells are null there is no lane membership to report.
        if(oldLaneCell == null && newLaneCell == null)
        {
            return;
        }
        // If not exactly one cell is null, both are non-null here, and equal lanes send no event;
        // when exactly one is null, the node entered or left a lane and the event is fired.
        if(!ObjectHelper.excactlyOneIsNull(oldLaneCell, newLaneCell) &&
           oldLaneCell.areLanesEqual(newLaneCell))
        {
            return;
        }
        // The shared m_notifyData is overwritten each time, so its content is valid only during
        // this fire.
        m_notifyData.setData(IPresentationListener.PresentationNotifyKind.LANECELL_CHANGED,
                             presentation, null, null, oldLaneCell, newLaneCell);
        m_document.firePresentationChanged(m_notifyData);
    }

    private Boolean checkLaneToBoolean(IBoundingRectParameter boundingRectParameter)
    {
        // The parameter's value is turned into a Boolean that executeSetNodeBoundingRects later
        // compares with Boolean.TRUE.
        return BooleanHelper.getBoolean(boundingRectParameter.checkLaneCellChange());
    }

    private Boolean toBoolean(IEdgePointsParameter edgePointsParameter)
    {
        // The resulting Boolean is stored as the triple's recalculate flag and checked against
        // Boolean.FALSE in updateEdges.
        return BooleanHelper.getBoolean(edgePointsParameter.recalculatePath());
    }

    protected ILocationParameter[] calculateNodeEmbeddedLocations(
        NodePresentation nodePresentation,
        IEmbeddedLocationsOptions options)
    {
        // Uses the node's new rectangle and stored cause, both null if the node is not in m_nodes;
        // the callers in this class pass null options.
        return nodePresentation.getNodeSubItemLocationHandler().
            calculateEmbeddedLocations(
                getNodeNewBoundingRect(nodePresentation),
                getNodeSetBoundsCause(nodePresentation),
                options);
    }

    protected ILocationParameter[] calculateEdgeEmbeddedLocations(
        EdgePresentation edgePresentation,
        IEmbeddedLocationsOptions options)
    {
        // Uses the edge's new point list, which is null for an edge not in m_edges.
        return edgePresentation.getEdgeEmbeddingLocationHandler().
            calculateEmbeddedLocations(
                getEdgeNewPointList(edgePresentation),
                options);
    }

    /**
     * Extends the Triple of old shape, new rectangle and lane flag with the SetBoundsCause as a
     * fourth value.
     */
    private static class BoundingRectQuadrupel extends Triple
    {
        private SetBoundsCause m_cause;

        private BoundingRectQuadrupel(Shape oldShape,
                                      Rectangle newBoundingRect,
                                      Boolean checkLaneCellChange,
                                      SetBoundsCause cause)
        {
            super(oldShape, newBoundingRect, checkLaneCellChange);
            m_cause = cause;
        }

        public void setCause(SetBoundsCause cause)
        {
            m_cause = cause;
        }

        /**
         * @return the old shape
         */
        private Shape getOldShape()
        {
            return (Shape)getFirst();
        }

        /**
         * @return the bounds of the old shape
         */
        private Rectangle getOldBoundingRect()
        {
            // Computed from the shape on every call rather than stored.
            return getOldShape().getBounds();
        }

        /**
         * @return the new bounding rect
         */
        private Rectangle getNewBoundingRect()
        {
            return (Rectangle)getSecond();
        }

        /**
         * @param bounds the rectangle
         */
        private void setNewBoundingRect(Rectangle bounds)
        {
            // Replaces the stored rectangle reference with the given one.
            setSecond(bounds);
        }

        /**
         * @return if the checkLane is checked
         */
        private Boolean checkLaneCellChange()
        {
            return (Boolean)getThird();
        }

        /**
         * @return the cause of setbounds
         */
        private SetBoundsCause getCause()
        {
            return m_cause;
        }

        /**
         * Two quadruples are equal when they share the class, Triple.equals holds for the three
         * base values, and the causes are equal, with two null causes counting as equal.
         */
        public boolean equals(Object obj)
        {
            if (this == obj)
            {
                return true;
            }
            if ((obj == null) || (getClass() != obj.getClass()))
            {
                return false;
            }
            if(!super.equals(obj))
            {
                return false;
            }

            final BoundingRectQuadrupel quadrupel = (BoundingRectQuadrupel)obj;

            return m_cause != null ? m_cause.equals(quadrupel.m_cause) :
                   quadrupel.m_cause == null;
        }

        public int hashCode()
        {
            int result = super.hashCode();
            // Combines the Triple hash with the cause's hash, using the multiplier 29, and a null
            // cause adds 0, in line with equals.
            result = 29 * result + (m_cause != null ? m_cause.hashCode() : 0);
            return result;
        }
    }


    /**
     * Holds an edge's old points, new points and recalculate flag.
     */
    private static class PointListTriple extends Triple
    {
        private PointListTriple(Point[] oldPoints, Point[] newPoints, Boolean recalculatePath)
        {
            super(oldPoints, newPoints, recalculatePath);
        }

        private Point[] getOldPointList()
        {
            return (Point[])getFirst();
        }

        private Point[] getNewPointList()
        {
            return (Point[])getSecond();
        }

        private void setNewPointList(Point[] newPointList)
        {
            // Only the new list can be replaced; the old list set in the constructor stays fixed.
            setSecond(newPointList);
        }

        private Boolean recalculatePath()
        {
            return (Boolean)getThird();
        }
    }

}
