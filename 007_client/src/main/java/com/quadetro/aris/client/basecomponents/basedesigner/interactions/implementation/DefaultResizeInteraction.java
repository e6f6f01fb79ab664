/*
 * Lets the user resize a selected node by dragging one of its resize handles, and resizes every
 * other selected node by the same scale factors. mousePressed checks the node under a left-button
 * press. If the press lands in a resize region, it builds one tracker for that node and one for
 * each other selected node, then becomes active. Each drag or modifier-key change calls
 * drawPreview before and after calcResizeRect, so the old preview gives way to the new one.
 * mouseReleased applies the final rectangles through MoveResizeHelper, and finished or cancelled
 * clears all state through reset.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.RectangleHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.INodeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IRectangleTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IResizeInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.TrackerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.ContainerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.MouseHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.EventObject;

/**
 * Default implementation for a resize interaction.
 */
public class DefaultResizeInteraction extends DefaultDraggingInteraction implements IResizeInteraction {

	/**
	 * Cursor chosen by getCursor for the handle under the mouse; while active it is returned
	 * unchanged, so the cursor stays the same for the whole drag.
	 */
	private Cursor m_activeCursor;

	/**
	 * Tracker of the grabbed node first, then one tracker per other selected node; null while
	 * idle.
	 */
	private ArrayList<INodeTracker> m_rectTrackers;

	/**
	 * Tracker whose handle was grabbed; only its rectangle follows the mouse, and the others are
	 * scaled from it.
	 */
	private INodeTracker m_selectedRectTracker;

	/**
	 * Modifier mask of the last key event handled, so repeated key events with unchanged modifiers
	 * skip recalculation.
	 */
	private int m_lastModifier;


	public DefaultResizeInteraction() {
		reset();
	}


	@Override
	public Cursor getCursor(Point p, int modifierEx) {

		if (isActive()) {
			return m_activeCursor;
		}
		else {

			Presentation presentationToTrackAt;
			// Prefers a hit test using the last mouse event and its modifiers, and falls back to
			// the controller's presentation when no event has been recorded.
			DesignerMouseEvent lastMouseEvent = getInteractionController().getLastMouseEvent();
			if (lastMouseEvent != null) {
				presentationToTrackAt = lastMouseEvent.getPresentationToTrackAt(lastMouseEvent.getModifiers(),
					HitTestCause.RESIZE_NODES);
			}
			else {
				presentationToTrackAt = getInteractionController().getLastMouseEventPresentation(HitTestCause.RESIZE_NODES);
			}
			if (canResizePresentation(presentationToTrackAt)) {
				// Cleared first so that a point outside every resize region yields a null cursor.
				m_activeCursor = null;
				INodeTracker nodeTracker = TrackerHelper.createNodeTracker((NodePresentation)presentationToTrackAt);
				RectangleHitHandle handlePos = nodeTracker.hitTestRectangle(p);

				if (nodeTracker.isResizeRegion(handlePos)) {
					m_activeCursor = nodeTracker.getResizeCursor(handlePos);
				}
				return m_activeCursor;
			}
			else {
				return null;
			}
		}
	}


	@Override
	public boolean mousePressed(DesignerMouseEvent e) {

		// The superclass records the press, which is read back through getMousePressedEvent.
		super.mousePressed(e);

		DesignerMouseEvent mousePressedEvent = getMousePressedEvent();

		if (mousePressedEvent == null ||
			!MouseHelper.isButtonPressed(MouseHelper.MouseButton.LEFT, mousePressedEvent.getMouseEvent())) {
			return false;
		}

		Presentation presentation = mousePressedEvent.getPresentationToTrackAt(e.getModifiers(), HitTestCause.RESIZE_NODES);

		if (!(presentation instanceof NodePresentation)) {
			return false;
		}

		NodePresentation nodePres = (NodePresentation)presentation;

		if (canResizePresentation(nodePres)) {
			INodeTracker nodeTracker = TrackerHelper.createNodeTracker(nodePres);
			RectangleHitHandle handlePos = nodeTracker.hitTestRectangle(mousePressedEvent.getPoint());

			if (nodeTracker.isResizeRegion(handlePos)) {
				m_selectedRectTracker = nodeTracker;

				// The grabbed node is skipped in the loop below so it gets only one tracker.
				m_rectTrackers = new ArrayList<INodeTracker>();
				m_rectTrackers.add(m_selectedRectTracker);

				// Reset so that the first key event with any nonzero modifier mask recomputes the
				// preview.
				m_lastModifier = 0;

				for (Presentation selectedPresentation : getSelectedPresentations()) {
					if (selectedPresentation instanceof NodePresentation && (selectedPresentation != nodePres)) {
						m_rectTrackers.add(TrackerHelper.createNodeTracker((NodePresentation)selectedPresentation));
					}
				}

				// Every tracker starts with the same handle, so all nodes resize from the same
				// side.
				beginResizing(handlePos);
				drawPreview();
				setActive();

				return true;
			}
		}

		return false;
	}


	@Override
	public boolean mouseReleased(DesignerMouseEvent e) {

		if (!isActive()) {
			return false;
		}

		// Drawn once more before the final rectangle is computed, replacing the preview that is on
		// screen.
		drawPreview();

		calcResizeRect(e);

		// When automatic parent detection is off, objects-in-objects mode is enabled only while
		// the bounds are set; the finally block turns it off even if setBoundingRect throws.
		boolean modelCompartmentsAreShown = getDesignerDocument().getEmbeddingController().automaticDetectParentChange();
		try {
			if (!modelCompartmentsAreShown) {
				ContainerHelper.setObjectsInObjectsModeEnabled(true, this);
			}
			MoveResizeHelper.setBoundingRect(TrackerHelper.toNodeTrackerArray(m_rectTrackers), modelCompartmentsAreShown,
				null, true);
		}
		finally {
			if (!modelCompartmentsAreShown) {
				ContainerHelper.setObjectsInObjectsModeEnabled(false, this);
			}
		}

		finish();

		return true;
	}


	@Override
	public boolean mouseDragged(DesignerMouseEvent e) {

		if (!isActive()) {
			return false;
		}

		scrollTowardsPoint(e);

		drawPreview();

		calcResizeRect(e);

		drawPreview();

		return true;
	}


	@Override
	public boolean keyPressed(KeyEvent keyEvent) {

		return handleKeyEvent(keyEvent);
	}


	@Override
	public boolean keyReleased(KeyEvent keyEvent) {

		return handleKeyEvent(keyEvent);
	}


	private boolean handleKeyEvent(KeyEvent keyEvent) {

		if (!isActive()) {
			return false;
		}

		// Equal modifiers mean there is nothing new to compute, but the event is still consumed.
		if (keyEvent.getModifiers() == m_lastModifier) {
			return true;
		}

		m_lastModifier = keyEvent.getModifiers();

		Point lastMousePos = getInteractionController().getLastMousePosition();
		// Recomputes at the last mouse position with the new modifiers, so pressing Shift mid-drag
		// updates the preview without moving the mouse.
		if (lastMousePos != null) {
			drawPreview();
			calcResizeRect(lastMousePos, keyEvent);
			drawPreview();
		}

		return true;
	}


	@Override
	public void finished() {

		super.finished();
		reset();
	}


	@Override
	public void cancelled(EventObject event) {

		// The preview is drawn once more before reset drops the trackers that can draw it.
		drawPreview();
		reset();

		super.cancelled(event);
	}


	private boolean canResizePresentation(Presentation presentation) {

		return (presentation != null && presentation.isSelected() &&
			MoveResizeHelper.canResize(presentation, ResizeOperationCause.NONE));
	}


	private void beginResizing(RectangleHitHandle resizeHandle) {

		for (INodeTracker t : m_rectTrackers) {
			((IRectangleTracker)t).beginResizing(resizeHandle);
		}
	}


	private void calcResizeRect(DesignerMouseEvent e) {

		calcResizeRect(e.getPoint(), e.isShiftDown(), e.isControlDown(), useGrid(e));
	}


	private void calcResizeRect(Point mousePos, InputEvent event) {

		calcResizeRect(mousePos, event.isShiftDown(), event.isControlDown(), useGrid(event));
	}


	/**
	 * The grabbed tracker computes its rectangle from the mouse, and every other tracker receives
	 * scale factors derived from it.
	 */
	private void calcResizeRect(Point mousePos, boolean isShiftPressed, boolean isCtrlPressed,
		boolean useGridForResizing) {

		// calculate resize rectangle of resize tracker
		m_selectedRectTracker.calcResizeRect(mousePos, isShiftPressed, isCtrlPressed, useGridForResizing);

		// calculate scale factor
		Dimension origSize = m_selectedRectTracker.getOriginalRectangle().getSize();
		Dimension newSize = m_selectedRectTracker.getResizeRect().getSize();

		// Example: original 100x50 and new 150x25 give scaleX 1.5 and scaleY 0.5; the max with 1.0
		// avoids dividing by a zero width or height.
		double scaleX = newSize.getWidth() / Math.max(origSize.getWidth(), 1.0);
		double scaleY = newSize.getHeight() / Math.max(origSize.getHeight(), 1.0);

		// mirror nodes if the mouse has crossed the anchor point
		Point anchor = m_selectedRectTracker.getResizeAnchorPoint();
		// Crossing to the left of the anchor negates the factor, e.g. 1.5 becomes -1.5, so the
		// other nodes mirror horizontally.
		if (mousePos.x < anchor.x) {
			scaleX *= -1.0;
		}

		if (mousePos.y < anchor.y) {
			scaleY *= -1.0;
		}

		// use this scale factor for the other nodes
		for (INodeTracker t : m_rectTrackers) {
			IRectangleTracker rectTracker = (IRectangleTracker)t;
			if (rectTracker != m_selectedRectTracker) {
				// Passes false for grid use, so the other nodes follow the scale factors without
				// snapping.
				rectTracker.calcResizeRect(scaleX, scaleY, isShiftPressed, isCtrlPressed, false);
			}
		}
	}


	@Override
	public void drawActive(AGraphics g) {

		// Nothing is drawn while the resize rectangle still equals the node's current bounds.
		if (resizeRectHasChanged()) {
			setPreviewMode(g);
			for (INodeTracker t : m_rectTrackers) {
				((IRectangleTracker)t).drawPreview(g);
			}
		}
	}


	/**
	 * Checks whether the original rectangle of the selected presentation differs from the changed resize rectangle.
	 * 
	 * I.e. the current mouse position differs from the position where the resizing was started. In this case nodes are
	 * drawn again.
	 * 
	 * @return true if there is a difference between the original rectangle and the resize rectangle, otherwise false.
	 */
	private boolean resizeRectHasChanged() {

		return !m_selectedRectTracker.getNodePresentation().getBoundingRect().equals(m_selectedRectTracker.getResizeRect());
	}


	private void reset() {

		m_activeCursor = null;
		m_rectTrackers = null;
		m_selectedRectTracker = null;
		m_lastModifier = 0;
	}
}
