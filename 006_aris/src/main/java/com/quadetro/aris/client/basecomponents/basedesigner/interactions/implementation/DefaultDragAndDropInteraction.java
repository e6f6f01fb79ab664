/*
 * Moves or duplicates the selected node presentations of the designer by platform drag and drop,
 * drawing live preview rectangles while the mouse moves. A drag gesture on the move region of a
 * selected, movable node builds a transferable, fills one move tracker per movable selected
 * presentation and starts the drag; the class then acts as its own drag source listener. Each drag
 * callback recomputes a grid-snapped delta from the start point, shifts the tracker previews and
 * fits them into a lane cell, the no-lane-cell area or the pane. On drop the trackers either set
 * new bounds or feed a duplicate paste command, and reset clears all per-drag state afterwards.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PastePresentationsCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsManualMoveCause;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.AbstractBasedesignerDropAdapter;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.AbstractDragGestureEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.AbstractDragSourceEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.DefaultDragSourceEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.IDragGestureEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.IDragSource;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.IDragSourceListener;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.images.DesignerCursors;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IDragAndDropInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.INodeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.MoveTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.TrackerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellUsage;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EmbeddingHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.ContainerHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashSet;

/**
 * Registers itself as the drag source listener in initInteraction, so the drag callbacks below
 * share the fields filled there.
 */
public class DefaultDragAndDropInteraction extends DefaultDraggingInteraction implements IDragAndDropInteraction,
        IDragSourceListener {

    /**
     * Stays true only while no tracker supplies a preview image; in that mode drawing the preview
     * a second time is what removes the old one.
     */
    protected boolean  m_wantPreviewMode           = true;

    
    /**
     * Threshold in screen pixels, on either axis, before a drop may become a copy; a drag of 2
     * pixels on both axes stays a move, 3 pixels on one axis enables copying.
     */
    private static final int COPY_PIXEL_MINDISTANCE = 3;

    /**
     * One tracker per presentation returned by getPresentationsToMove, in the same order; null
     * while idle.
     */
    private MoveTracker[] m_trackers;
    /**
     * Drag origin in logical units; every delta is measured from here, not from the previous
     * event.
     */
    private Point        m_startPosition;
    /**
     * Snapped position of the previous event, compared with m_curPosition to skip redundant
     * redraws.
     */
    private Point        m_lastPosition;
    /**
     * Start position plus the snapped delta, so it only changes when the previews would actually
     * move.
     */
    private Point        m_curPosition;
    /**
     * Sticky flag: once the drag passes the pixel threshold it stays true until reset.
     */
    private boolean      m_copyPossible;
    /**
     * Bounding rectangle of the node the drag started on; grid snapping aligns this rectangle and
     * applies the resulting delta to the whole group.
     */
    private Rectangle    m_startRect;

    /**
     * Ctrl state requests copy mode; Alt state switches grid snapping off.
     */
    private boolean      m_controlDown;
    private boolean      m_altDown;
    /**
     * True while a preview is on screen and must be cleared before redrawing or finishing.
     */
    private boolean      m_drawPreview;
    /**
     * Strongest lane requirement among the dragged nodes; decides how shiftPreviewRects constrains
     * the previews.
     */
    private LaneCellUsage m_laneCellUsage;

    /**
     * Puts every field into its idle state before the first drag.
     */
    public DefaultDragAndDropInteraction() {
        reset();
    }

    /**
     * Returns the move cursor when the point lies in a move region, otherwise null so the caller's
     * default cursor applies; non-node hits and nodes that refuse a manual move give null at once.
     */
    @Override
    public Cursor getCursor(Point p, int modifiers) {
        Presentation hitPres = getInteractionController().getLastMouseEventPresentation(
                HitTestCause.DROP_PRESENTATIONS);
        if (!(hitPres instanceof NodePresentation))
            return null;

        NodePresentation node = (NodePresentation) hitPres;
        if (!canMove(node))
            return null;

        INodeTracker tracker = TrackerHelper.createNodeTracker(node);
        if (tracker.isMoveRegion(tracker.hitTestRectangle(p)))
            return tracker.getMoveCursor();

        // Hit presentation is not move enabled,
        // is there an other presentation under cursor?
        DesignerMouseEvent mouseEvent = getInteractionController().getLastMouseEvent();
        // Forces a fresh hit test so the last mouse event yields a second candidate presentation
        // whose move region is checked as well.
        mouseEvent.forceHitTestPresentationToEdit();
        Presentation hitPresOrContainer = mouseEvent.getPresentationToEdit(HitTestCause.DROP_PRESENTATIONS);
        if (hitPresOrContainer instanceof NodePresentation) {
            NodePresentation nodeOrContainer = (NodePresentation) hitPresOrContainer;
            tracker = TrackerHelper.createNodeTracker(nodeOrContainer);
            if (tracker.isMoveRegion(tracker.hitTestRectangle(p)))
                return tracker.getMoveCursor();
        }
        return null;
    }

    @Override
    public boolean dragGestureRecognized(AbstractDragGestureEvent dge) {
        // The origin arrives in pixels; all positions kept by this class are logical units.
        final Point p = getDesignerPane().convertPixelsToLogUnits(dge.getDragOrigin());
        NodePresentation hitPres = getPresentationToEdit(p);
        if (null == hitPres)
            return false;

        if (!hitPres.getDesignerDocument().getSelectionController().isPresentationSelected(hitPres)
                || !canMove(hitPres))
            return false;

        INodeTracker tracker = TrackerHelper.createNodeTracker(hitPres);
        if (!tracker.isMoveRegion(tracker.hitTestRectangle(p)))
            return false;

        // The whole movable selection is dragged, not only the node under the mouse.
        NodePresentation[] presentations = getPresentationsToMove();
        if (0 == presentations.length)
            return false;

        Transferable t = getDesignerPane().getDragAndDropHandler().asTransferable(presentations);
        if (null == t)
            return false;

        // Must come before startDrag, because the drag callbacks read the trackers and positions
        // set up here.
        initInteraction(hitPres, presentations, dge, p);
        startDrag(dge, t);
        return true;
    }

    /**
     * Starts the actual drag and drop operation. The method sets the drag source cursor to null, i.e. it stays active
     * but invisible.
     */
    protected final void startDrag(AbstractDragGestureEvent dge, Transferable t) {
        IDragSource dragSource = getDragSource();
        if (dragSource != null) {
            dragSource.startDrag(dge, // DragGestureEvent
                    null, // Cursor
                    t, // Transferable
                    this // DragSourceListener
            );
            // remove lane selection, since a drag operation does not
            // really select lanes
            LaneHelper.unselectAllLanes(getDesignerDocument(), true);
        } else {
            throw new IllegalStateException("DragAndDropController can not provide a DragSource");
        }
    }

    /**
     * Activates the interaction once, decides the lane cell usage, creates the trackers, records
     * the start state and registers this object for drag source events.
     */
    private void initInteraction(NodePresentation hitPres, NodePresentation[] presentations,
            IDragGestureEvent dge, Point startPosition) {

        // The previous focus-lost setting is saved only when the interaction becomes active, so a
        // second init does not overwrite it.
        if (!isActive()) {
            initFocusLostBehaviour();
            setActive();
        }
        m_laneCellUsage = LaneCellUsage.NO_LANECELL_NO_ADAPT;
        if (  LaneHelper.areLanesAvailable(getDesignerDocument()) == true) {
            // Embedded presentations are included, so a nested node's lane requirement also
            // counts.
            NodePresentation [] nodePresentations = PresentationHelper.getNodePresentations(EmbeddingHelper.getPresentations(presentations, true));
            ILaneCell laneCell = null;
            // The last usage other than NO_LANECELL_NO_ADAPT wins, except that NEED_LANECELL stops
            // the scan; [BUT_ADAPT, NEED] and [NEED, BUT_ADAPT] both give NEED_LANECELL,
            // [BUT_ADAPT] alone gives NO_LANECELL_BUT_ADAPT.
            for (NodePresentation presentation : nodePresentations) {
                LaneCellUsage laneCellUsage = presentation.getMetaInfo().getLaneCellUsage();
                if( laneCellUsage != LaneCellUsage.NO_LANECELL_NO_ADAPT) {
                    m_laneCellUsage = laneCellUsage;
                    if (m_laneCellUsage == LaneCellUsage.NEED_LANECELL) {
                        break;
                    }
                }
            }
        }
        m_trackers = new MoveTracker[presentations.length];

        // One tracker with its own preview image turns preview mode off for the whole drag.
        m_wantPreviewMode = true;
        for (int i = 0; i < m_trackers.length; ++i) {
            m_trackers[i] = TrackerHelper.createMoveTracker(presentations[i]);
            if (m_trackers[i].getPreviewImage() != null) {
                 m_wantPreviewMode = false;
            }
        }

        m_startPosition = new Point(startPosition);
        m_curPosition = new Point(m_startPosition);
        m_lastPosition = null;
        m_startRect = hitPres.getBoundingRect();
        m_copyPossible = false;
        m_drawPreview = false;

        m_controlDown = dge.isCtrlDown();
        m_altDown = dge.isAltDown();

        // With the start point the raw delta is zero, so this only applies grid and lane
        // corrections and gives the previews their initial place; it also sets m_lastPosition.
        calcShiftDelta(startPosition);
        // Clears drag and drop flags left from an earlier operation before the new drag reports
        // anything.
        getDropAdapter().resetAll();
        getDesignerPane().getDragAndDropController().registerDragSourceListener(this);
    }

    /**
     * Disables cancel-on-focus-loss for the drag and keeps the old value; a null field means
     * nothing is saved yet.
     */
    private void initFocusLostBehaviour() {
        if (m_oldCancelOnFocusLost == null) {
            m_oldCancelOnFocusLost = getInteractionController().cancelInteractionOnFocusLost(false);
        }
    }

    /**
     * Restores the saved value once and clears it, so later resets do nothing.
     */
    private void restoreFocusLostBehaviour() {
        if (m_oldCancelOnFocusLost != null) {
            getInteractionController().cancelInteractionOnFocusLost(m_oldCancelOnFocusLost.booleanValue());
            m_oldCancelOnFocusLost = null;
        }
    }

    /**
     * Returns null for a null point or when the editable presentation there may not be moved;
     * otherwise returns it as a node.
     */
    protected final NodePresentation getPresentationToEdit(Point p) {
        if (null == p)
            return null;
        Presentation hitPres = getDesignerPane().getDesignerDocument().getEditController()
                .getEditablePresentationAt(p, HitTestCause.DROP_PRESENTATIONS);
        if (MoveResizeHelper.canMove(hitPres))
            return (NodePresentation) hitPres;
        return null;
    }

    /**
     * The three listener callbacks share one handler; only the first event passes isStart, so
     * nothing is cleared before the first preview is drawn.
     */
    public void startDrag(AbstractDragSourceEvent dragSourceEvent) {
        handleDragSourceDragEvent(dragSourceEvent, true);
    }

    public void continueDrag(AbstractDragSourceEvent dragSourceEvent) {
        handleDragSourceDragEvent(dragSourceEvent, false);
    }

    public void continueDrop(DefaultDragSourceEvent dsde) {
        handleDragSourceDragEvent(dsde, false);
    }

    /**
     * Updates the previews only while the drop adapter reports a drag and the interaction is
     * active; otherwise it hides the cursor and resets the adapter's drag flag.
     */
    private void handleDragSourceDragEvent(AbstractDragSourceEvent dragSourceEvent, boolean isStart) {
        if (getDropAdapter().isDragCalled() && isActive()) {
            final Point p = getDropAdapter().getCurrentLocation();
            saveKeyStates(dragSourceEvent);
            // Must run before mousePositionHasChanged, because it moves m_curPosition into
            // m_lastPosition and computes the new snapped position.
            Point delta = calcDelta(p);
            if (mousePositionHasChanged() || isStart) {
                if (!isStart) {
                    // Later events erase the old preview first; on the start event nothing has
                    // been drawn yet.
                    clearOldPreviews(); // remove old preview before we move
                }
                // so copy/use grid changed while dragging?
                m_controlDown = dragSourceEvent.isCtrlDown();
                m_altDown = dragSourceEvent.istAltDown();
                shiftPreviewRects(p, delta.x, delta.y);
                drawPreview();
            }

            if (isStart) {
                // Set after the first draw, so later events and finish know a preview is on
                // screen.
                m_drawPreview = true;
            }
            setDragDropCursor(dragSourceEvent, true);
        } else {
            setDragDropCursor(dragSourceEvent, false);
            getDropAdapter().resetDrag();
        }
    }

    /**
     * In preview mode the old previews vanish by drawing them again; trackers with preview images
     * instead clear only their last preview rectangles through the pane's graphics.
     */
    private void clearOldPreviews() {
        if( m_wantPreviewMode) {
            drawPreview();// remove old preview before we move
        }
        else {
          // alternative handling if there is a preview image
          // clear only the past preview bounding rectangles but do not restart drawing the images
          AGraphics agc = getDesignerPane().getAGraphics();
          for( MoveTracker tracker : m_trackers) {
              tracker.clearLastPreviewRecT(agc, true);
          }

        }
    }
/**
 * exitDrag
 * remove old preview and reset the cursor
 */
    public void exitDrag(AbstractDragSourceEvent dsde) {
        if (getDropAdapter().isDragCalled()) {
            if (null != m_trackers) {
                clearOldPreviews();
                m_drawPreview = false;
            }
        }
        setDragDropCursor(dsde, false); // disable move cursor
        getDropAdapter().resetDrag();
    }

    /**
     * A drop action of ACTION_NONE is treated as a cancel; any other end runs finish after
     * resetting the adapter, even when no drop was reported.
     */
    public void dragDropEnd(AbstractDragSourceEvent dse) {
        // did user cancel operation? -> leave
        if (dse.getDropAction() == DnDConstants.ACTION_NONE) {
            cancel(dse);
            return;
        }

        if (getDropAdapter().isDropCalled() && dse.getDropAction() != DnDConstants.ACTION_NONE && isActive()) {
            Point p = getDropAdapter().getCurrentLocation();
            m_controlDown = dse.isCtrlDown(); // user may have changed (copy/move)
            m_altDown = dse.istAltDown();
            // Recomputes at the drop point, so a Ctrl change without mouse movement still counts.
            calcShiftDelta(p); // maybe mouse has never moved but ctrl key was changed
            // Copies only after the pixel threshold and with COPY, or COPY_OR_MOVE plus Ctrl; e.g.
            // a 10 pixel drag with Ctrl under COPY_OR_MOVE duplicates, a 2 pixel drag with Ctrl
            // moves.
            if (m_copyPossible && ((dse.getDropAction() == DnDConstants.ACTION_COPY) || (dse
                    .getDropAction() == DnDConstants.ACTION_COPY_OR_MOVE && isCopyMode()))) {
                duplicatePresentations();
            }
            else {
                // The movable node under the drop point becomes the embedding target; null means
                // no target.
                NodePresentation nodePres = null;
                if ( p != null) {
                  // point p may be null if it is not inside the designer pane (outside of the designer window)
                  nodePres = getPresentationToEdit(p);
                }
                movePresentations(nodePres);
            }
        }
        getDropAdapter().resetAll();
        finish();
    }

    /**
     * Shows one cursor in copy mode and another in move mode, clearing it to null before setting;
     * invisible means a null cursor.
     */
    private void setDragDropCursor(AbstractDragSourceEvent dsde, boolean visible) {
        Cursor c = null;
        if (visible) {
            if (isCopyMode()) {
                c = DesignerCursors.getCursor(20);
            } else {
                c = DesignerCursors.getCursor(2);
            }
            dsde.setCursor(null);
        }
        dsde.setCursor(c);

    }

    private NodePresentation[] getPresentationsToMove() {
        return MoveResizeHelper.getMoveablePresentations(getSelectedPresentations());
    }

    /**
     * Moves every tracker whose move is allowed; with automatic parent detection, the first node
     * that cannot be embedded in the target turns automatic detection off and drops the target for
     * all of them.
     */
    private void movePresentations(Presentation targetPresentation) {
        boolean automatic = automaticDetectParentChange();
        ArrayList<MoveTracker> moveables = new ArrayList<MoveTracker>();

        for (int i = 0; i < m_trackers.length; ++i) {
            if (m_trackers[i].isMoveAllowed()) {
                NodePresentation presentation = m_trackers[i].getPresentation();
                moveables.add(m_trackers[i]);
                // Check if we are moved onto a node:
                if (automatic && null != targetPresentation) {
                    if (!EmbeddingHelper.canBeEmbeddedIn(targetPresentation, presentation)) {
                        // The move is not possible
                        automatic = false;
                        targetPresentation = null;
                    }
                }
            }
        }

        if (0 < moveables.size()) {
            try {
                // Objects-in-objects mode is switched on only around a non-automatic move, and the
                // finally block switches it off even if setting the bounds throws.
                if (!automatic) {
                    ContainerHelper.setObjectsInObjectsModeEnabled(true, this);
                }
                MoveTracker[] trackers = TrackerHelper.toMoveTrackerArray(moveables);
                MoveResizeHelper.setBoundingRect(trackers, automatic, automatic ? targetPresentation : null, true);
            }
            finally {
                if (!automatic) {
                    ContainerHelper.setObjectsInObjectsModeEnabled(false, this);
                }
            }
        }
        else {
            // Nothing may move, so a repaint removes the leftover preview.
            getDesignerPane().repaint();
        }
    }

    private boolean automaticDetectParentChange() {
        return getDesignerDocument().getEmbeddingController().automaticDetectParentChange();
    }

    /**
     * Collects allowed trackers plus selected edges linking them, pairs each presentation with its
     * target rectangle at the same index and runs a paste command with the DUPLICATE cause.
     */
    private void duplicatePresentations() {
        ArrayList<Object> trackerList = new ArrayList<Object>(); // array of MoveTracker or EdgePresentations

        // Build array of presentations to duplicate
        for (MoveTracker tracker : m_trackers) {
            if (tracker.isMoveAllowed())
                trackerList.add(tracker);
        }
        augmentToDuplicate(trackerList);
        if (0 < trackerList.size()) {

        automaticDetectParentChange();

        try {
            Presentation[] presentations = new Presentation[trackerList.size()];
            Rectangle[] presentationRects = new Rectangle[presentations.length];
            for (int i = 0, max = presentations.length; i < max; ++i) {
                Object o = trackerList.get(i);
                // Could be MoveTracker or EdgePresentation
                if (o instanceof MoveTracker) {
                    MoveTracker mt = (MoveTracker) o;
                    presentations[i] = mt.getPresentation();
                    // Nodes land at their preview bounds; edges keep their current bounding
                    // rectangle.
                    presentationRects[i] = mt.getPreviewBounds();
                } else if (o instanceof EdgePresentation) {
                    EdgePresentation epres = (EdgePresentation) o;
                    presentations[i] = epres;
                    presentationRects[i] = PresentationHelper.getBoundingRect(epres);
                }
            }
            PastePresentationsCommandCreateData data = createDuplicateCommandData(
                    getDesignerDocument().getPasteHandler().getPasteObjects(presentations), presentationRects);

            getDesignerDocument().getCommandHandler().pastePresentations(data);
        }
        catch (Throwable e) {
            throw e;
        }
      }
    }

    /**
     * Overridable hook for building the duplicate paste data.
     */
    protected PastePresentationsCommandCreateData createDuplicateCommandData(IPasteObject[] pasteObjects,
            Rectangle[] presentationRects) {
        return new PastePresentationsCommandCreateData(pasteObjects, presentationRects, getDesignerDocument(),
                NewPresentationCause.DUPLICATE);
    }

    /**
     * In case of a partial selection it must be stated which edges have
     * to be duplicated too. This is the same behaviour as in "copy+paste"
     */
    private void augmentToDuplicate(ArrayList<Object> trackerList) {
        HashSet<Presentation> unselectedPresentations = getSelectedPresentationsToDuplicateToo(trackerList);
        if (0 < unselectedPresentations.size()) {

            // set of presentations to duplicate + edges to duplicate
            HashSet<Presentation> presentationSet = new HashSet<Presentation>(trackerList.size());
            for (Object o : trackerList) {
                MoveTracker tracker = (MoveTracker) o;
                presentationSet.add(tracker.getPresentation());
            }

            // Search for edges with source and target in set
            HashSet<EdgePresentation> addEdges = new HashSet<EdgePresentation>();
            // Each added edge joins presentationSet, so another pass can match edges that depend
            // on it; the loop stops after a pass that adds nothing.
            while (true) {
                for (Presentation presentation : unselectedPresentations) {
                    if (presentation instanceof EdgePresentation) {
                        EdgePresentation edge = (EdgePresentation) presentation;
                        if (presentationSet.contains(edge.getSource()) && presentationSet.contains(edge.getTarget())) {
                            presentationSet.add(edge);
                            addEdges.add(edge);
                        }
                    }
                }

                if (0 == addEdges.size())
                    break;

                for (EdgePresentation edge : addEdges) {
                    trackerList.add(edge);
                    unselectedPresentations.remove(edge);
                }
                addEdges.clear();
            }
        }
    }

    /**
     * Returns the selection minus every presentation that has a tracker, i.e. the selected items
     * not dragged themselves.
     */
    private HashSet<Presentation> getSelectedPresentationsToDuplicateToo(ArrayList<Object> trackerList) {
        Presentation[] selectedPresentations = getSelectedPresentations();
        HashSet<Presentation> unselectedPresentations = (HashSet<Presentation>) PresentationHelper.toCollection(
                selectedPresentations, new HashSet<Presentation>(selectedPresentations.length));
        for (Object o : trackerList) {
            MoveTracker tracker = (MoveTracker) o;
            Presentation presentation = tracker.getPresentation();
            if (unselectedPresentations.contains(presentation)) {
                unselectedPresentations.remove(presentation);
            }
        }
        return unselectedPresentations;
    }

    /**
     * Measures the raw delta from the start point for the copy check, then with the grid on snaps
     * the start rectangle moved by that delta and returns the snapped difference; if the grid
     * aligns x to multiples of 10 and the start rectangle is at x 100, a raw delta of 37 becomes
     * 40.
     */
    private Point calcDelta(final Point p) {
        m_lastPosition = m_curPosition;
        int deltaX = p.x - m_startPosition.x;
        int deltaY = p.y - m_startPosition.y;

        checkIsCopyPossible(deltaX, deltaY);
        if (useGrid()) {
            Rectangle returnRect = new Rectangle(m_startRect);
            returnRect.translate(deltaX, deltaY);
            GridLayerHelper.alignRectangleToGrid(getDesignerPane(), getSnapToGridPresentation(), returnRect);
            deltaX = returnRect.x - m_startRect.x;
            deltaY = returnRect.y - m_startRect.y;
        }

        m_curPosition = new Point(m_startPosition.x + deltaX, m_startPosition.y + deltaY);
        return new Point(deltaX, deltaY);
    }

    /**
     * A null point means the drop lies outside the pane, so the previews are left unchanged.
     */
    private void calcShiftDelta(final Point p) {
        if (null == p)
            return;
        Point delta = calcDelta(p);
        shiftPreviewRects(p, delta.x, delta.y);
    }

    /**
     * Shifts every preview by the delta, then fits their union: into the lane cell at p via the
     * lane controller, into the no-lane-cell rectangle, or into the pane, and finally writes the
     * fitted bounds back to the trackers.
     */
    private void shiftPreviewRects(Point p, int deltaX, int deltaY) {
        ILaneCell laneCell = LaneCellHelper.getLaneCell(getDesignerDocument(), p);
        DesignerPane pane = getDesignerPane();
        // Without a lane cell at p, nodes that need one keep their previous preview position.
        if (m_laneCellUsage == LaneCellUsage.NEED_LANECELL && laneCell == null) {
           return;
        }
	    for (MoveTracker tracker : m_trackers) {
	        tracker.shiftPreviewRect(deltaX, deltaY);
	    }
        java.awt.Rectangle previewBounds = MoveTracker.getPreviewBounds(m_trackers);
        if (m_laneCellUsage == LaneCellUsage.NEED_LANECELL
                || (m_laneCellUsage == LaneCellUsage.NO_LANECELL_BUT_ADAPT && laneCell != null)) {
            previewBounds = getDesignerDocument().getLaneCellController().adaptBoundingRectToLaneCell(laneCell,
                    getUniquePresentation(), previewBounds, useGrid());
            // The lane controller refusing the bounds puts every tracker back to its original
            // bounds.
            if (null == previewBounds) {
                for (MoveTracker tracker : m_trackers) {
                    tracker.restoreOriginalBounds();
                }
                return;
            }
            // Check if move is allowed
            int count = m_trackers.length;
            for (int i = 0; i < count; i++) {
                m_trackers[i].setIsMoveAllowed(laneCell, previewBounds == null);
            }
        } else if (m_laneCellUsage == LaneCellUsage.NO_LANECELL_BUT_ADAPT) {
            Rectangle noLaneCellRect = LaneCellHelper.getNoLaneCellRectangle(getDesignerDocument());
            MoveResizeHelper.moveRectangleInRectangle(getSnapToGridPresentation(),
                    previewBounds, noLaneCellRect, useGrid() ? pane : null);
        } else {
            MoveResizeHelper.moveRectangleInPane(getSnapToGridPresentation(),
                    previewBounds, getDesignerPane());
       }
       MoveTracker.setPreviewBounds(getDesignerDocument(), previewBounds, m_trackers);
    }

    /**
     * Once true the flag stays true, so moving back near the start does not turn copying off.
     */
    private void checkIsCopyPossible(int deltaX, int deltaY) {
        if (m_copyPossible) {
            return;
        }
        m_copyPossible = COPY_PIXEL_MINDISTANCE <= getDesignerPane().convertLogUnitsToPixelX(Math.abs(deltaX))
                || COPY_PIXEL_MINDISTANCE <= getDesignerPane().convertLogUnitsToPixelY(Math.abs(deltaY));
    }

    private boolean isCopyMode() {
        return m_copyPossible && m_controlDown;
    }

    /**
     * Removes any preview still on screen when the interaction is drawn inactive.
     */
    @Override
    public void drawInactive(AGraphics g) {
        if (m_drawPreview) {
            clearOldPreviews();
        }
    }

    private boolean useGrid() {
        return !m_altDown;
    }

    private void saveKeyStates(AbstractDragSourceEvent dse) {
        m_controlDown = dse.isCtrlDown();
        m_altDown = dse.istAltDown();
    }

    /**
     * Clears a visible preview, resets all drag state including the focus-lost setting, then lets
     * the superclass finish.
     */
    @Override
    public void finished() {
        if (m_drawPreview) {
            clearOldPreviews();
        }
        m_drawPreview = false;
        reset();
        super.finished();
    }

    @Override
    public void cancelled(EventObject e) {
        if (m_drawPreview) {
            clearOldPreviews();
        }
        reset();
        super.cancelled(e);
    }

    /**
     * Returns to the idle state and restores the focus-lost setting saved by
     * initFocusLostBehaviour.
     */
    private void reset() {
        m_trackers = null;
        m_startPosition = null;
        m_lastPosition = null;
        m_curPosition = null;
        m_copyPossible = false;
        m_startRect = null;
        m_controlDown = false;
        m_altDown = false;
        m_drawPreview = false;

        m_laneCellUsage = LaneCellUsage.NO_LANECELL_NO_ADAPT;

        restoreFocusLostBehaviour();
    }

    /**
     * Enables the graphics preview mode only when no tracker has its own preview image, then each
     * tracker draws its preview.
     */
    @Override
    public void drawActive(AGraphics g) {
        if (m_wantPreviewMode) {
              setPreviewMode(g);
        }
        for (MoveTracker tracker : m_trackers) {
            tracker.drawPreview(g);
        }
    }

    /**
     * Compares snapped positions, so mouse moves inside one grid step report no change.
     */
    private boolean mousePositionHasChanged() {
        return !m_lastPosition.equals(m_curPosition);
    }

    private IDragSource getDragSource() {
        return getInteractionController().getDragSource();
    }

    private AbstractBasedesignerDropAdapter getDropAdapter() {
        return getDesignerPane().getDropAdapter();
    }

    private boolean canMove(NodePresentation nodePres) {
        return nodePres.getNodeHandler().canMove(new SetBoundsManualMoveCause());
    }

    /**
     * Lane adaptation and grid snapping get a presentation only when exactly one node is dragged,
     * otherwise null.
     */
    private NodePresentation getUniquePresentation() {
        return (m_trackers.length == 1) ? m_trackers[0].getPresentation() : null;
    }

    private NodePresentation getSnapToGridPresentation() {
        return getUniquePresentation();
    }

    /**
     * Null means no focus-lost setting is saved; non-null holds the value to restore.
     */
    private Boolean m_oldCancelOnFocusLost = null;

}
