/*
 * Drives mouse-based drawing of an edge between two presentations in the designer, or, when an
 * edge was handed in through setReconnectedEdge, re-attaching that edge instead of creating one.
 * While idle, getCursor and a 300 ms timer decide whether hovering over a presentation arms the
 * interaction. A press on an armed, connectable source activates it, later presses or drags add
 * bend points, and a press or release on a connectable target runs finish. finish either reuses
 * the remembered default NewEdgeData when the presentation kinds match, or asks the document's
 * creation handler to pick among the edge types allowed in both directions. Reverse edges are
 * built by reversing the collected point list before the base class creates the edge, and holding
 * Ctrl on connect keeps the interaction open for a further edge.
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

public class DefaultConnectPresentationsInteraction extends
        DefaultNewEdgeBaseInteraction implements
        IConnectPresentationsInteraction {

    /**
     * Set once the hover delay has passed, or at once in easy edge drawing mode; while inactive,
     * handleMousePressed ignores presses until it is true, and getCursor clears it whenever no
     * cursor change applies.
     */
    private boolean m_armed = false;
    /**
     * Single-shot delay: getCursor restarts it on each call over a connectable source, so the
     * marker and cursor appear only after the pointer has rested 300 ms, and every further move
     * starts the count again.
     */
    private Timer m_timer = new Timer(300,
            new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    // Stops itself so it fires once per hover; arming here is what lets the next
                    // press start an edge.
                    m_timer.stop();
                    m_armed = true;
                    drawAnchorPointMarker(getDesignerPane().getAGraphics(), true);
                    getDesignerPane().setCursor(
                            DefaultConnectPresentationsInteraction.PLACE_EDGE_ALLOWED_CURSOR);
                }
            });
    /**
     * Edge kind, direction and endpoints of the last completed connection; reset keeps it, so a
     * following connection between presentations of the same kinds can reuse it without asking the
     * creation handler, while cancelling or a non-matching finish clears it.
     */
    private NewEdgeData m_defaultNewEdgeData = null;
    // if null no reconnection else defines the edge to be reconnected
    private EdgePresentation m_reconnectedEdge = null;
    
    /**
     * getCursor compares the computed cursor with this one by equals to decide whether the anchor
     * point marker is drawn.
     */
    private final static Cursor PLACE_EDGE_ALLOWED_CURSOR = DesignerCursors.getCursor(9);

    /**
     * Falls back to the designer-wide default edge type until a connection has stored its
     * NewEdgeData, so hit tests before the first connection use that default.
     */
    protected final IEdgeMetaInfo getEdgeMetaInfo() {
        return m_defaultNewEdgeData != null ? m_defaultNewEdgeData
                .getEdgeMetaInfo() : DefaultValues.EDGE_META_INFO;
    }

    /**
     * While active the computed cursor is returned directly; while idle the change is delayed.
     * Example in normal mode: the first call over a connectable source restarts the timer and
     * returns null, leaving the cursor as it is; 300 ms later the timer arms the interaction and
     * sets the cursor itself; the next call finds m_armed true and returns the cursor at once.
     */
    public Cursor getCursor(Point p, int modifiers) {
        Cursor cursor = getCursorInternal(p, modifiers);
        if (isActive()) {
            return cursor;
        }

        if (cursor == null) {
            // cursor change does not occur, so stop the timer
            m_timer.stop();
            m_armed = false;
            return null;
        }
        if (!m_armed) {
            if (!isEasyEdgeDrawingModeEnabled())
            {
                // before changing the cursor we wait, the cursor will be changed when the timer fires
                m_timer.restart();
                return null;
            }
            m_armed = true;
            // cursor is changed now , so no need to let timer fire
            m_timer.stop();
        }
        // With the allowed cursor the anchor point marker follows the pointer; in easy edge
        // drawing mode with a floating anchor point the old marker is erased and cleared instead
        // of a snapped one being drawn.
        if (cursor.equals(PLACE_EDGE_ALLOWED_CURSOR))
        {
            if (isEasyEdgeDrawingWithFloatingAnchorPoint(getEditablePresentationAt(p), p))
            {
                drawAnchorPointMarkerImpl(getDesignerPane().getAGraphics(), true);
                setAnchorPointMarker(null);
            }
            else
            {
                drawAnchorPointMarker(getDesignerPane().getAGraphics(), useGrid(
                    modifiers));
            }
        }

        return cursor;
    }

    private Cursor getCursorInternal(Point p, int modifiers) {
        // While drawing, the hit is the presentation from the last mouse event under the
        // PLACE_EDGES hit test, not a fresh hit at p.
        if (isActive()) {
            Presentation presentationAt = getInteractionController()
                    .getLastMouseEventPresentation(HitTestCause.PLACE_EDGES);
            if (presentationAt == null) {
                return DesignerCursors.getCursor(8);
            }
            // Hovering back over the end presentation before the mouse has moved since start gives
            // DesignerCursors index 10.
            if (presentationAt == getEndPresentation() && !isMouseMovedSinceStart(p))
            {
                return DesignerCursors.getCursor(10);
            }
            if (canConnectTargetPresentation(presentationAt, p)) {
                return PLACE_EDGE_ALLOWED_CURSOR;
            } else {
                // A non-connectable hit gives index 8 if p resolves to an edge presentation,
                // otherwise index 10.
                presentationAt = getPresentationForEdge(getPresentationAt(p),
                        getEdgeMetaInfo(), false, p, getEndPresentation());
                return presentationAt instanceof EdgePresentation ? DesignerCursors
                        .getCursor(8)
                        : DesignerCursors
                                .getCursor(10);
            }
        }
        
        // Idle: the allowed cursor is offered only when an edge drawing mode is on, the hit is not
        // an endpoint of the selected edge, the selection state permits it, and the source check
        // passes for the grouped presentation under p when there is one.
        if (canStartEdgeDrawing())
        {
            Presentation realPresentationAt = getEditablePresentationAt(p);
            if (isSelectedEdge(realPresentationAt))
            {
                return null;
            }
            if (!selectionStateAllowsEdgeDrawing(realPresentationAt))
            {
                return null;
            }
            Presentation insidePresentation = getGroupedPresentation(realPresentationAt, p);
            if (insidePresentation != null)
            {
                realPresentationAt = insidePresentation;
            }
            if (canConnectSourcePresentation(realPresentationAt, DefaultValues.EDGE_META_INFO, p, modifiers))
            {
                return PLACE_EDGE_ALLOWED_CURSOR;
            }
        }
        
        // hide anchor point marker
        drawAnchorPointMarkerImpl(getDesignerPane().getAGraphics(), true);
        setAnchorPointMarker(null);
        // Reached whenever no source qualifies; the marker is erased just above so it does not
        // linger, and easy mode shows index 8 instead of leaving the cursor unchanged.
        return isEasyEdgeDrawingModeEnabled() ? DesignerCursors.getCursor(8) : null;
    }

    /**
     * True when the presentation last hit for editing edge points is a selected edge whose source
     * or target is realPresentationAt; such a hit blocks starting a new edge, both for the cursor
     * and in handleMousePressed.
     */
    private boolean isSelectedEdge(Presentation realPresentationAt) {
        Presentation presentation = getInteractionController().getLastMouseEventPresentation(HitTestCause.EDIT_EDGE_POINTS);
        if (presentation instanceof EdgePresentation && presentation.isSelected())
        {
            EdgePresentation edgePresentation = (EdgePresentation) presentation;
            if (edgePresentation.getSource() == realPresentationAt || edgePresentation.getTarget() == realPresentationAt)
            {
                return true;
            }
        }
        return false;
    }

    private boolean canStartEdgeDrawing() {
        return isPlaceEdgeModeEnabled() || isEasyEdgeDrawingModeEnabled();
    }

    /**
     * The base handler runs first for every press. Idle: a drawing starts only when armed and the
     * press passes the same source checks as the cursor, otherwise false is returned. Active: a
     * press on a connectable target completes the edge and any other press adds a bend point; both
     * return true.
     */
    protected final boolean handleMousePressed(DesignerMouseEvent evt) {
        super.handleMousePressed(evt);
        if (!isActive()) {
            if (!m_armed) {
                return false;
            }
            Presentation presentationAt = getPresentationForEdge(evt.getPresentationAt(HitTestCause.PLACE_EDGES), 
                    getEdgeMetaInfo(), true, evt.getPoint(), null);

            if (canStartEdgeDrawing() && !isSelectedEdge(presentationAt) && selectionStateAllowsEdgeDrawing(presentationAt) && 
                canConnectSourcePresentation(presentationAt,
                    DefaultValues.EDGE_META_INFO, evt.getPoint(),evt.getModifiers())) {
                setActive(presentationAt, evt);
                return true;
            } 
            return false;
        }
        Presentation presentationAt = getPresentationForEdge(evt, false);
        if (presentationAt != null
                && canConnectTargetPresentation(presentationAt, evt
                        .getPoint())) {
            finish(presentationAt, evt);
        } else {
            addPoint(evt);
        }
        return true;
    }

    /**
     * Order matters: the start presentation and its nearest anchor point are set before
     * activation, then the point list is seeded with the press point, grid-snapped when useGrid
     * applies, so drawPreview has a first point to draw from.
     */
    private void setActive(Presentation presentationAt, DesignerMouseEvent evt) {
        boolean useGrid = useGrid(evt);
        setStartPresentation(presentationAt, 
                findNearestAnchorPoint(presentationAt, getEdgeMetaInfo(), getPointList(presentationAt), 
                        evt.getPoint(), true, useGrid));
        setActive();
        activated(true);
        setPoints(null, evt.getPoint(), useGrid);
        drawPreview();
    }

    /**
     * Acts only while active and after the mouse has moved, so a click without motion leaves the
     * interaction waiting for the next press. A drag released over nothing adds a bend point; any
     * other release goes to finish, which cancels when the hit is null.
     */
    public boolean mouseReleased(DesignerMouseEvent evt) {
        if (!isActive()) {
            return false;
        }
        if (isMouseMoved(evt.getPoint())) {

            Presentation presentationAt = getPresentationForEdge(evt, false);
            if (presentationAt == null && evt.getMouseDragged()) {
                addPoint(evt);
            } else {
                finish(presentationAt, evt);
            }
        }
        return true;
    }

    /**
     * A hit on the end presentation whose snapped anchor point has not moved since start finishes
     * nothing and leaves drawing active.
     */
    private void finish(Presentation presentationAt, DesignerMouseEvent evt) {
        if (presentationAt == null) {
            cancel(evt);
            return;
        }
        Point p = findNearestAnchorPoint(presentationAt, 
                getEdgeMetaInfo(), getPointList(presentationAt), evt.getPoint(), 
                false, useGrid(evt));
        if (AUtilsHelper.safeEquals(presentationAt, getEndPresentation())
                && !isMouseMovedSinceStart(p)) {
            return;
        }
        // isDefaultEdgePossible checks m_defaultNewEdgeData for null, and && short-circuits, so
        // the two equals tests that dereference it run only when it exists. The stored data is
        // reused only without a reconnection and when both oriented endpoints have the same
        // presentation meta info; its source and target are then rewritten to the current pair in
        // the stored direction.
        if (m_reconnectedEdge == null && isDefaultEdgePossible(presentationAt) && equalsDefaultEdgeDataSource(presentationAt)
                && equalsDefaultEdgeDataTarget(presentationAt)) {
            if (!m_defaultNewEdgeData.isEdgeReverse())
            {
                getDefaultNewEdgeData().setSource(getEndPresentation());
                getDefaultNewEdgeData().setTarget(presentationAt);
            }
            else
            {
                getDefaultNewEdgeData().setSource(presentationAt);
                getDefaultNewEdgeData().setTarget(getEndPresentation());
            }
            finishConnection(getDefaultNewEdgeData(), presentationAt, evt);
            return;
        } else {
            // Dropping the stored default makes getEdgeMetaInfo fall back to the designer default
            // while new data is chosen.
            m_defaultNewEdgeData = null;
        }
        // The handler may return null when no edge type fits; that, or a failed glue check at the
        // end point, erases the marker and cancels.
        NewEdgeData newEdgeData = getNewEdgeData(presentationAt, evt.getPoint());
        if (newEdgeData != null && canGlueEdgeHere(newEdgeData.getSource(),
                newEdgeData.getEdgeMetaInfo(), true, getEndPoint(), newEdgeData.getTarget(), EdgeConnectHitHandle.PRESENTATION)) {
            finishConnection(newEdgeData, newEdgeData.getTarget(), evt);
        } else {
            drawAnchorPointMarkerImpl(getDesignerPane().getAGraphics(), true);
            cancel(evt);
        }
    }

    /**
     * Completes the edge with support for reverse edges, whose drawing began at the edge's target.
     * It reads m_defaultNewEdgeData, so the private finishConnection must have stored it first. A
     * non-reverse edge passes straight through with the stored target substituted.
     */
    protected final EdgePresentation finishConnection(Presentation newSourcePresentation, Point p, 
            Presentation newTargetPresentation, Point newTargetPoint, DesignerMouseEvent evt, IEdgeMetaInfo edgeMetainfo,
            boolean finishOnEscape)
    {
        EdgePresentation edgePresentation = null;
        if (!m_defaultNewEdgeData.isEdgeReverse()) {
            edgePresentation = super.finishConnection(newSourcePresentation, p, 
                    getDefaultNewEdgeData().getTarget(),
                    newTargetPoint, evt, edgeMetainfo, finishOnEscape);
        } else {
            Point newSourcePoint = null;
            Point newTargetPoint1 = null;
            ArrayList<Point> newPoints = null;
            // Floating example: drawn points [A, B1, B2, T] reverse to [T, B2, B1, A]; T becomes
            // the source point, A the target point, and [T, B2, B1] remain as start points.
            if (isFloatingSourceAnchorPoint())
            {
                newPoints = getPoints();
                Collections.reverse(newPoints);
                newSourcePoint = newPoints.get(0);
                newTargetPoint1 = newPoints.get(newPoints.size() - 1);
                newPoints.remove(newPoints.size() - 1);
            }
            else
            {
                // Without a floating anchor the source point snaps to the stored source's nearest
                // anchor N; e.g. start points [S, B1, B2] become [B2, B1, S], then [N, B2, B1, S],
                // then [N, B2, B1] after the last entry is dropped.
                newSourcePoint = findNearestAnchorPoint(getDefaultNewEdgeData().getSource(), edgeMetainfo, getPointList(getDefaultNewEdgeData().getSource()), 
                            newTargetPoint, true, useGrid(evt));
                newTargetPoint1 = getEndPoint();
                newPoints = getStartPoints();
                Collections.reverse(newPoints);
                newPoints.add(0, newSourcePoint);
                newPoints.remove(newPoints.size() -1);
            }
            // The base class reads the start points and end presentation, so both are switched to
            // the reversed orientation before it is called.
            setStartPoints(newPoints);
            setEndPresentation(getDefaultNewEdgeData().getSource());
            edgePresentation = super.finishConnection(getDefaultNewEdgeData().getSource(),
                    newSourcePoint, getDefaultNewEdgeData().getTarget(), newTargetPoint1, evt, edgeMetainfo, finishOnEscape);
        }
        return edgePresentation;
    }
    
    /**
     * Every completed connection passes here: newEdgeData is stored as the default for the next
     * one, the modifiers are recorded, and finishOnEscape is false exactly when Ctrl was held on
     * this connect.
     */
    private void finishConnection(NewEdgeData newEdgeData,
            Presentation targetPresentation, DesignerMouseEvent evt) {
        m_defaultNewEdgeData = newEdgeData;
        setLastConnectModifiers(evt.getModifiers());
        boolean finishOnEscape = !ctrlWasPressedOnLastConnect();
        Point targetPoint = evt.getPoint();
        // In easy edge drawing mode a reverse edge ends at the last drawn point rather than at the
        // pointer.
        if (m_defaultNewEdgeData.isEdgeReverse() && isEasyEdgeDrawingModeEnabled())
        {
            ArrayList<Point> points = getPoints();
            targetPoint = points.get(points.size() -1);
        }
        // When reconnecting, the end presentation and end point stay the source and the hit
        // presentation is the target; getNewEdge then turns creation into an
        // EdgeReconnectionCommand.
        if (m_reconnectedEdge != null)
        {
            finishConnection(getEndPresentation(), getEndPoint(), 
                    targetPresentation, targetPoint, 
                    evt, getEdgeMetaInfo(), finishOnEscape);
        }
        else
        {
            finishConnection(m_defaultNewEdgeData.getSource(), getEndPoint(), 
                    m_defaultNewEdgeData.getTarget(), targetPoint, 
                    evt, getEdgeMetaInfo(), finishOnEscape);
        }
        // With Ctrl held the interaction stays open for a chained edge; for a reverse edge the
        // drawn points are reversed without their last entry and the end presentation becomes the
        // stored target, so the next edge continues from there.
        if (!finishOnEscape) {
            if (m_defaultNewEdgeData.isEdgeReverse())
            {
                ArrayList<Point> newPoints = getPoints();
                Collections.reverse(newPoints);
                newPoints.remove(newPoints.size() -1);
                setStartPoints(newPoints);
                setEndPresentation(m_defaultNewEdgeData.getTarget());
            }
            decrementMousePressedNumOnCtrlWasPressed();
        }
        // Easy edge drawing mode ends unless Ctrl was held while that mode was on.
        if (finishOnEscape || !isEasyEdgeDrawingModeEnabled())
        {
            disableEasyEdgeDrawingMode(evt);
        }
    }

    /**
     * p is resolved again to an edge endpoint relative to the end presentation; the passed
     * presentation matters only for the default-edge test, and otherwise a connection in either
     * direction between the end presentation and the resolved one is enough.
     */
    private boolean canConnectTargetPresentation(Presentation presentation,
            Point p) {
        
        Presentation edgePresentation = getPresentationForEdge(
                getPresentationAt(p), getEdgeMetaInfo(), false, p, getEndPresentation());

        if (edgePresentation == null) {
            return false;
        }

        if (isDefaultEdgePossible(presentation)) {
            return true;
        }
        return
                // non reverse
                canConnectTargetPresentation(getEndPresentation(), 
                    edgePresentation, p)
                // reverse
                || canConnectTargetPresentation(edgePresentation,
                        getEndPresentation(), p);
    }

    /**
     * Asks the first presentation's connector handler whether it can connect to the second, from
     * the current end point to p.
     */
    private boolean canConnectTargetPresentation(Presentation presentation,
            Presentation targetPresentation, Point p) {
        return presentation.getConnectorHandler().canConnectPresentations(
            targetPresentation, getEndPoint(), p);
    }

    /**
     * The end presentation is the candidate source. Reverse types are skipped when source and
     * target are the same presentation, because both directions would name the same pair. Each
     * list is filtered by isEdgeAllowed for its own direction before the creation handler picks
     * the NewEdgeData, which may be null.
     */
    private NewEdgeData getNewEdgeData(Presentation targetPresentation, Point p) {
        Presentation newSourcePresentation = getEndPresentation();

        IEdgeMetaInfo[] nonReverseEdges = getAllPossibleEdgeTypes(
                newSourcePresentation, targetPresentation, getEndPoint(), p);
        IEdgeMetaInfo[] reverseEdges = newSourcePresentation != targetPresentation ? getAllPossibleEdgeTypes(targetPresentation,
            newSourcePresentation, p, getEndPoint()) : DefaultValues.NO_EDGE_METAINFOS;
        IEdgeMetaInfo[] filteredNonReverseEdges =
            filterNotAllowed(nonReverseEdges, newSourcePresentation, targetPresentation);

        IEdgeMetaInfo[] filteredReverseEdges = filterNotAllowed(reverseEdges, targetPresentation, newSourcePresentation);

        return getDesignerDocument().getPresentationCreationHandler()
                .getNewEdgeData(
                    newSourcePresentation,
                    targetPresentation,
                        filteredNonReverseEdges,
                    filteredReverseEdges);
    }

    /**
     * Copies into an ArrayList because the list from Arrays.asList is fixed-size and its iterator
     * cannot remove; the remaining types keep their order, and an empty input yields an empty
     * array.
     */
    private IEdgeMetaInfo[] filterNotAllowed(IEdgeMetaInfo[] edgeMetaInfos, 
            Presentation source, Presentation target)
    {
        List<IEdgeMetaInfo> list = new ArrayList<IEdgeMetaInfo>(Arrays.asList(edgeMetaInfos));
        for (Iterator<IEdgeMetaInfo> iterator = list.iterator(); iterator.hasNext();)
        {
            IEdgeMetaInfo edgeMetaInfo = iterator.next();
            if (!edgeMetaInfo.isEdgeAllowed(source, target))
            {
                iterator.remove();
            }
        }
        IEdgeMetaInfo[] metaInfos = list.toArray(new IEdgeMetaInfo[list.size()]);
        return metaInfos;
    }

    /**
     * Without a reconnected edge creation is left to the base class. Otherwise the point list is
     * re-seeded from the end that isSourceToTarget selects, and one EdgeReconnectionCommand
     * replaces the old edge, keeping its orthogonal setting.
     */
    protected final EdgePresentation getNewEdge(Presentation source, Point src,
            Presentation target, Point trg, DesignerMouseEvent evt,
            IEdgeMetaInfo edgeMetaInfo, Presentation lowestCommonParent) 
    {
        if (m_reconnectedEdge == null)
        {
            return super.getNewEdge(source, src, target, trg, evt, edgeMetaInfo, lowestCommonParent);
        }
        else
        {
            if (isSourceToTarget())
            {
                setPoints(target, trg, useGrid(evt));
            }
            else
            {
                setPoints(source, src, useGrid(evt));
            }
            EdgePresentation oldEdge = m_reconnectedEdge;
            EdgeReconnectionCommand edgeReconnectionCommand;
            try
            {
                // try/finally resets the edge-creating flag even when building or executing the
                // command throws.
                EdgeHelper.setIsEdgeCreating(true, this);
                edgeReconnectionCommand = new EdgeReconnectionCommand(oldEdge, new PlaceEdgeCommandCreateData(
                    edgeMetaInfo, source, target, lowestCommonParent, evt, GeometryHelper.toPointArray(getPoints()), 
                    oldEdge.getEdgeHandler().isOrthogonal()));
                getDesignerDocument().getCommandController().executeCommand(edgeReconnectionCommand);
            }
            finally
            {
                EdgeHelper.setIsEdgeCreating(false, this);
            }
            return edgeReconnectionCommand.getNewPresentation();
        }
    }

    private IEdgeMetaInfo[] getAllPossibleEdgeTypes(Presentation source,
            Presentation target, Point src, Point trg) {
        return source.getConnectorHandler().getAllPossibleEdgeTypes(target, src,
            trg);
    }

    /**
     * True only when a stored default of default edge kind exists and its edge type can glue
     * between the end presentation and presentation, oriented by the stored direction: reversed
     * means presentation is the source.
     */
    private boolean isDefaultEdgePossible(Presentation presentation) {
        if (m_defaultNewEdgeData != null
                && m_defaultNewEdgeData.isEdgeKindIsDefault())
        {
            Presentation newSourcePresentation = m_defaultNewEdgeData.isEdgeReverse() ? presentation : getEndPresentation();
            Presentation newTargetPresentation = m_defaultNewEdgeData.isEdgeReverse() ? getEndPresentation() : presentation;
            return canGlueEdgeHere(newSourcePresentation, m_defaultNewEdgeData.getEdgeMetaInfo(),
            true, getEndPoint(), newTargetPresentation, EdgeConnectHitHandle.PRESENTATION); 
        }
        return false;
    }

    /**
     * Compares presentation meta info rather than identity, so the default is reused for any pair
     * of the same kinds; callers must ensure m_defaultNewEdgeData is non-null.
     */
    private boolean equalsDefaultEdgeDataSource(Presentation presentation) {
        Presentation sourcePresentation = m_defaultNewEdgeData.isEdgeReverse() ? presentation : getEndPresentation();
        return sourcePresentation.getPresentationMetaInfo().equals(
            m_defaultNewEdgeData.getSource().getPresentationMetaInfo());
    }

    /**
     * Mirrors the source test for the target side of the same orientation.
     */
    private boolean equalsDefaultEdgeDataTarget(Presentation presentation) {
        Presentation targetPresentation = m_defaultNewEdgeData.isEdgeReverse() ? getEndPresentation() : presentation;
        return targetPresentation.getPresentationMetaInfo().equals(
            m_defaultNewEdgeData.getTarget().getPresentationMetaInfo());
    }

    /**
     * Clears per-drawing state such as modifiers, marker and the reconnection target;
     * m_defaultNewEdgeData is kept here, unlike in resetOnCancelling.
     */
    protected final void reset() {
        super.reset();
        setCurrentConnectModifiers(0);
        setAnchorPointMarker(null);
        m_reconnectedEdge = null;
    }

    /**
     * Cancelling also forgets the default edge data and leaves easy edge drawing mode.
     */
    protected final void resetOnCancelling(EventObject evt) {
        m_defaultNewEdgeData = null;
        setAnchorPointMarker(null);
        disableEasyEdgeDrawingMode(evt);
    }

    protected final NewEdgeData getDefaultNewEdgeData() {
        return m_defaultNewEdgeData;
    }

    /**
     * Package-private; setting it before drawing turns the next completion into a reconnection of
     * oldEdge, and reset clears it again.
     */
    void setReconnectedEdge(EdgePresentation oldEdge) {
        m_reconnectedEdge = oldEdge;
    }

    /**
     * Stops the hover timer so it no longer fires after disposal; the field is nulled before
     * stopping.
     */
    public void dispose() {
        super.dispose();
        Timer timer = m_timer;
        m_timer = null;
        timer.stop();
    }
    
}
