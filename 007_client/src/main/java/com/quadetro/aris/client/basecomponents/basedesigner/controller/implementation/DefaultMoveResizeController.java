package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.ControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDeletedPresentationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IMoveResizeController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.MoveResizeControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.MoveWithoutAdaptingCxnsMoveCause;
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
import java.util.Map;

/**
 * Standard-Controller fuer das Verschieben/Resizen von Knoten und Kanten <br>
 * einschliesslich der verbundenen Kanten und eingebetteten Presentations.
 */

public class DefaultMoveResizeController implements IMoveResizeController {

    //********************************************************************************************************************
    //** Nested Classes
    //********************************************************************************************************************

    /**
     * Tripel fuer Behandlung der alten/neuen Punktlisten von Kanten.
     */

    private static class PointListTriple extends Triple {

        /**
         * The third value is the recalculate flag. FALSE keeps the given points and stops the edge
         * walk at this edge.
         */
        private PointListTriple(Point[] oldPoints, Point[] newPoints, Boolean bRecalculatePath) {
            super(oldPoints, newPoints, bRecalculatePath);
        }

        private Point[] getOldPointList() {
            return (Point[]) getFirst();
        }

        private Point[] getNewPointList() {
            return (Point[]) getSecond();
        }

        private void setNewPointList(Point[] newPointList) {
            setSecond(newPointList);
        }

        private Boolean recalculatePath() {
            return (Boolean) getThird();
        }

    }

    /**
     * Quadrupel fuer Behandlung der alten/neuen Bounding-Rechtecke von Knoten <br>
     * sowie der Pruefung der Lane-Zellen und der Art der Bounding-Rect-Modifikation.
     * (Verschieben/Resize)
     */

    private static class BoundingRectQuadrupel extends Triple {

        /**
         * Held outside the Triple fields; equals and hashCode below include it.
         */
        private SetBoundsCause m_cause;

        private BoundingRectQuadrupel(Shape oldShape, Rectangle newBoundingRect, Boolean bCheckLaneCell, SetBoundsCause cause) {
            super(oldShape, newBoundingRect, bCheckLaneCell);
            m_cause = cause;
        }

        public void setCause(SetBoundsCause cause) {
            m_cause = cause;
        }

        private Shape getOldShape() {
            return (Shape) getFirst();
        }

        /**
         * Derived from the stored shape on each call, so a non-rectangular shape yields its
         * enclosing rectangle.
         */
        private Rectangle getOldBoundingRect() {
            return getOldShape().getBounds();
        }

        private Rectangle getNewBoundingRect() {
            return (Rectangle) getSecond();
        }

        private void setNewBoundingRect(Rectangle boundingRect) {
            setSecond(boundingRect);
        }

        private Boolean checkLaneCellChange() {
            return (Boolean) getThird();
        }

        private SetBoundsCause getCause() {
            return m_cause;
        }

        /**
         * Ueberprueft auf Gleichheit.  <br>
         * Implementierung ist mit hashCode() konsistent.  <br>
         *
         * @param obj Vergleichsobjekt oder null
         * @return true, wenn gleich, sonst false
         */

        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null || getClass() != obj.getClass())
                return false;

            // The three Triple fields must match before the cause is compared.
            if (!super.equals(obj))
                return false;

            BoundingRectQuadrupel that = (BoundingRectQuadrupel) obj;

            return m_cause != null ? m_cause.equals(that.m_cause) : that.m_cause == null;

        }

        /**
         * Berechnet den HashCode z.B. fuer Hash-basierte Collections.  <br>
         * Implementierung ist mit equals() konsistent.  <br>
         *
         * @return HashCode
         */

        public int hashCode() {
            int result = super.hashCode();
            // Combines the Triple hash with the cause, with a null cause counting as 0, to stay
            // consistent with equals.
            result = 29 * result + (m_cause != null ? m_cause.hashCode() : 0);
            return result;
        }

    }

    //********************************************************************************************************************
    //** Constants
    //********************************************************************************************************************

    private static final int ROUNDING_TOLERANCE_DISTANCE_FOR_ANCHORPOINTS = 2;

    //********************************************************************************************************************
    //** Member Variables
    //********************************************************************************************************************

    private final DesignerDocument m_document;
    // Knoten : HashMap fuer zu verschiebende Knoten und ihre Bounding-Rechtecke (Alte,Neue,Lane-Pruefung,Cause)
    private HashMap<NodePresentation, BoundingRectQuadrupel> m_nodes;
    // Knoten : ArrayList fuer zu verschiebende Knoten
    private ArrayList<NodePresentation> m_nodesInOrder;
    // Knoten : HashSet fuer die UndoData nach Verschiebung
    private HashSet<MoveResizeControllerUndoData> m_nodesUndoData;
    // Kanten : HashMap fuer von Verschiebung beeinflusste Kanten und ihre Punktlisten (Alte,Neue,Recalc)
    private HashMap<EdgePresentation, PointListTriple> m_edges;
    // Kanten : ArrayList fuer von Verschiebung beeinflusste Kanten
    private ArrayList<EdgePresentation> m_edgesInOrder;
    // Kanten : HashSet fuer die UndoData nach Verschiebung
    private HashSet<MoveResizeControllerUndoData> m_edgesUndoData;
    // Flag, ob im Dokument Lanes vorhanden sind
    private boolean m_documentHasLanes;
    // Notify-Daten fuer die Presentation-Listener
    private final PresentationListenerNotifyData m_notifyData;
    // Info ueber die Ursache des Resize
    private ResizeOperationCause m_resizeOperationCause;
    // HashSet fuer schon behandelte Kanten bei der Korrektur von Kantenkreuzungen
    private HashSet<EdgePresentation> m_crossingTreated;

    // Handler zur Korrektur von Kantenkreuzungen
    private IEdgeCrossingHandler m_edgeCrossingHandler;
    // Knoten zu ihren Bounding-Rect-Parametern
    private Map<NodePresentation, IBoundingRectParameter> m_nodeToBoundingRectParam;

    //********************************************************************************************************************
    //** Constructors
    //********************************************************************************************************************

    /**
     * Standard-Konstruktor.
     *
     * @param document Designer-Dokument, darf nicht null sein!
     */

    public DefaultMoveResizeController(DesignerDocument document) {

        // Every other method uses m_document without a null check.
        ADebug.Assert(document != null, "Parameter \"document\" darf nicht null sein!");

        m_document = document;

        m_nodes = new HashMap<NodePresentation, BoundingRectQuadrupel>();
        m_edges = new HashMap<EdgePresentation, PointListTriple>();

        m_nodesInOrder = new ArrayList<NodePresentation>();
        m_edgesInOrder = new ArrayList<EdgePresentation>();

        m_nodesUndoData = new HashSet<MoveResizeControllerUndoData>();
        m_edgesUndoData = new HashSet<MoveResizeControllerUndoData>();

        m_crossingTreated = new HashSet<EdgePresentation>();

        m_notifyData = new PresentationListenerNotifyData();

        m_nodeToBoundingRectParam = new HashMap<NodePresentation, IBoundingRectParameter>();
    }

    //********************************************************************************************************************
    //** Set- and Undo-Operations
    //********************************************************************************************************************

    /**
     * Setzt neue Bounding-Rechtecke fuer Knoten, passt eingebettete Presentations <br>
     * und verbundene Kanten an und erzeugt die dazugehoerigen Undo-Objekte.
     *
     * @param locationParameters Array von Bounding-Rect-Parametern
     * @return IControllerUndoData-Object oder null
     */

    public IControllerUndoData setBoundingRects(IBoundingRectParameter[] locationParameters) {

        // A null or empty array changes nothing, sends no notify and returns null.
        if (locationParameters == null || locationParameters.length == 0) {
            return null;
        }

        Exception exception = null;

        try {
            // Map und ArrayLists initialisieren
            init();

            for (IBoundingRectParameter parameter : locationParameters) {
                // Kept per node so updateEdge can read the cause later. Embedded nodes added
                // during processing have no entry here.
                m_nodeToBoundingRectParam.put(parameter.getNodePresentation(), parameter);
            }

            // HashMap fuer zu verschiebende Knoten und ArrayList fuer Diesselbigen erzeugen
            initNodesMapEntries(locationParameters);

            // Eingebettete Presentations behandeln
            handleEmbeddedPresentations(locationParameters, false);

            // Neue Bounding Rects fuer Knoten setzen + Undo-Objekte erzeugen + UndoData speichern
            executeSetNodeBoundingRects(m_nodesInOrder.listIterator());

            // Neue Bounding Rect-Werte wieder in HashMap schreiben - fuer Edge-Handling
            copyNewBoundingRectsToNodesMap();

            // Anzahl der bereits gesetzten Knoten merken
            int idxEdgeMoinsHandler = m_nodesInOrder.size();

            // Rekursives Aktualisieren der dadurch veraenderten Kanten
            for (int i = 0; i < m_nodesInOrder.size(); i++) {
                // Knoten merken
                NodePresentation node = (NodePresentation) m_nodesInOrder.get(i);

                // m_nodesInOrder.size() is read again on every pass because
                // updateEdgesForPresentation can reach edges with embedded nodes, whose entries
                // are appended and then handled in this same loop. Nodes appended after the count
                // taken above have no bounds set yet, and executeSetEdgePointLists sets exactly
                // those, starting at that count. For example, 3 nodes are set, the edge walk adds
                // 1 embedded node, and listIterator(3) sets only the fourth. Edges of a node are
                // only followed when updateEdge allows it.
                if (updateEdge(m_nodesInOrder.get(i))) {
                    updateEdgesForPresentation(node);
                }
            }

            // Noch nicht gesetzte Knoten setzen und Kanten verschieben (auch Embedded)
            executeSetEdgePointLists(m_nodesInOrder.listIterator(idxEdgeMoinsHandler));

        }
        catch (Exception ex) {
            // Changes already applied stay in effect. getUndoData still sends the notify and
            // returns their undo entries together with the exception.
            ex.printStackTrace();  // Exception darf nicht propagiert werden wegen Notify
            /* ... weitermachen ... */
            exception = ex;
        }

        return getUndoData(exception);

    }

    /**
     * Tells whether the edges at this node are to be adapted.
     */
    private boolean updateEdge(NodePresentation node) {

        IBoundingRectParameter parameter = m_nodeToBoundingRectParam.get(node);
        // False only for a node whose own parameter has a MoveWithoutAdaptingCxnsMoveCause. Nodes
        // without a parameter, such as embedded ones, always get their edges updated.
        if (parameter == null || !(parameter.getCause() instanceof MoveWithoutAdaptingCxnsMoveCause)) {
            return (true);
        }
        else {
            return (false);
        }
    }

    /**
     * Undo eines setBoundingRects-Aufrufs.
     *
     * @param undoData Undo-Delta
     */

    public void undoSetBoundingRects(IControllerUndoData undoData) {
        undoSet(undoData);
    }

    /**
     * Setzt neue Kantenpunkte, passt eingebettete Presentations <br>
     * und verbundene Kanten an und erzeugt die dazugehoerigen Undo-Objekte.
     *
     * @param locationParameters Array von Kantenpunkt-Parametern
     * @return IControllerUndoData-Object oder null
     */

    public IControllerUndoData setEdgePoints(IEdgePointsParameter[] locationParameters) {

        if (locationParameters == null || locationParameters.length == 0) {
            return null;
        }

        Exception exception = null;

        try {
            // Map und ArrayLists initialisieren
            init();

            // Zu verschiebende Kanten in HashMap und ArrayList aufnehmen
            initEdgeMapEntries(locationParameters);

            // Eingebettete Presentations behandeln
            handleEmbeddedPresentations(locationParameters, false);

            // Rekursive Verarbeitung aller zu verschiebenden Kanten
            for (int i = 0; i < m_edgesInOrder.size(); i++) {
                // Size is read again per pass because the walk appends edges reached through
                // connections.
                updateEdgesForPresentation(m_edgesInOrder.get(i));
            }

            // Rekursive Verarbeitung aller erfassten Knoten und Aktualisieren der dazu verbundenen Kanten
            for (int i = 0; i < m_nodesInOrder.size(); i++) {
                // These are only nodes added as embedded entries. They are set at the very start
                // of executeSetEdgePointLists.
                updateEdgesForPresentation(m_nodesInOrder.get(i));
            }

            // Iterator wieder auf Start setzen und Kanten verschieben (auch Embedded)
            executeSetEdgePointLists(m_nodesInOrder.listIterator());

        }
        catch (Exception ex) {
            ex.printStackTrace();
            exception = ex;
        }

        return getUndoData(exception);
    }

    /**
     * Undo eines setEdgePoints-Aufrufs.
     *
     * @param undoData Undo-Delta
     */

    public void undoSetEdgePoints(IControllerUndoData undoData) {
        undoSet(undoData);
    }

    /**
     * Gemeinsames Undo fuer Bounding-Rects und Kantenpunkte.
     *
     * @param undoData Undo-Object
     */

    private void undoSet(IControllerUndoData undoData) {

        if (undoData == null) {
            return;
        }

        // Undo data must come from setBoundingRects or setEdgePoints of this controller type.
        ADebug.Assert(undoData.getUndoData() instanceof MoveResizeControllerUndoData[],
                      "Parameter \"undoData.getUndoData()\" muss vom Typ \"MoveResizeControllerUndoData[]\" sein!");

        MoveResizeControllerUndoData[] moveResizeUndoData = (MoveResizeControllerUndoData[]) undoData.getUndoData();

        // An empty array changes nothing and sends no notify.
        if (0 == moveResizeUndoData.length) {
            return;
        }

        boolean bNodeChanged = false;
        boolean bEdgeChanged = false;

        for (int i = 0, iSize = moveResizeUndoData.length; i < iSize; i++) {

            Presentation presentation = moveResizeUndoData[i].getPresentation();

            if (presentation instanceof NodePresentation) {

                ((NodePresentation) presentation).getNodeHandler().undoSetBoundingRect(moveResizeUndoData[i].getUndoData());

                if (m_documentHasLanes) {
                    // Old and new cells are passed swapped because undo moves the node from the
                    // new cell back into the old one. m_documentHasLanes is the value from the
                    // most recent init(), not from the call that produced this undo data.
                    fireLaneCellChanged(presentation, moveResizeUndoData[i].getNewLaneCell(),
                                        moveResizeUndoData[i].getOldLaneCell());
                }

                bNodeChanged = true;

            }
            else if (presentation instanceof EdgePresentation) {

                ((EdgePresentation) presentation).getEdgeHandler().undoSetEdgePoints(moveResizeUndoData[i].getUndoData());
                bEdgeChanged = true;
            }

        }

        // A single notify covers all entries, not one per presentation.
        if (bNodeChanged || bEdgeChanged) {
            sendNotify(bEdgeChanged);
        }

    }

    /**
     * Die erzeugten UndoData fuer die verschobenen Objekte zusammenstellen und zurueckliefern.
     *
     * @param ex aufgetretene Exception oder null
     * @return Die zusammengestellten UndoData oder null, wenn keine Undos vermerkt wurden.
     */

    private IControllerUndoData getUndoData(Exception ex) {

        // ArrayList mit allen Undo-Objects fuellen
        ArrayList<MoveResizeControllerUndoData> undoDataAsList = new ArrayList<MoveResizeControllerUndoData>();

        // Node entries come before edge entries, but within each group the HashSet gives no
        // particular order.
        getNodesUndoData(undoDataAsList);
        boolean bEdgesChanged = getEdgesUndoData(undoDataAsList);

        // Notify is sent only when something changed. Otherwise null is returned, even when an
        // exception occurred.
        if (0 < undoDataAsList.size()) {

            sendNotify(bEdgesChanged);

            // The exception, if any, travels inside the undo data so the caller still learns of
            // it.
            return new ControllerUndoData(MoveResizeControllerUndoData.toArray(undoDataAsList), ex);
        }

        return null;
    }

    /**
     * Gibt die Undo-Daten fuer die Knoten in die uebergebene ArrayList.
     *
     * @param undoDataAsList Undo-Daten als ArrayList
     */

    private void getNodesUndoData(ArrayList undoDataAsList) {
        if (!m_nodesUndoData.isEmpty()) {
            // ArrayList aus HashSet fuellen
            Iterator it = m_nodesUndoData.iterator();
            while (it.hasNext()) {
                undoDataAsList.add(it.next());
            }
        }
    }

    /**
     * Gibt die Undo-Daten fuer die Kanten in die uebergebene ArrayList.
     * Der Return zeigt an, ob Kanten geaendert wurden.
     *
     * @param undoDataAsList Undo-Daten als ArrayList
     * @return boolean, gibt an ob Kanten veraendert wurden
     */

    private boolean getEdgesUndoData(ArrayList undoDataAsList) {
        if (!m_edgesUndoData.isEmpty()) {
            // ArrayList aus HashSet fuellen
            Iterator it = m_edgesUndoData.iterator();
            while (it.hasNext()) {
                undoDataAsList.add(it.next());
            }

            return true;
        }

        return false;
    }

    /**
     * Passt die Positionen eingebetteter Presentations an. <br>
     * Rekursiv werden auch die in den Knoten und Kanten eingebetteten Presentations mitverarbeitet. <br>
     * Die ILocationParameter-Werte koennen IBoundingRectParameter oder IEdgePointsParameter sein.
     *
     * @param locationParameters Array von Location-Parametern - hier IBoundingRectParameter oder IEdgePointsParameter
     * @param bIsEmbedded        Flag, ob die Parameter bereits aus eingebetteten Presentations stammen
     */

    private void handleEmbeddedPresentations(ILocationParameter[] locationParameters, boolean bIsEmbedded) {

        for (int i = 0, iSize = locationParameters.length; i < iSize; i++) {

            if (locationParameters[i] instanceof IBoundingRectParameter) {

                IBoundingRectParameter bitRectParam = (IBoundingRectParameter) locationParameters[i];
                NodePresentation node = bitRectParam.getNodePresentation();

                // With bIsEmbedded true, the parent already supplied this location. Only the
                // caller's own parameters for embedded nodes are re-adapted to the parent's new
                // rectangle.
                if (!bIsEmbedded && node.isEmbedded()) {

                    Rectangle rect = null;
                    Presentation parentPresentation = node.getParentPresentation();

                    // Neue Position des eingebetteten Knotens ggf. aktualisieren
                    if (parentPresentation instanceof NodePresentation) {
                        // getNodeNewBoundingRect yields null when the parent has no entry (not
                        // moved, or rejected), and that null is passed on to the embedding
                        // handler.
                        rect = parentPresentation.getEmbeddingLocationHandler().
                                adaptEmbeddedNodeBoundingRect(node,
                                                              getNodeNewBoundingRect((NodePresentation) parentPresentation),
                                                              getNodeNewBoundingRect(node));
                    }
                    else {
                        // Without an entry for the parent edge the point list is null, and so is
                        // the bounding rectangle handed on.
                        Point[] edgePath = getEdgeNewPointList((EdgePresentation) parentPresentation);
                        Rectangle edgeBoundingRect = (edgePath != null) ? (GeometryHelper.getBoundingRect(edgePath)) : null;

                        rect = parentPresentation.getEmbeddingLocationHandler().
                                adaptEmbeddedNodeBoundingRect(node, edgeBoundingRect, getNodeNewBoundingRect(node));
                    }

                    // Neues Rechteck und Ausloeser merken
                    setNodeNewBoundingRect(node, rect, true, bitRectParam.getCause());
                }

                // Besitzt der Knoten seinerseits bereits eingebettete Knoten und/oder Kanten?
                if (node.hasEmbeddedPresentations()) {
                    ILocationParameter[] locationParams = calculateNodeEmbeddedLocations(node, null);
                    // HashMap und ArrayList fuer eingebettete Objekte erzeugen
                    addEmbeddedEntries(locationParams);
                    // Rekursiver Aufruf fuer die naechste(n) Ebene(n)
                    handleEmbeddedPresentations(locationParams, true);
                }

            }
            else if (locationParameters[i] instanceof IEdgePointsParameter) {

                IEdgePointsParameter edgeParam = (IEdgePointsParameter) locationParameters[i];
                EdgePresentation edge = edgeParam.getEdgePresentation();

                if (!bIsEmbedded && edge.isEmbedded()) {

                    Point[] pointList = null;
                    Presentation parentPresentation = edge.getParentPresentation();

                    // Unlike the node branch, this branch checks for an embedding handler and
                    // leaves the point list as it is when there is none.
                    if (parentPresentation.getEmbeddingLocationHandler() != null) {
                        // Neue Position der eingebetteten Kante ggf. aktualisieren
                        if (parentPresentation instanceof NodePresentation) {

                            pointList = parentPresentation.getEmbeddingLocationHandler().
                                    adaptEmbeddedEdgePoints(edge,
                                                            getNodeNewBoundingRect((NodePresentation) parentPresentation),
                                                            getEdgeNewPointList(edge));

                        }
                        else {
                            Point[] edgePath = getEdgeNewPointList((EdgePresentation) parentPresentation);
                            Rectangle edgeBoundingRect = (edgePath != null) ? (GeometryHelper.getBoundingRect(edgePath)) : null;
                            pointList = parentPresentation.getEmbeddingLocationHandler().
                                        adaptEmbeddedEdgePoints(edge, edgeBoundingRect, getEdgeNewPointList(edge));
                        }

                        // Neue Punktliste merken
                        setEdgeNewPointList(edge, pointList);
                    }
                }

                // Embedded locations are calculated from the edge's new point list in m_edges,
                // which is null when the edge has no entry.
                if (edge.hasEmbeddedPresentations()) {
                    // Embedded Presentations und ihre ggf. neuen Positionen ermitteln
                    ILocationParameter[] locationParams = calculateEdgeEmbeddedLocations(edge, null);
                    // HashMap und ArrayList fuer eingebettete Objekte erzeugen
                    addEmbeddedEntries(locationParams);
                    // Rekursiver Aufruf fuer die naechste(n) Ebene(n)
                    handleEmbeddedPresentations(locationParams, true);
                }

            }

        }

    }

    /**
     * Erzeugt ggf. fehlende HashMap-Entries fuer embedded Presentations <br>
     * und traegt sie auch in ArrayList ein.     <br>
     * Behandelt IBoundingRectParameter und IEdgePointsParameter.
     *
     * @param locationParameters Array ggf. mit embedded presentations
     */

    private void addEmbeddedEntries(ILocationParameter[] locationParameters) {

        for (int i = 0, iSize = locationParameters.length; i < iSize; i++) {

            if (locationParameters[i] instanceof IBoundingRectParameter) {

                IBoundingRectParameter bitRectParam = (IBoundingRectParameter) locationParameters[i];
                NodePresentation node = bitRectParam.getNodePresentation();

                // A node already entered keeps its first rectangle, so embedded entries never
                // overwrite one taken from the caller's parameters.
                boolean bNewEntry = !m_nodes.containsKey(node);

                addNodeForMoveResize(bNewEntry, node, bitRectParam);

            }
            else {    // IEdgePointsParameter

                IEdgePointsParameter edgeParam = (IEdgePointsParameter) locationParameters[i];
                EdgePresentation edge = edgeParam.getEdgePresentation();

                // The first point list entered for an edge is kept, as for nodes.
                if (!m_edges.containsKey(edge)) {

                    m_edges.put(edge, new PointListTriple(getEdgePoints(edge),
                                                          edgeParam.getPoints(),
                                                          toBoolean(edgeParam)
                    ));

                    m_edgesInOrder.add(edge);

                }
            }
        }
    }

    /**
     * Traegt alle zu verschiebenden, nicht geloeschten Knoten in HashMap und ArrayList ein.
     *
     * @param bitRectParameters Array mit den zu verschiebenden Objekten
     */

    private void initNodesMapEntries(IBoundingRectParameter[] bitRectParameters) {

        IDeletedPresentationController deletedPresentationController = m_document.getDeletedPresentationController();

        for (int i = 0, iSize = bitRectParameters.length; i < iSize; i++) {
            NodePresentation node = bitRectParameters[i].getNodePresentation();
            // Deleted nodes are skipped. No containsKey check is made here, so a node given twice
            // is appended to m_nodesInOrder again and its entry holds the last rectangle.
            addNodeForMoveResize(!deletedPresentationController.isDeleted(node), node, bitRectParameters[i]);
        }

    }

    /**
     * Kopiert die neuen Bounding-Rect-Werte wieder in HashMap fuer Edge-Handling
     */

    private void copyNewBoundingRectsToNodesMap() {

        Iterator it = m_nodesInOrder.iterator();

        while (it.hasNext()) {
            NodePresentation node = (NodePresentation) it.next();
            // Reads back the rectangle the node handler actually applied, which may differ from
            // the requested one. bCause false keeps the stored cause. Anchor and crossing
            // calculations then work on the applied bounds, while the old shape captured before
            // the change stays in the entry.
            setNodeNewBoundingRect(node, node.getBoundingRect(), false, null);
        }

    }

    /**
     * Traegt den Knoten als neuen Eintrag in HashMap und ArrayList ein.
     *
     * @param bNewEntry Flag, ob Eintrag gesetzt werden soll
     * @param node      Knoten
     * @param param     jeweiliger Parameter aus dem Array
     */

    private void addNodeForMoveResize(boolean bNewEntry, NodePresentation node, IBoundingRectParameter param) {

        if (bNewEntry) {

            Rectangle newBoundingRect = param.getBoundingRect();

            // checkNodeMoveResize writes width and height into newBoundingRect itself, so the
            // rectangle stored below is the adjusted one. A rejected node gets no entry at all. It
            // is then not set, gets no undo entry, and its edges are not re-routed on its account.
            if (checkNodeMoveResize(node, node.getBoundingRect(), newBoundingRect, param.getCause())) {

                m_nodes.put(node, new BoundingRectQuadrupel(node.getShape(),
                        newBoundingRect,
                        checkLaneToBoolean(param),
                        param.getCause()
                ));

                m_nodesInOrder.add(node);
            }
        }
    }

    /**
     * Traegt alle zu behandelnden Kanten in HashMap und ArrayList ein.
     *
     * @param EdgePointsParameters Array mit den zu verschiebenden Kantenpunkten
     */

    private void initEdgeMapEntries(IEdgePointsParameter[] EdgePointsParameters) {

        IDeletedPresentationController deletedPresentationController = m_document.getDeletedPresentationController();

        for (int i = 0, iSize = EdgePointsParameters.length; i < iSize; i++) {

            EdgePresentation edgePresentation = EdgePointsParameters[i].getEdgePresentation();

            // Deleted edges get no entry and are therefore neither recalculated nor set.
            if (!deletedPresentationController.isDeleted(edgePresentation)) {
                m_edges.put(edgePresentation,
                            new PointListTriple(getEdgePoints(edgePresentation),
                                                EdgePointsParameters[i].getPoints(),
                                                toBoolean(EdgePointsParameters[i])
                )
                );

                m_edgesInOrder.add(edgePresentation);
            }

        }

    }

    /**
     * Gemeinsamer HashMap- und ArrayList-Eintrag der Kantenpunktlisten.
     *
     * @param edge Kante, realisiert bei setEdgePoints und rekursivem Aufruf bei setBoundingRects
     */

    private void initEdgesMapEntry(EdgePresentation edge) {

        if (!m_edges.containsKey(edge)) {

            Point[] pointList = getEdgePoints(edge);

            // Edges reached only through a connection start with old and new list equal and always
            // have their path recalculated.
            m_edges.put(edge, new PointListTriple(pointList, pointList, Boolean.TRUE));
            m_edgesInOrder.add(edge);

        }
    }

    /**
     * Verarbeitet alle Kanten an einer Presentation rekursiv.
     *
     * @param presentation Presentation
     */

    private void updateEdgesForPresentation(Presentation presentation) {
        updateEdges(presentation.getIncomingEdges());
        updateEdges(presentation.getOutgoingEdges());
    }

    /**
     * Setzt jeweils neue Kantenpunkte an den verbundenen Kanten UND traegt den Eintrag ggf. in HashMap und ArrayList ein.
     *
     * @param edges Array von Kanten, an denen die Verarbeitung starten soll
     */

    private void updateEdges(EdgePresentation[] edges) {

        // Invisible edges get no entry and are neither recalculated nor set, and edges attached to
        // them are not reached through them. An entry whose recalculate flag is FALSE keeps its
        // given points and also ends the walk to edges attached to it.
        for (EdgePresentation edge : edges) {

            // Nur sichtbare Kanten verarbeiten
            if (edge.isVisible()) {

                // Einen evtl noch nicht vorhandenen HashMap-Eintrag erzeugen
                initEdgesMapEntry(edge);

                // Kantenpfad neu berechnen?
                if (!recalculatePath(edge).equals(Boolean.FALSE)) {

                    // Computed before the comparison below. If neither anchor changed, the stored
                    // path is kept, but the walk still continues to attached edges.
                    Point sourceAnchorPoint = getNewAnchorPoint(edge, true);
                    Point targetAnchorPoint = getNewAnchorPoint(edge, false);

                    // Hat sich einer der Ankerpunkte geaendert?
                    if (!edge.getAnchorPoint(true).equals(sourceAnchorPoint) || !edge.getAnchorPoint(false).equals(targetAnchorPoint))
                    {

                        // With no crossing handler the plainly recalculated path is used; on a
                        // later visit of an already treated edge the path set before is kept.
                        boolean bCrossingPointsReplaced = false;
                        boolean bCrossingTreated = m_crossingTreated.contains(edge);

                        // Pfad mit den neuen Ankerpunkten neu berechnen
                        Point[] newPointList = edge.getEdgePathHandler().calculateNewEdgePath(
                                edge.getEdgeHandler().isOrthogonal(), sourceAnchorPoint, targetAnchorPoint);

                        // Kantenkreuzungen nur behandeln, wenn ein Handler vorhanden ist
                        if (m_edgeCrossingHandler != null && !bCrossingTreated &&
                                edge.getSource() instanceof NodePresentation && edge.getTarget() instanceof NodePresentation) {

                            // Marked before the handler is called, so each edge goes through
                            // crossing avoidance at most once per call.
                            m_crossingTreated.add(edge);

                            NodePresentation sourceNodePres = (NodePresentation) edge.getSource();
                            NodePresentation targetNodePres = (NodePresentation) edge.getTarget();

                            // Wurde die Presentation nicht verschoben, die aktuelle Shape verwenden
                            Shape oldSourceNodeShape = m_nodes.containsKey(sourceNodePres) ?
                                                       getNodeOldShape(sourceNodePres) : sourceNodePres.getShape();

                            Shape oldTargetNodeShape = m_nodes.containsKey(targetNodePres) ?
                                                       getNodeOldShape(targetNodePres) : targetNodePres.getShape();

                            // For nodes already set, these are the applied shapes (see
                            // getNewShape).
                            Shape newSourceNodeShape = getNewShape(sourceNodePres);
                            Shape newTargetNodeShape = getNewShape(targetNodePres);

                            // Moegliche Kantenkreuzungen behandeln
                            Point[] newViolatingPointList = m_edgeCrossingHandler.avoidCrossing(
                                    edge, oldSourceNodeShape, oldTargetNodeShape, newSourceNodeShape, newTargetNodeShape,
                                    getEdgeOldPointList(edge), newPointList);

                            // A null result means the handler supplied no replacement path.
                            if (newViolatingPointList != null) {
                                bCrossingPointsReplaced = true;
                                setEdgeNewPoints(edge, newViolatingPointList);
                            }
                        }

                        // Ohne Ersatzpunkte den neu berechneten Pfad verwenden
                        if (!bCrossingPointsReplaced && !bCrossingTreated) {
                            setEdgeNewPoints(edge, newPointList);
                        }
                    }

                    // Verarbeitung mit allen an der Kante haengenden Kanten fortsetzen
                    updateEdgesForPresentation(edge);
                }

            }

        }
    }

    /**
     * Liefert die neue Shape einer Presentation.
     *
     * @param presentation Presentation
     * @return Shape; die neue oder bereits vorhandene
     */

    private Shape getNewShape(NodePresentation presentation) {

        if (m_nodes.containsKey(presentation)) {

            // Rechteck ermitteln
            Rectangle boundingRect = getNodeNewBoundingRect(presentation);
            // Sollte zu diesem Knoten ein Eintrag in der nodes-Map existieren, so muss dieser
            // nicht das neue Rechteck definieren => also erst ueberpruefen
            Shape presentationShape = presentation.getShape();

            // In setBoundingRects the node has already been set at this point, so its shape bounds
            // equal the new rectangle and the real shape is returned. Before the node is set, as
            // in setEdgePoints, only the rectangle is known and is returned instead.
            if (!boundingRect.equals(presentationShape.getBounds())) {
                // Wenn das boundingRect und die shape verschieden sind, das Rechteck verwenden
                return boundingRect;
            }
            else {
                // Alte Shape verwenden
                return presentationShape;
            }

        }
        else {
            // Keine neue Shape vorhanden => alte Shape verwenden
            return presentation.getShape();

        }

    }

    /**
     * Setzt die neuen Kantenpunkte einer Kante und behandelt ihre eingebetteten Presentations.
     *
     * @param edge        Kante
     * @param newPointList neue Punkteliste
     */

    private void setEdgeNewPoints(EdgePresentation edge, Point[] newPointList) {

        // Neue Liste merken
        setEdgeNewPointList(edge, newPointList);

        // Embedded Presentations behandeln
        if (edge.hasEmbeddedPresentations()) {
            // The parameter only carries the edge and its new points. With bIsEmbedded true the
            // edge itself is not re-adapted; only its embedded presentations are placed from the
            // new points.
            handleEmbeddedPresentations(new ILocationParameter[]{new EdgePointsParameter(edge, newPointList, false)}, true);
        }
    }

    /**
     * Liefert den neuen Ankerpunkt einer Kante an Start oder Ende.
     *
     * @param edge     Kante
     * @param isSource Flag, ob der Ankerpunkt am Start der Kante gesucht wird
     * @return Neuer Ankerpunkt
     */

    private Point getNewAnchorPoint(EdgePresentation edge, boolean isSource) {

        // An end that is neither in m_nodes nor in m_edges was not moved, so its current anchor
        // point stays.
        Presentation nodePresentation = isSource ? edge.getSource() : edge.getTarget();

        // Wenn nicht verschoben
        if (!m_nodes.containsKey(nodePresentation) && !m_edges.containsKey(nodePresentation)) {
            return edge.getAnchorPoint(isSource);
        }

        if (nodePresentation instanceof NodePresentation) {

            NodePresentation node = (NodePresentation) nodePresentation;

            // Alte und neue Rechtecke ermitteln
            Rectangle oldRect = getNodeOldBoundingRect(node);
            Rectangle newRect = getNodeNewBoundingRect(node);

            // Returns false only when isMove reports no move and isResize reports a resize. Only
            // in that case may the old anchor be kept.
            if (mustCalculateNewAnchorPoint(oldRect, newRect)) {
                return calculateNewAnchorPointSafe(edge, isSource, node, oldRect, newRect);
            }
            else {
                // After a pure resize, an old anchor that is still within the tolerance of the
                // nearest connector point on the new rectangle is kept unchanged.
                if (isOldAnchorPointValid(edge, isSource, node)) {
                    return edge.getAnchorPoint(isSource);
                }

                return calculateNewAnchorPointSafe(edge, isSource, node, oldRect, newRect);
            }
        }
        else {
            EdgePresentation predecessor = (EdgePresentation) nodePresentation;

            // The end is an edge. The new anchor is derived from how the predecessor's old point
            // list maps onto its new one.
            Point anchorPoint = predecessor.getAnchorPointHandler().calculateNewAnchorPoint(
                    edge, isSource, getEdgeOldPointList(predecessor), getEdgeNewPointList(predecessor));


            Point neuExact = predecessor.getEdgeConnectorHandler().findNearestAnchorPoint(
                    edge.getMetaInfo(), null, anchorPoint, getEdgeNewPointList(predecessor), isSource, false);


            ADebug.Assert(anchorPoint != null, "Ankerpunkt wurde nicht berechnet.");

            // A point snapped onto the predecessor's new path wins; without one, the computed
            // point is used.
            return neuExact == null ? anchorPoint : neuExact;
        }

    }

    /**
     * True when the old anchor lies at most ROUNDING_TOLERANCE_DISTANCE_FOR_ANCHORPOINTS from the
     * nearest connector point on the new rectangle.
     */
    private boolean isOldAnchorPointValid(EdgePresentation edge, boolean isSource, NodePresentation node) {

        Point oldAnchorPoint = edge.getAnchorPoint(isSource);
        Point optimal = optimalResult(edge, isSource, oldAnchorPoint, node);
        if (optimal == null)
            return false;

        double distance = optimal.distance(oldAnchorPoint);

        // For example, old anchor (10,10) and nearest point (11,11) give about 1.41, so the anchor
        // is kept. A nearest point of (13,10) gives 3, so the anchor is recalculated.
        return distance <= ROUNDING_TOLERANCE_DISTANCE_FOR_ANCHORPOINTS;
    }

    /**
     * Computes the anchor from the old and new rectangles, then snaps it to a connector point of
     * the node.
     */
    private Point calculateNewAnchorPointSafe(EdgePresentation edge, boolean isSource, NodePresentation node, Rectangle oldRect,
                                              Rectangle newRect) {

        Point anchorPoint = calculateNewAnchorPoint(edge, isSource, node, oldRect, newRect);
        // When no connector point is found, the computed point is returned unchanged.
        Point neuExact = optimalResult(edge, isSource, anchorPoint, node);

        ADebug.Assert(anchorPoint != null, "Ankerpunkt wurde nicht berechnet.");
        return neuExact == null ? anchorPoint : neuExact;
    }

    private Point calculateNewAnchorPoint(EdgePresentation edge, boolean isSource, NodePresentation node, Rectangle oldRect,
                                          Rectangle newRect) {

        return node.getAnchorPointHandler().calculateNewAnchorPoint(edge, isSource, oldRect, newRect);
    }

    /**
     * Snaps a point to the nearest connector point of the node's new rectangle. Callers only pass
     * nodes that have an m_nodes entry, so that rectangle is not null.
     */
    private Point optimalResult(EdgePresentation edge, boolean isSource, Point ankerpunkt, NodePresentation node) {

        return node.getNodeConnectorHandler().findNearestAnchorPoint(
                edge.getMetaInfo(), null, ankerpunkt, getNodeNewBoundingRect(node), isSource, false);
    }

    /**
     * False only for a resize without a move; every other change forces a new anchor.
     */
    private boolean mustCalculateNewAnchorPoint(Rectangle oldRect, Rectangle newRect) {
        return GeometryHelper.isMove(oldRect, newRect) || !GeometryHelper.isResize(oldRect, newRect);
    }

    //********************************************************************************************************************
    //** HashMap/Set-Handling
    //********************************************************************************************************************

    /**
     * Liefert zu einem Knoten die korrespondierenden Daten oder null.
     *
     * @param presentation Presentation
     */

    private BoundingRectQuadrupel getBoundingRectQuadrupel(NodePresentation presentation) {
        return m_nodes.get(presentation);
    }

    /**
     * Liefert zu einer Kante die korrespondierenden Daten oder null.
     *
     * @param presentation Presentation
     */

    private PointListTriple getPointListTriple(EdgePresentation presentation) {
        return m_edges.get(presentation);
    }

    //********************************************************************************************************************
    //** Get-Methoden
    //********************************************************************************************************************

    /**
     * Liefert das alte Shape einer 'erster Platz' Presentation.
     *
     * @param presentation Presentation
     * @return Alte Shape
     */

    private Shape getNodeOldShape(NodePresentation presentation) {

        // Null without an entry. updateEdges checks containsKey before calling this.
        if (m_nodes.containsKey(presentation)) {
            return getBoundingRectQuadrupel(presentation).getOldShape();
        }

        return null;
    }

    /**
     * Liefert das alte Bounding-Rect einer 'erster Platz' Presentation.
     *
     * @param presentation Presentation
     * @return Altes Bounding Rect
     */

    protected final Rectangle getNodeOldBoundingRect(NodePresentation presentation) {

        if (m_nodes.containsKey(presentation)) {
            return getBoundingRectQuadrupel(presentation).getOldBoundingRect();
        }

        return null;
    }

    /**
     * Liefert das neue Bounding-Rect einer 'erster Platz' Presentation.
     *
     * @param presentation Presentation
     * @return Neues Bounding Rect
     */

    protected final Rectangle getNodeNewBoundingRect(NodePresentation presentation) {

        if (m_nodes.containsKey(presentation)) {
            return getBoundingRectQuadrupel(presentation).getNewBoundingRect();
        }

        return null;
    }

    /**
     * Liefert Ausloeser einer 'erster Platz' Presentation (nur Nodes!)
     *
     * @param presentation Presentation
     * @return Ausloeser
     */

    protected final SetBoundsCause getNodeSetBoundsCause(NodePresentation presentation) {

        if (m_nodes.containsKey(presentation)) {
            return getBoundingRectQuadrupel(presentation).getCause();
        }

        return null;
    }

    /**
     * Setzt das neue Bounding-Rect einer 'erster Platz' Presentation.
     *
     * @param presentation Presentation
     * @param boundingRect Rechteck
     * @param bCause       Flag, ob Ausloeser geandert wird
     * @param cause        Ausloeser
     */

    private void setNodeNewBoundingRect(NodePresentation presentation, Rectangle boundingRect, boolean bCause, SetBoundsCause cause) {

        // A node without an entry is ignored here, for example a deleted or rejected node.
        if (m_nodes.containsKey(presentation)) {

            getBoundingRectQuadrupel(presentation).setNewBoundingRect(boundingRect);

            // Ausloeser ggf. setzen
            if (bCause) {
                getBoundingRectQuadrupel(presentation).setCause(cause);
            }

        }
    }

    /**
     * Liefert zurueck, ob fuer die Presentation eine Aenderung der Lane-Zelle geprueft werden soll.
     *
     * @param presentation Presentation
     * @return Lane-Zelle pruefen = true
     */

    private Boolean checkLaneCellChange(NodePresentation presentation) {
        // A node without an entry is checked to be on the safe side.
        if (m_nodes.containsKey(presentation)) {
            return getBoundingRectQuadrupel(presentation).checkLaneCellChange();
        }

        // Ohne Eintrag vorsichtshalber pruefen
        return Boolean.TRUE;
    }

    /**
     * Liefert zu einer 'erster Platz' Kante ihre alte Kantenpunktliste.
     *
     * @param presentation Presentation
     */

    protected final Point[] getEdgeOldPointList(EdgePresentation presentation) {

        if (m_edges.containsKey(presentation)) {
            return getPointListTriple(presentation).getOldPointList();
        }

        return null;
    }

    /**
     * Liefert zu einer 'erster Platz' Kante ihre neue Kantenpunktliste.
     *
     * @param presentation Presentation
     */

    protected final Point[] getEdgeNewPointList(EdgePresentation presentation) {

        if (m_edges.containsKey(presentation)) {
            return getPointListTriple(presentation).getNewPointList();
        }

        return null;
    }

    /**
     * Setzt die neue Kantenpunktliste zu einer 'erster Platz' Kante.
     *
     * @param presentation Presentation
     * @param pointList    Punktliste
     */

    private void setEdgeNewPointList(EdgePresentation presentation, Point[] pointList) {

        if (m_edges.containsKey(presentation)) {
            getPointListTriple(presentation).setNewPointList(pointList);
        }
    }

    /**
     * Liefert Kennzeichen, ob der Pfad der 'erster Platz' Kante neu bestimmt werden muss.
     *
     * @param presentation Presentation
     */

    private Boolean recalculatePath(EdgePresentation presentation) {
        // Flag aus dem HashMap-Eintrag der Kante, ohne Eintrag immer neu berechnen (=true)

        if (m_edges.containsKey(presentation)) {
            return getPointListTriple(presentation).recalculatePath();
        }

        // An edge without an entry is always recalculated.
        return true;
    }

    //********************************************************************************************************************
    //** Implementation
    //********************************************************************************************************************

    /**
     * Setzt die neuen Bounding-Rects fuer die Knoten des Iterators und speichert die Undo-Daten.
     *
     * @param it Iterator ueber die Knotenliste
     */

    private void executeSetNodeBoundingRects(ListIterator<NodePresentation> it) {

        // Every node in m_nodesInOrder has an m_nodes entry, since both are always filled
        // together, so the new rectangle is never null here. The handler receives a copy, so the
        // map entry cannot be changed through it.
        while (it.hasNext()) {

            // aktueller Knoten
            NodePresentation presentation = it.next();

            // Neues Rechteck holen
            Rectangle newRect = new Rectangle(getNodeNewBoundingRect(presentation));
            SetBoundsCause cause = getNodeSetBoundsCause(presentation);

            // Handler holen
            INodeHandler nodeHandler = presentation.getNodeHandler();

            // Alte und neue Lane-Zelle vor und nach dem Setzen des Bounding-Rechtecks bestimmen,
            // damit der Presentation-Listener ueber eine Aenderung informiert wird.
            ILaneCell oldLaneCell = null;
            ILaneCell newLaneCell = null;
            // Lane cells are looked up only when the document has lanes and the node's entry asks
            // for the check. Otherwise both cells stay null in the undo entry.
            boolean bCheckLaneCell = m_documentHasLanes && checkLaneCellChange(presentation).equals(Boolean.TRUE);

            if (bCheckLaneCell) {
                // The old cell must be read before setBoundingRect and the new one after it.
                // Otherwise both would show the same position.
                oldLaneCell = getLaneCells(presentation);
            }

            // Neue Bounding Rect-Werte setzen
            IHandlerUndoData undoData = nodeHandler.setBoundingRect(newRect, cause);

            if (bCheckLaneCell) {
                newLaneCell = getLaneCells(presentation);
                fireLaneCellChanged(presentation, oldLaneCell, newLaneCell);
            }

            // Undo-Object mit Presentation speichern
            m_nodesUndoData.add(new MoveResizeControllerUndoData(presentation, undoData, oldLaneCell, newLaneCell));

        }

    }

    /**
     * Liefert die Lane-Zelle zu einer Presentation.
     *
     * @param presentation Presentation
     * @return erste Lane-Zelle an der Position der Presentation
     */

    private ILaneCell getLaneCells(NodePresentation presentation) {
        // Only the first cell returned by the location hit test is used for the comparison.
        return LaneCellHelper.getLaneCells(presentation, LaneCellHitTest.LOCATION)[0];
    }

    /**
     * Prueft, ob der Knoten eine Bewegung / eine Aenderung der Abmesungen zulaesst.
     *
     * @param presentation Knoten
     * @param oldRect      Ausgangs-Rechteck
     * @param newRect      Wunsch-Rechteck, ist gleich oder nahe am Ziel-Rechteck
     * @param setBoundsCause Ausloeser
     * @return true, wenn Knoten-Rechteck gueltig, sonst false = keine Aenderung
     */

    private boolean checkNodeMoveResize(NodePresentation presentation, Rectangle oldRect,
                                        Rectangle newRect, SetBoundsCause setBoundsCause) {

        INodeHandler nodeHandler = presentation.getNodeHandler();

        // These checks see the requested rectangle before its size is adjusted. Any false result
        // rejects the whole change for this node.
        if (!MoveResizeHelper.canMove(nodeHandler, oldRect, newRect, setBoundsCause)) {
            return false;
        }

        Dimension oldSize = oldRect.getSize();
        Dimension newSize = newRect.getSize();

        if (!MoveResizeHelper.canResizeInWidth(nodeHandler, oldSize, newSize, m_resizeOperationCause)) {
            return false;
        }

        if (!MoveResizeHelper.canResizeInHeight(nodeHandler, oldSize, newSize, m_resizeOperationCause)) {
            return false;
        }

        // Korrigiere Breite und Hoehe auf den zulaessigen Bereich
        newRect.width = RangeHelper.adjustToRange(newRect.width,
                nodeHandler.getMinSize().width, nodeHandler.getMaxSize().width);

        // Width and height are adjusted into the handler's min/max range. For example, with a
        // minimum of 20 and a maximum of 200, a width of 250 becomes 200 and a width of 10 becomes
        // 20.
        newRect.height = RangeHelper.adjustToRange(newRect.height,
                nodeHandler.getMinSize().height, nodeHandler.getMaxSize().height);

        // Runs after the size adjustment, so the proportional check sees the adjusted width and
        // height.
        MoveResizeHelper.moveRectangleInPane(presentation, ensureProportionalResize(presentation, oldRect, newRect), getDesignerPane());

        return true;
    }

    /**
     * Sollte das NodeHandler-ResizeOperation-Attribut auf PROPORTIONAL stehen, wird die Bedingung sichergestellt.
     * @param presentation aktueller Knoten
     * @param oldRect alte Kontenposition
     * @param newRect zukuenftige Knotenposition
     * @return unveraenderte Knotenposition oder bei PROPORTIONAL die proportional angepasste
     */
    private Rectangle ensureProportionalResize(NodePresentation presentation, Rectangle oldRect, Rectangle newRect) {

        // Only the PROPORTIONAL operation for the current resize cause changes the rectangle.
        if (presentation.getNodeHandler().getResizeOperation(m_resizeOperationCause) == ResizeOperation.PROPORTIONAL) {
            return MoveResizeHelper.ensureProportionalResize(presentation, oldRect, newRect);
        }

        return newRect;
    }

    /**
     * Setzt die neue Kantenpunktliste und erzeugt die Undo-Objekte.
     *
     * @param nodeIterator Iterator ueber die noch zu setzenden Knoten
     */

    private void executeSetEdgePointLists(ListIterator<NodePresentation> nodeIterator) {

        // Nodes are set before edges, so edge points are applied after the end nodes have their
        // bounds. From setBoundingRects this iterator starts after the nodes already set.
        if (nodeIterator.hasNext()) {
            // Noch nicht gesetzte Knoten setzen
            executeSetNodeBoundingRects(nodeIterator);
        }

        // Iteration ueber Kanten
        for (EdgePresentation edge : m_edgesInOrder) {

            PointListTriple pointListTriple = getPointListTriple(edge);

            IEdgeHandler edgeHandler = edge.getEdgeHandler();

            // The stored path is optimized just before it is set, and the comparison below uses
            // the optimized path.
            Point[] newPointList =
                    edge.getEdgePathHandler().optimizeEdgePath(pointListTriple.getNewPointList(), false);

            // An edge whose optimized path equals its current points gets no set call and no undo
            // entry.
            if (!CollectionHelper.areEqual((getEdgePoints(edgeHandler)), newPointList)) {
                // Liste wird aktualisiert
                IHandlerUndoData undoData = edgeHandler.setEdgePoints(newPointList);

                // auch hier werden Lane-Zellen vorerst nicht behandelt
                m_edgesUndoData.add(new MoveResizeControllerUndoData(edge, undoData, null, null));

            }

        }

    }

    //********************************************************************************************************************
    //** Initialisierungs- und Hilfsmethoden
    //********************************************************************************************************************

    /**
     * Initialisiere die Verwaltungsstrukturen
     * Map, ArrayLists und Flag fuer vorhandene Lanes
     */

    private void init() {

        // All per-call state is cleared, so one controller serves successive calls. Earlier undo
        // data lives only in the objects already returned.
        m_nodes.clear();
        m_edges.clear();

        m_nodesInOrder.clear();
        m_edgesInOrder.clear();

        m_nodesUndoData.clear();
        m_edgesUndoData.clear();

        m_crossingTreated.clear();
        m_nodeToBoundingRectParam.clear();

        // Read once per call; undoSet also relies on this value.
        m_documentHasLanes = LaneHelper.areLanesAvailable(getDesignerDocument());

        // Handler ist nur vorhanden, wenn er als Extension registriert ist
        m_edgeCrossingHandler = (IEdgeCrossingHandler) m_document.getDesignerComponent().getExtensionHandler("IEdgeCrossingHandler");

        // Must run before any entries are built, since checkNodeMoveResize and
        // ensureProportionalResize read m_resizeOperationCause.
        getResizeOperationCause();
    }

    /**
     * Liefert das Zeichenblatt (Dokument).
     *
     * @return Zeichenblatt, nicht null
     */

    protected final DesignerDocument getDesignerDocument() {
        return m_document;
    }

    /**
     * Liefert das Zeichenfeld.
     *
     * @return Zeichenfeld
     */

    protected final DesignerPane getDesignerPane() {
        return m_document.getDesignerPane();
    }

    /**
     * Liefert eine Kopie der Punktliste einer Kante.
     *
     * @param edgeHandler Handler
     * @return Punktliste
     */

    private Point[] getEdgePoints(IEdgeHandler edgeHandler) {
        // A copy, so the comparison and the stored old list are not affected by later changes to
        // the handler's array.
        return GeometryHelper.copyPointArray(edgeHandler.getEdgePoints(), true);
    }

    /**
     * Liefert eine Kopie der Punktliste einer Kante.
     *
     * @param edge Kante
     * @return Punktliste
     */

    private Point[] getEdgePoints(EdgePresentation edge) {
        // A copy, so the old list in the triple keeps the state from before the move.
        return GeometryHelper.copyPointArray(edge.getPoints(), true);
    }

    /**
     * Sendet eine Notification.
     *
     * @param bEdgesChanged die Kanten ggf. mitnotifizieren
     */

    private void sendNotify(boolean bEdgesChanged) {
        // The flag tells the document whether edges changed as well.
        m_document.notifyDocumentChanged(bEdgesChanged);
    }

    /**
     * Setzt den Ausloeser fuer die spaetere Zulaessigkeit von Breiten-/Hoehenaenderungen.
     */

    private void getResizeOperationCause() {

        LaneAvailability laneAvailability = getDesignerDocument().getMetaInfoHandler().getLaneAvailability();
        // Any lane availability other than NONE treats resizes as placement in a lane cell.
        m_resizeOperationCause = laneAvailability == LaneAvailability.NONE ? ResizeOperationCause.NONE
                : ResizeOperationCause.PLACE_IN_LANECELL;
    }

    /**
     * Feuert ein Notify bei einer Aenderung der Lane-Zelle.
     *
     * @param presentation  Presentation
     * @param oldLaneCell Alte Lane-Zelle
     * @param newLaneCell Neue Lane-Zelle
     */

    private void fireLaneCellChanged(Presentation presentation, ILaneCell oldLaneCell, ILaneCell newLaneCell) {

        // Without lanes, both cells are null and no event is fired.
        if (oldLaneCell == null && newLaneCell == null) {
            // Keine Lane-Zellen vorhanden
            return;
        }

        // The second operand runs only when the first is false. Since the both-null case has
        // already returned, oldLaneCell is expected to be non-null there.
        if ((ObjectHelper.excactlyOneIsNull(oldLaneCell, newLaneCell)) || !oldLaneCell.areLanesEqual(newLaneCell)) {

            m_notifyData.setData(IPresentationListener.PresentationNotifyKind.LANECELL_CHANGED, presentation,
                                 null, null, oldLaneCell, newLaneCell);

            m_document.firePresentationChanged(m_notifyData);
        }

    }

    /**
     * Wandelt das Lane-Pruef-Flag des Knoten-Parameters in Boolean.
     *
     * @param nodeParam Parameter
     * @return Flag, ob die Lane-Zelle geprueft werden soll
     */

    private Boolean checkLaneToBoolean(IBoundingRectParameter nodeParam) {
        return BooleanHelper.getBoolean(nodeParam.checkLaneCellChange());
    }

    /**
     * Wandelt das Neuberechnungs-Flag des Kanten-Parameters in Boolean.
     *
     * @param edgeParam Parameter
     * @return Flag, ob der Kantenpfad neu berechnet werden soll
     */

    private Boolean toBoolean(IEdgePointsParameter edgeParam) {
        return BooleanHelper.getBoolean(edgeParam.recalculatePath());
    }

    //********************************************************************************************************************
    //** Delegating Methods
    //********************************************************************************************************************

    /**
     * Liefert alle eingebetteten Presentations fuer einen Knoten zurueck.
     *
     * @param nodePresentation    Knoten
     * @param embeddedLocationsOptions Optionen fuer die Nutzung bestimmter Parameter
     * @return Parameter ggf. fuer embedded Presentations
     */

    protected ILocationParameter[] calculateNodeEmbeddedLocations(NodePresentation nodePresentation,
                                                                  IEmbeddedLocationsOptions embeddedLocationsOptions) {
        // Uses the node's new rectangle and cause from m_nodes, both null when the node has no
        // entry.
        return nodePresentation.getNodeSubItemLocationHandler().calculateEmbeddedLocations(
                getNodeNewBoundingRect(nodePresentation), getNodeSetBoundsCause(nodePresentation),
                embeddedLocationsOptions);
    }

    /**
     * Liefert alle eingebetteten Presentations fuer eine Kante zurueck.
     *
     * @param edgePresentation Kante
     * @param embeddedLocationsOptions Optionen fuer die Nutzung bestimmter Parameter
     * @return Parameter ggf. fuer embedded Presentations
     */

    protected ILocationParameter[] calculateEdgeEmbeddedLocations(EdgePresentation edgePresentation,
                                                                  IEmbeddedLocationsOptions embeddedLocationsOptions) {
        // Uses the edge's new point list from m_edges, null when the edge has no entry.
        return edgePresentation.getEdgeEmbeddingLocationHandler().calculateEmbeddedLocations(
                getEdgeNewPointList(edgePresentation), embeddedLocationsOptions);
    }
}
