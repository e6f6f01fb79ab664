/*
 * Runs the designer interaction for drawing a new edge from one presentation to another, or for
 * re-routing an existing edge. A Swing timer arms drawing once the pointer has rested over a
 * connectable source, and getCursor drives that arming while the interaction is idle. Mouse
 * presses first start the drawing, then add bend points or finish on a connectable target. finish
 * chooses the edge type and direction, either from the remembered NewEdgeData of the previous
 * connection or from the types both ends allow. The finishConnection overloads and getNewEdge then
 * either create the edge or run an EdgeReconnectionCommand on the edge given to
 * setReconnectedEdge.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.EdgeReconnectionCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceEdgeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.EdgeConnectHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewEdgeData;
import com.quadetro.aris.client.basecomponents.basedesigner.images.DesignerCursors;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IConnectPresentationsInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EdgeHelper;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;

import javax.swing.Timer;

/**
 * Default implementation of the {@link IConnectPresentationsInteraction} interface.
 */
public class DefaultConnectPresentationsInteraction extends DefaultNewEdgeBaseInteraction implements
        IConnectPresentationsInteraction {

    /**
     * Set by the timer callback, or at once in easy edge drawing mode; handleMousePressed starts
     * nothing while this is false.
     */
    private boolean m_armed = false;
    /**
     * One-shot delay timer: restarted by getCursor while hovering and stopped in its own callback,
     * so it fires once per restart.
     */
    private Timer m_timer;
    /**
     * Edge data of the last successful connection, kept across reset() so the next connection can
     * reuse its type and direction; cleared on cancel and when a non-default edge is built.
     */
    private NewEdgeData m_defaultNewEdgeData = null;
    /**
     * When non-null, finishing re-routes this edge instead of creating a new one; reset() clears
     * it.
     */
    private EdgePresentation m_reconnectedEdge = null;

    private static final Cursor PLACE_EDGE_ALLOWED_CURSOR = DesignerCursors.getCursor(9);

    /**
     * Constructs a new instance with a delay of 300 ms.
     */
    public DefaultConnectPresentationsInteraction() {
        this(300);
    }

    /**
     * Constructs a new instance with the specified delay in ms.
     */
    public DefaultConnectPresentationsInteraction(int initialDelay) {
        // The callback stops the timer before arming so a Swing timer that repeats by default does
        // not fire again. It then draws the anchor marker with grid snapping on and shows the
        // allowed cursor without waiting for another mouse move.
        m_timer = new Timer(initialDelay, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                m_timer.stop();
                m_armed = true;
                drawAnchorPointMarker(getDesignerPane().getAGraphics(), true);
                getDesignerPane().setCursor(PLACE_EDGE_ALLOWED_CURSOR);
            }
        });
    }

    @Override
    protected final IEdgeMetaInfo getEdgeMetaInfo() {
        // Reuses the remembered edge type so the preview and anchor search match what the next
        // connection will most likely create.
        if (m_defaultNewEdgeData != null) {
            return m_defaultNewEdgeData.getEdgeMetaInfo();
        }
        return DefaultValues.EDGE_META_INFO;
    }

    /**
     * Returns whether edge drawing has been armed.
     */
    protected boolean isArmed() {
        return m_armed;
    }

    @Override
    public Cursor getCursor(Point point, int modifiers) {
        // While drawing is active, the cursor is returned as computed and the arming logic below
        // is skipped.
        Cursor cursor = getCursorInternal(point, modifiers);

        if (isActive()) {
            return cursor;
        }

        // No connectable source under the pointer: any pending arming is dropped, so the delay
        // starts over on the next candidate.
        if (cursor == null) {
            m_timer.stop();
            m_armed = false;
            return null;
        }

        // In normal mode each cursor query while hovering restarts the delay, so the timer fires
        // only after the pointer rests for the full delay; until then no cursor is shown. Easy
        // mode arms immediately.
        if (!m_armed) {
            if (!isEasyEdgeDrawingModeEnabled()) {
                m_timer.restart();
                return null;
            }

            m_armed = true;
            m_timer.stop();
        }

        // The anchor marker is drawn only for the allowed cursor and only when the source does not
        // use a floating anchor point.
        if (cursor.equals(PLACE_EDGE_ALLOWED_CURSOR)) {
            if (!isEasyEdgeDrawingWithFloatingAnchorPoint(getEditablePresentationAt(point), point)) {
                drawAnchorPointMarker(getDesignerPane().getAGraphics(), useGrid(modifiers));
            }
        }

        return cursor;
    }

    private Cursor getCursorInternal(Point point, int modifiers) {
        // Active branch picks among cursor index 8, index 10 and the allowed cursor. The start
        // presentation under an unmoved pointer gives index 10, a connectable target gives the
        // allowed cursor, and any other hit gives index 8 if it resolves to an edge and index 10
        // otherwise.
        if (isActive()) {
            Presentation presentation = getInteractionController().getLastMouseEventPresentation(
                    HitTestCause.PLACE_EDGES);

            if (presentation == null) {
                return DesignerCursors.getCursor(8);
            }
            else if ((presentation == getEndPresentation()) && (!isMouseMovedSinceStart(point))) {
                return DesignerCursors.getCursor(10);
            }
            else if (canConnectTargetPresentation(presentation, point)) {
                return PLACE_EDGE_ALLOWED_CURSOR;
            }
            else {
                Presentation edgePresentation = getPresentationForEdge(getPresentationAt(point), getEdgeMetaInfo(),
                        false, point, getEndPresentation());

                return DesignerCursors.getCursor((edgePresentation instanceof EdgePresentation) ? 8 : 10);
            }
        }
        else {
            if (canStartEdgeDrawing()) {
                Presentation presentation = getEditablePresentationAt(point);

                // Checks are ordered so that an attached selected edge and the selection state can
                // veto before grouping is resolved and the source connectability is tested.
                if (isSelectedEdge(presentation)) {
                    // a selected edge is attached to this presentation => no new edge drawing from here
                    return null;
                }

                if (!selectionStateAllowsEdgeDrawing(presentation)) {
                    return null;
                }

                // A grouped presentation at the point takes the place of the hit presentation as
                // the candidate source.
                Presentation groupedPresentation = getGroupedPresentation(presentation, point);

                if (groupedPresentation != null) {
                    presentation = groupedPresentation;
                }

                if (canConnectSourcePresentation(presentation, DefaultValues.EDGE_META_INFO, point, modifiers)) {
                    return PLACE_EDGE_ALLOWED_CURSOR;
                }
            }

            // Every path that did not return the allowed cursor erases a stale marker. Easy mode
            // still shows cursor index 8 so the mode stays visible.
            eraseAnchorPointMarker();
            return isEasyEdgeDrawingModeEnabled() ? DesignerCursors.getCursor(8) : null;
        }
    }

    /**
     * True only when the edge under the pointer, found by the EDIT_EDGE_POINTS hit test, is
     * selected and has the given presentation as source or target. This keeps a press on its end
     * handle for editing that edge.
     */
    protected boolean isSelectedEdge(Presentation presentation) {
        Presentation lastMousePresentation = getInteractionController().getLastMouseEventPresentation(
                HitTestCause.EDIT_EDGE_POINTS);

        if (!(lastMousePresentation instanceof EdgePresentation) || !lastMousePresentation.isSelected()) {
            return false;
        }

        EdgePresentation lastEdge = (EdgePresentation) lastMousePresentation;
        return (lastEdge.getSource() == presentation) || (lastEdge.getTarget() == presentation);
    }

    private boolean canStartEdgeDrawing() {
        // Drawing may start in place-edge mode or in easy edge drawing mode.
        if (isPlaceEdgeModeEnabled() || isEasyEdgeDrawingModeEnabled()) {
            return true;
        }
        return false;
    }

    @Override
    protected final boolean handleMousePressed(DesignerMouseEvent event) {
        // The base handling runs first in both states.
        super.handleMousePressed(event);

        // Idle: a press starts drawing only if armed and if the hit presentation passes the same
        // checks getCursorInternal uses for the allowed cursor.
        if (!isActive()) {
            if (!m_armed) {
                return false;
            }

            Presentation endPresentation = getPresentationForEdge(event.getPresentationAt(HitTestCause.PLACE_EDGES),
                    getEdgeMetaInfo(), true, event.getPoint(), null);

            if (canStartEdgeDrawing() && !isSelectedEdge(endPresentation)
                    && selectionStateAllowsEdgeDrawing(endPresentation)
                    && canConnectSourcePresentation(endPresentation, DefaultValues.EDGE_META_INFO, event.getPoint(),
                            event.getModifiers())) {
                setActive(endPresentation, event);
                return true;
            }
            return false;
        }

        // Active: a press on a connectable target finishes the edge; any other press adds a bend
        // point at the event position.
        Presentation endPresentation = getPresentationForEdge(event, false);

        if ((endPresentation != null) && canConnectTargetPresentation(endPresentation, event.getPoint())) {
            finish(endPresentation, event);
        }
        else {
            addPoint(event);
        }

        return true;
    }

    /**
     * Returns whether the specified array consists of a single {@link NodePresentation}.
     */
    private boolean isSingleNodePresentation(Presentation[] presentations) {
        // An empty array yields false before index 0 is read. With at least one element, length <=
        // 1 means exactly one, so the result is true only for one NodePresentation.
        if (presentations.length == 0) {
            return false;
        }

        boolean nodePresentation = (presentations[0] instanceof NodePresentation);
        boolean singlePresentation = (presentations.length <= 1);

        return nodePresentation & singlePresentation;
    }

    /**
     * Gibt die aktuell selektierte Presentation zurueck.
     */
    public NodePresentation getSelectedPresentation() {
        // Reads the selection of the document shown in the pane, not the presentation under the
        // mouse.
        Presentation[] selectedPresentations = getInteractionController().getDesignerPane().getDesignerDocument()
                .getSelectionController().getSelectedPresentations();

        // only if a single element is selected
        return isSingleNodePresentation(selectedPresentations) ? (NodePresentation) selectedPresentations[0] : null;
    }

    /**
     * Setzt den Ankerpunkt auf die ausgewaehlte Presentation.
     * 
     * @param selectPresentation
     */
    public void setActive(NodePresentation selectPresentation) {
        // Starts drawing from the single selected node using the last mouse position; it returns
        // without effect when the selection is not exactly one node.
        NodePresentation startingSelectPresentation = getSelectedPresentation();
        if (startingSelectPresentation == null) {
            return;
        }
        Point lastKnownPoint = getInteractionController().getLastMouseEvent().getPoint();

        // schnittpunkt aus aktueller selektierten Presentation und der des ersten klicks
        EdgeHelper.getDirectConnectionPoint(startingSelectPresentation.getShape(), lastKnownPoint, lastKnownPoint);

        // fall the button is pressed and no start presentation could be retrieved: no action possible
        if (lastKnownPoint == null) {
            return;
        }

        // The start anchor is marked as floating, and points are set with grid snapping on.
        setStartPresentation(startingSelectPresentation, lastKnownPoint);
        setFloatingSourceAnchorPoint();
        setActive();
        activated(true);
        setPoints(null, lastKnownPoint, true);
        drawPreview();
    }

    private void setActive(Presentation startPresentation, DesignerMouseEvent event) {
        boolean grid = useGrid(event);

        // The start point is the anchor on the source nearest the press, snapped to the grid when
        // the event asks for it.
        Point startPoint = findNearestAnchorPoint(startPresentation, getEdgeMetaInfo(),
                getPointList(startPresentation), event.getPoint(), true, grid);

        // fall the button is pressed and no start point could be retrieved: no action possible
        if (startPoint == null) {
            return;
        }

        setStartPresentation(startPresentation, startPoint);

        setActive();
        activated(true);
        setPoints(null, event.getPoint(), grid);
        drawPreview();
    }

    @Override
    public boolean mouseReleased(DesignerMouseEvent event) {
        // Release matters only while drawing and after the pointer has moved. A click-release in
        // place leaves drawing active so the next press adds points or finishes.
        if (!isActive()) {
            return false;
        }

        if (isMouseMoved(event.getPoint())) {
            Presentation presentation = getPresentationForEdge(event, false);

            // Dragging onto empty space adds a bend point; otherwise the release finishes, and a
            // null target ends in cancel via canCreateEdge.
            if ((presentation == null) && event.getMouseDragged()) {
                addPoint(event);
            }
            else {
                finish(presentation, event);
            }
        }

        return true;
    }

    private void finish(Presentation targetPresentation, DesignerMouseEvent event) {
        Presentation sourcePresentation = getEndPresentation();
        Presentation target = targetPresentation;

        IEdgeMetaInfo[] edgeMetaInfos;
        IEdgeMetaInfo[] edgeMetaInfosReverseOrder;
        // The remembered edge is reused only when not reconnecting, when it can glue between these
        // ends and when both ends have the same presentation meta info as the remembered source
        // and target. The && order keeps the equality checks from running when no remembered data
        // exists.
        boolean defaultEdge = (m_reconnectedEdge == null ? isDefaultEdgePossible(target) && equalsDefaultEdgeDataSource(target)
                && equalsDefaultEdgeDataTarget(target) : false);

        if (defaultEdge) {
            // For a reversed default edge, source and target swap, and the single type goes into
            // the reverse list so the forward list is empty.
            if (m_defaultNewEdgeData.isEdgeReverse()) {
                sourcePresentation = target;
                target = getEndPresentation();
                edgeMetaInfos = new IEdgeMetaInfo[0];
                edgeMetaInfosReverseOrder = new IEdgeMetaInfo[] { m_defaultNewEdgeData.getEdgeMetaInfo() };
            }
            else {
                edgeMetaInfos = new IEdgeMetaInfo[] { m_defaultNewEdgeData.getEdgeMetaInfo() };
                edgeMetaInfosReverseOrder = new IEdgeMetaInfo[0];
            }
            m_defaultNewEdgeData.setSource(sourcePresentation);
            m_defaultNewEdgeData.setTarget(target);
        }
        else {
            IEdgeMetaInfo[] allPossibleEdgeTypes = getAllPossibleEdgeTypes(sourcePresentation, target,
                    getEndPoint(), event.getPoint());
            // For a loop (source == target) the reverse direction is not queried, since it would
            // only repeat the forward one.
            IEdgeMetaInfo[] allPossibleEdgeTypesReverseOrder = (sourcePresentation == target ? DefaultValues.NO_EDGE_METAINFOS
                    : getAllPossibleEdgeTypes(target, sourcePresentation, event.getPoint(), getEndPoint()));

            edgeMetaInfos = filterNotAllowed(allPossibleEdgeTypes, sourcePresentation, target);
            edgeMetaInfosReverseOrder = filterNotAllowed(allPossibleEdgeTypesReverseOrder, target, sourcePresentation);
        }

        if (!canCreateEdge(sourcePresentation, target, event, new ArrayList<Point>(getPoints()), edgeMetaInfos,
                edgeMetaInfosReverseOrder)) {
            // Modifiers are recorded before the check so that, with Ctrl held, a refused
            // connection keeps drawing active instead of cancelling.
            setLastConnectModifiers(event.getModifiers());
            if (!ctrlWasPressedOnLastConnect()) {
                drawAnchorPointMarkerImpl(getDesignerPane().getAGraphics(), true);
                cancel(event);
            }
            return;
        }

        NewEdgeData newEdgeData;

        if (defaultEdge) {
            newEdgeData = m_defaultNewEdgeData;
        }
        else {
            // A non-default connection discards the remembered data; getNewEdgeData decides type
            // and direction, and that result is remembered in the private finishConnection.
            m_defaultNewEdgeData = null;

            newEdgeData = getNewEdgeData(sourcePresentation, target, edgeMetaInfos, edgeMetaInfosReverseOrder);

            // No creatable edge, or one that cannot glue at the start point, redraws the marker
            // and cancels the drawing.
            if ((newEdgeData == null)
                    || !canGlueEdgeHere(newEdgeData.getSource(), newEdgeData.getEdgeMetaInfo(), true, getEndPoint(),
                            newEdgeData.getTarget(), EdgeConnectHitHandle.PRESENTATION)) {
                drawAnchorPointMarkerImpl(getDesignerPane().getAGraphics(), true);
                cancel(event);
                return;
            }
        }

        finishConnection(newEdgeData, target, event);
    }

    /**
     * Ueberschreibar, um weitere Ausschlusskriterien zu haben (Geometrie!). Return true, wenn gezeichnet werden darf,
     * false, wenn nichts passieren soll. Ist keine Ziel-Presentation vorhanden, wird cancel() aufgerufen.
     * 
     * @param sourcePresentation
     * @param targetPresentation
     * @param mouseEvent
     * @param pointList
     * @param edgeMetaInfos
     * @param edgeMetaInfosReverseOrder
     */
    protected boolean canCreateEdge(Presentation sourcePresentation, Presentation targetPresentation,
            DesignerMouseEvent mouseEvent, ArrayList<Point> pointList, IEdgeMetaInfo[] edgeMetaInfos,
            IEdgeMetaInfo[] edgeMetaInfosReverseOrder) {
        // Default rules: no target cancels. A target equal to the start presentation is refused if
        // the nearest end anchor has not moved since the start, so a press in place makes no loop.
        if (targetPresentation == null) {
            cancel(mouseEvent);
            return false;
        }

        Point endPoint = findNearestAnchorPoint(targetPresentation, getEdgeMetaInfo(),
                getPointList(targetPresentation), mouseEvent.getPoint(), false, useGrid(mouseEvent));

        if (AUtilsHelper.safeEquals(targetPresentation, getEndPresentation()) && !isMouseMovedSinceStart(endPoint)) {
            return false;
        }
        return true;
    }

    @Override
    protected final EdgePresentation finishConnection(Presentation sourcePresentation, Point startPoint,
            Presentation endPresentation, Point endPoint, DesignerMouseEvent event, IEdgeMetaInfo metaInfo,
            boolean finish) {

        EdgePresentation newEdge;

        // m_defaultNewEdgeData must be set here; the private finishConnection assigns it before
        // calling this method. Forward edges always end at the remembered target, whatever
        // endPresentation is passed.
        boolean edgeReverseOrder = m_defaultNewEdgeData.isEdgeReverse();

        if (!edgeReverseOrder) {
            newEdge = super.finishConnection(sourcePresentation, startPoint, m_defaultNewEdgeData.getTarget(),
                    endPoint, event, metaInfo, finish);
        }
        else {
            Point newStartPoint = null;
            Point newEndPoint = null;
            ArrayList<Point> startPoints = null;

            // Reversed edge with floating source anchor: the whole point list is reversed. For
            // points [A, B, C] the new start is C, the new end is A, and [C, B] become the start
            // points.
            if (isFloatingSourceAnchorPoint()) {
                startPoints = getPoints();
                Collections.reverse(startPoints);
                newStartPoint = startPoints.get(0);
                newEndPoint = startPoints.get(startPoints.size() - 1);
                startPoints.remove(startPoints.size() - 1);
            }
            else {
                // Reversed edge with fixed anchor: the new start is the source anchor nearest the
                // end point. Start points [P0, P1, P2] become [S, P2, P1] after reversing,
                // prepending S and dropping the last point.
                newStartPoint = findNearestAnchorPoint(m_defaultNewEdgeData.getSource(), metaInfo,
                        getPointList(m_defaultNewEdgeData.getSource()), endPoint, true, useGrid(event));
                newEndPoint = getEndPoint();
                startPoints = getStartPoints();
                Collections.reverse(startPoints);
                startPoints.add(0, newStartPoint);
                startPoints.remove(startPoints.size() - 1);
            }

            setStartPoints(startPoints);
            // The end presentation must be the new source before the base class builds the edge
            // from the rewritten points.
            setEndPresentation(m_defaultNewEdgeData.getSource());

            newEdge = super.finishConnection(m_defaultNewEdgeData.getSource(), newStartPoint,
                    m_defaultNewEdgeData.getTarget(), newEndPoint, event, metaInfo, finish);
        }
        return newEdge;
    }

    private void finishConnection(NewEdgeData newEdgeData, Presentation currentPresentation, DesignerMouseEvent event) {
        m_defaultNewEdgeData = newEdgeData;

        // Ctrl at finish time means keep drawing: the base finish flag is passed as false and a
        // further edge can follow.
        setLastConnectModifiers(event.getModifiers());
        boolean andConnectAgain = ctrlWasPressedOnLastConnect();

        Point lastStartPoint = event.getPoint();

        // For a reversed edge in easy mode, the last drawn point, not the click position, becomes
        // the end point passed on.
        if (m_defaultNewEdgeData.isEdgeReverse() && isEasyEdgeDrawingModeEnabled()) {
            ArrayList<Point> points = getPoints();
            lastStartPoint = points.get(points.size() - 1);
        }

        // Reconnection keeps the drawn direction from the start presentation to the clicked one;
        // otherwise the ends come from the chosen edge data.
        if (m_reconnectedEdge != null) {
            finishConnection(getEndPresentation(), getEndPoint(), currentPresentation, lastStartPoint,
                    event, getEdgeMetaInfo(), !andConnectAgain);
        }
        else {
            finishConnection(m_defaultNewEdgeData.getSource(), getEndPoint(),
                    m_defaultNewEdgeData.getTarget(), lastStartPoint, event, getEdgeMetaInfo(), !andConnectAgain);
        }

        if (andConnectAgain) {
            // When continuing after a reversed edge, the drawn points are reversed without their
            // last point and drawing restarts from the remembered target. The next edge then
            // continues from the presentation that was the real target.
            if (m_defaultNewEdgeData.isEdgeReverse()) {
                ArrayList<Point> currentDrawPoints = getPoints();
                Collections.reverse(currentDrawPoints);
                currentDrawPoints.remove(currentDrawPoints.size() - 1);
                setStartPoints(currentDrawPoints);
                setEndPresentation(m_defaultNewEdgeData.getTarget());
            }
            decrementMousePressedNumOnCtrlWasPressed();
        }

        // Easy mode stays on only when Ctrl continues drawing in easy mode.
        if (!andConnectAgain || !isEasyEdgeDrawingModeEnabled()) {
            disableEasyEdgeDrawingMode(event);
        }
    }

    /**
     * Überprüft, ob sich an der Maus-Position eine Presentation befindet, deren Verbindung mit der End-Presentation
     * möglich ist.
     * 
     * @param endpresentation
     * @param nextPoint
     */
    private boolean canConnectTargetPresentation(Presentation endpresentation, Point nextPoint) {
        // The hit at the point is first resolved as an edge end; no resolvable presentation means
        // no connection. A possible default edge accepts at once, then the forward direction is
        // tried, and the reverse direction only if shouldCheckOtherConnectionDirection allows it.
        Presentation edgePresentation = getPresentationForEdge(getPresentationAt(nextPoint), getEdgeMetaInfo(), false,
                nextPoint, getEndPresentation());

        if (edgePresentation == null) {
            return false;
        }
        else if (isDefaultEdgePossible(endpresentation)) {
            return true;
        }
        else if (canConnectTargetPresentation(getEndPresentation(), edgePresentation, nextPoint)) {
            return true;
        }
        else if (shouldCheckOtherConnectionDirection()) {
            return canConnectTargetPresentation(edgePresentation, getEndPresentation(), nextPoint);
        }
        else {
            return false;
        }
    }

    /**
     * Subclasses may return false so that only the start-to-target direction can make a
     * connection.
     */
    protected boolean shouldCheckOtherConnectionDirection() {
        return true;
    }

    private boolean canConnectTargetPresentation(Presentation startPresentation, Presentation endPresentation,
            Point nextPoint) {
        // Asks the connector handler of the given start side, passing the current end point and
        // the candidate point.
        return startPresentation.getConnectorHandler().canConnectPresentations(endPresentation, getEndPoint(), nextPoint);
    }

    private NewEdgeData getNewEdgeData(Presentation start, Presentation end, IEdgeMetaInfo[] metaInfos,
            IEdgeMetaInfo[] reverseMetaInfos) {
        // The document's creation handler picks among the allowed types for both directions and
        // may return null, which finish treats as no edge.
        return getDesignerDocument().getPresentationCreationHandler().getNewEdgeData(start, end, metaInfos,
                reverseMetaInfos);
    }

    private IEdgeMetaInfo[] filterNotAllowed(IEdgeMetaInfo[] metaInfos, Presentation source, Presentation target) {
        // Copies into an ArrayList because the list from Arrays.asList cannot shrink. Order is
        // kept, and an empty input gives an empty array.
        List<IEdgeMetaInfo> allowedMetaInfos = new ArrayList<IEdgeMetaInfo>(Arrays.asList(metaInfos));
        for (Iterator<IEdgeMetaInfo> it = allowedMetaInfos.iterator(); it.hasNext();) {
            IEdgeMetaInfo metaInfo = it.next();
            if (!metaInfo.isEdgeAllowed(source, target)) {
                it.remove();
            }
        }
        return allowedMetaInfos.toArray(new IEdgeMetaInfo[allowedMetaInfos.size()]);
    }

    @Override
    protected final EdgePresentation getNewEdge(Presentation source, Point startPoint, Presentation target,
            Point endPoint, DesignerMouseEvent event, IEdgeMetaInfo metaInfo, Presentation endPresentation) {

        if (m_reconnectedEdge == null) {
            return super.getNewEdge(source, startPoint, target, endPoint, event, metaInfo, endPresentation);
        }

        // Before re-routing, the final point is set on the side the edge is drawn toward: the
        // target end when drawing source to target, else the source end.
        if (isSourceToTarget()) {
            setPoints(target, endPoint, useGrid(event));
        }
        else {
            setPoints(source, startPoint, useGrid(event));
        }

        // reconnect the existing edge instead of creating a new one
        EdgePresentation reconnectedEdge = m_reconnectedEdge;

        EdgeReconnectionCommand reconnectionCommand = null;
        try {
            // The edge-creating flag is cleared in finally, so an exception from the command
            // cannot leave it set.
            EdgeHelper.setIsEdgeCreating(true, this);

            // The replacement keeps the existing edge's orthogonal routing and takes all currently
            // drawn points.
            PlaceEdgeCommandCreateData createData = new PlaceEdgeCommandCreateData(metaInfo, source, target,
                    endPresentation, event, GeometryHelper.toPointArray(getPoints()), reconnectedEdge.getEdgeHandler()
                            .isOrthogonal());

            reconnectionCommand = new EdgeReconnectionCommand(reconnectedEdge, createData);
            getDesignerDocument().getCommandController().executeCommand(reconnectionCommand);
        }
        finally {
            EdgeHelper.setIsEdgeCreating(false, this);
        }
        return reconnectionCommand.getNewPresentation();
    }

    private IEdgeMetaInfo[] getAllPossibleEdgeTypes(Presentation source, Presentation target, Point startPoint,
            Point endPoint) {
        return source.getConnectorHandler().getAllPossibleEdgeTypes(target, startPoint, endPoint);
    }

    private boolean isDefaultEdgePossible(Presentation endpresentation) {
        // Only a remembered edge of default kind qualifies. Source and target follow its reverse
        // flag before the glue check at the current end point.
        if ((m_defaultNewEdgeData != null) && m_defaultNewEdgeData.isEdgeKindIsDefault()) {
            Presentation source = m_defaultNewEdgeData.isEdgeReverse() ? endpresentation : getEndPresentation();
            Presentation target = m_defaultNewEdgeData.isEdgeReverse() ? getEndPresentation() : endpresentation;

            return canGlueEdgeHere(source, m_defaultNewEdgeData.getEdgeMetaInfo(), true, getEndPoint(), target,
                    EdgeConnectHitHandle.PRESENTATION);
        }
        else {
            return false;
        }
    }

    private boolean equalsDefaultEdgeDataSource(Presentation endpresentation) {
        // Compares meta infos, not instances, so the default edge applies to any pair of the same
        // presentation kinds. It needs m_defaultNewEdgeData set, which finish guarantees by
        // testing isDefaultEdgePossible first.
        Presentation source = m_defaultNewEdgeData.isEdgeReverse() ? endpresentation : getEndPresentation();
        return source.getPresentationMetaInfo().equals(m_defaultNewEdgeData.getSource().getPresentationMetaInfo());
    }

    private boolean equalsDefaultEdgeDataTarget(Presentation endpresentation) {
        Presentation target = m_defaultNewEdgeData.isEdgeReverse() ? getEndPresentation() : endpresentation;
        return target.getPresentationMetaInfo().equals(m_defaultNewEdgeData.getTarget().getPresentationMetaInfo());
    }

    @Override
    protected final void reset() {
        // A normal reset keeps m_defaultNewEdgeData so the next connection can reuse the last edge
        // type; only cancelling discards it.
        super.reset();
        setCurrentConnectModifiers(0);
        setAnchorPointMarker(null);
        m_reconnectedEdge = null;
    }

    @Override
    protected final void resetOnCancelling(EventObject event) {
        // Cancelling also forgets the remembered edge type and leaves easy edge drawing mode.
        m_defaultNewEdgeData = null;
        setAnchorPointMarker(null);
        disableEasyEdgeDrawingMode(event);
    }

    protected final NewEdgeData getDefaultNewEdgeData() {
        return m_defaultNewEdgeData;
    }

    /**
     * Package-private: code in this package sets the edge to re-route before drawing, and reset()
     * clears it afterwards.
     */
    void setReconnectedEdge(EdgePresentation reconnectedEdge) {
        m_reconnectedEdge = reconnectedEdge;
    }

    /**
     * Stops the timer.
     */
    @Override
    public void dispose() {
        super.dispose();
        // The field is cleared before the timer is stopped, so no arming callback can follow the
        // dispose.
        Timer t = m_timer;
        m_timer = null;
        t.stop();
    }
}
