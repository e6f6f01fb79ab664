package com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEditController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IHitTestController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.ITracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.TrackerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.MouseHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.ObjectHelper;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.SwingUtilities;

/**
 * Hilfsklasse, die ein MouseEvent kapselt und weitere Zugriffsmöglichkeiten bereitstellt.
 *
 */
public final class DesignerMouseEvent extends EventObject {
	public static final int MOUSE_PRESSED = MouseEvent.MOUSE_PRESSED;
	public static final int MOUSE_RELEASED = MouseEvent.MOUSE_RELEASED;
	public static final int MOUSE_CLICKED = MouseEvent.MOUSE_CLICKED;
	public static final int MOUSE_ENTERED = MouseEvent.MOUSE_ENTERED;
	public static final int MOUSE_EXITED = MouseEvent.MOUSE_EXITED;
	public static final int MOUSE_MOVED = MouseEvent.MOUSE_MOVED;
	public static final int MOUSE_DRAGGED = MouseEvent.MOUSE_DRAGGED;
	public static final int MOUSE_WHEEL = MouseEvent.MOUSE_WHEEL;	
	
	private Presentation m_presentationAt;
	private HitTestCause m_presentationAtHitTestCause;
	private Presentation m_presentationToEdit;
	private HitTestCause m_presentationToEditHitTestCause;
	private Presentation[] m_presentationsAt;
	private HitTestCause m_presentationsAtHitTestCause;
			
	private final boolean m_mouseDragged;
	private final DesignerPane m_designerPane;
	private final MouseEvent m_mouseEvent;

	/**
	 * Konstruktor (aufgrund eines MouseEvents)
	 *
	 * @param mouseEvent the mouse event
	 * @param mouseDragged the drag state
	 * @param designerPane the designer pane
	 */
	public DesignerMouseEvent(MouseEvent mouseEvent, boolean mouseDragged, DesignerPane designerPane) {
		// mouseEvent is dereferenced before any check, so null fails here. designerPane is only
		// asserted.
		super(mouseEvent.getSource());

		ADebug.Assert(designerPane != null, "Parameter \"designerPane\" darf nicht null sein!");

		m_designerPane = designerPane;
		m_mouseDragged = mouseDragged;
		m_mouseEvent = mouseEvent;			
		m_presentationAt = null;
		m_presentationAtHitTestCause = null;
		m_presentationToEdit = null;
		m_presentationToEditHitTestCause = null;		
		// The hit-test fields start empty. Their null causes force the first request of each kind
		// to run a real hit test.
		m_presentationsAt = DefaultValues.NO_PRESENTATIONS;
		m_presentationsAtHitTestCause = null;
	}
		
	/**
	 * Initialisiert m_presentationAt.
	 * Wenn der Hittestcause des vorigen Ergebniss sich nicht geändert hat, wird vorausgesetzt, das es sich um den gleichen Presentations handelt.
	 *
	 */
	private void ensurePresentationAtInitialized(HitTestCause hitTestCause) {
		// Hit-test results are computed lazily and cached per event; later calls reuse them unless
		// forceHitTest says otherwise.
		if (forceHitTest(hitTestCause, m_presentationAtHitTestCause)) {
			m_presentationAt = getHitTestController().getPresentationAt(getPoint(), true, hitTestCause);
			// A null cause is stored as UNKNOWN, because a null cached cause means "not tested
			// yet". Storing null would repeat the hit test on every call.
			m_presentationAtHitTestCause = getHitTestCauseSafe(hitTestCause);
		}
	}
		
	/**
	 * Initialisiert m_presentationToEdit.
	 * Wenn der Hittestcause des vorigen Ergebniss sich nicht geändert hat, wird vorausgesetzt, das es sich um den gleichen Presentations handelt.
	 *
	 */
	private void ensurePresentationToEditInitialized(HitTestCause hitTestCause) {
		if (forceHitTest(hitTestCause, m_presentationToEditHitTestCause)) {
			m_presentationToEdit = getEditController().getEditablePresentationAt(getPoint(), hitTestCause);
			m_presentationToEditHitTestCause = getHitTestCauseSafe(hitTestCause);
		}
	}
	
	/**
	 * Initialisiert m_presentationsAt.
	 * Wenn der Hittestcause des vorigen Ergebniss sich nicht geändert hat, wird vorausgesetzt, das es sich um den gleichen Presentations handelt.
	 *
	 */
	private void ensurePresentationsAtInitialized(HitTestCause hitTestCause) {
		if (forceHitTest(hitTestCause, m_presentationsAtHitTestCause)) {
			m_presentationsAt = getHitTestController().getAllPresentationsAt(getPoint(), hitTestCause);
			m_presentationsAtHitTestCause = getHitTestCauseSafe(hitTestCause);
		}
	}
	
	private HitTestCause getHitTestCauseSafe(HitTestCause hitTestCause) {
		return hitTestCause == null ? HitTestCause.UNKNOWN : hitTestCause;
	}
	
	/**
	 * Any change of cause other than one involving PLACE_EDGES reuses the cached result. For
	 * example, cached UNKNOWN asked again with a different non-edge cause returns the old
	 * presentation, while a switch to PLACE_EDGES retests.
	 */
	private boolean forceHitTest(HitTestCause hitTestCause, HitTestCause presentationAtHitTestCause) {
		// No HitTest made yet
		boolean expr1 = presentationAtHitTestCause == null;
		// If HitTestCause has changed from or to PLACE_EDGES
		boolean expr2 = ObjectHelper.excactlyOneEquals(hitTestCause, presentationAtHitTestCause, HitTestCause.PLACE_EDGES); 
		
		return expr1 || expr2;
	}
	
	/**
	 * liefert die Referenz auf das ganz obere Objekt
	 *
	 * @param hitTestCause the hit test cause
	 *
	 * @return the presentation at
	 */
	public final Presentation getPresentationAt(final HitTestCause hitTestCause) {
		ensurePresentationAtInitialized(hitTestCause);
		return m_presentationAt;
	}

	/**
	 * Clearing the cached cause makes the next getPresentationAt run a new hit test. The two other
	 * force methods do the same for their caches.
	 */
	public final void forceHitTestPresentationAt() {
		m_presentationAtHitTestCause = null;
	}
	
	/**
	 * liefert das erste EditableObject, welches unter dem Punkt liegt
	 *
	 * @param hitTestCause the hit test cause
	 *
	 * @return the presentation to edit
	 */
	public final Presentation getPresentationToEdit(final HitTestCause hitTestCause) {
		ensurePresentationToEditInitialized(hitTestCause);
		return m_presentationToEdit;
	}
	
	public final void forceHitTestPresentationToEdit() {
		m_presentationToEditHitTestCause = null;
	}

	/**
	 * liefert alle Objekte an dieser Stelle
	 *
	 * @param hitTestCause the hit test cause
	 *
	 * @return the all presentations at
	 */
	public final Presentation[] getAllPresentationsAt(final HitTestCause hitTestCause) {
		ensurePresentationsAtInitialized(hitTestCause);
		return m_presentationsAt;
	}

	public final void forceHitTestAllPresentationsAt() {
		m_presentationsAtHitTestCause = null;
	}

	/**
	 * Liefert das Objekt unter dem Maus-Cursor in der Ebene, in der ein Handle des Trackers für dieses Objekt unter dem Cursor liegt.
	 * Es ist nicht immer das ganz obere Objekt.<br/>
	 *
	 * @param trackerHandle Ausgewählte Ebene, in diesem Fall die Anfasser
	 * @param hitTestCause Grund des HitTests
	 *
	 * @return Objekt
	 */
	public final Presentation getPresentationToTrackAt(final int trackerHandle, final HitTestCause hitTestCause) {
		// Candidates are checked in the order returned by getAllPresentationsAt. The first one
		// that is selected, editable and has the requested handle under the point wins. The result
		// is null if none qualifies.
		final ISelectionController selectionController = m_designerPane.getDesignerDocument().getSelectionController();
		final IEditController editController = getEditController();
		final Point point = getPoint();
		Presentation[] presentations = getAllPresentationsAt(hitTestCause);

		if (presentations != null) {
			for (int i = 0; i < presentations.length; i++) {
				final Presentation presentation = presentations[i];

				// Es kommt nur ein Objekt in Frage, welches selektiert ist, sonst lass den kram links liegen
				if (selectionController.isPresentationSelected(presentation)) {
					if (editController.canEditPresentation(presentation)) {
						// Tracker besorgen
						final ITracker tracker = TrackerHelper.createTracker(presentation);
						// in welchem Anfasser befindet sich der MousePoint?
						final HitHandle handle = tracker.hitTest(point);
						// befindet wir uns im ausgewählten Ebenen/Handle Bereich?
						if (tracker.isEditHandle(handle, trackerHandle)) {
							// dann haben wir unser Objekt gefunden!
							return presentation;
						}
					}
				}
			}
		}

		return null;
	}

	/**
	 * is left mouse button pressed?
	 *
	 * @return true, if is left button pressed
	 */
	public final boolean isLeftButtonPressed() {
		return SwingUtilities.isLeftMouseButton(m_mouseEvent);
	}

	/**
	 * is right mouse button pressed?
	 *
	 * @return true, if is right button pressed
	 */
	public final boolean isRightButtonPressed() {
		return SwingUtilities.isRightMouseButton(m_mouseEvent);
	}

	/**
	 * has a double-click occured.
	 *
	 * @return true, if double click
	 */
	public final boolean isDoubleClick() {
		return MouseHelper.isDoubleClick(m_mouseEvent);
	}

	/**
	 * get the drag state of this mouse event. Only valid if this is a MOUSE_UP event
	 *
	 * @return the mouse dragged
	 */
	public final boolean getMouseDragged() {
		// Only meaningful for MOUSE_RELEASED; for other IDs the stored drag state is still
		// returned after the assertion.
		ADebug.Assert(getID() == MOUSE_RELEASED);

		return m_mouseDragged;
	}

	/**
	 * get the mouse event that is encapsulated by this instance
	 *
	 * @return the mouse event
	 */
	public final MouseEvent getMouseEvent() {
		return m_mouseEvent;
	}

	/**
	 * Returns Identifier of event type
	 *	@return Identifier of event type
	 */
	public final int getID() {
		return m_mouseEvent.getID();
	}

	/**
	 * Returns number of mouse clicks
	 * @returns Returns number of mouse clicks
	 */
	public final int getClickCount() {
		return m_mouseEvent.getClickCount();
	}

	/**
	 * Returns boolean indicating if this was the popup trigger
	 * @returns true if this event was a popup trigger
	 */
	public final boolean isPopupTrigger() {
		return m_mouseEvent.isPopupTrigger();
	}

	/**
	 * Returns boolean indicating if the SHIFT key is down
	 * @returns boolean indicating if the SHIFT key is down
	 */
	public final boolean isShiftDown() {
		return m_mouseEvent.isShiftDown();
	}

	/**
	 * Returns boolean indicating if the CTRL key is down
	 * @returns boolean indicating if the CTRL key is down
	 */
	public final boolean isControlDown() {
		// On macOS the meta (Command) key is treated as Control.
		return OperatingSystemHelper.isMacOS() ? m_mouseEvent.isMetaDown() : m_mouseEvent.isControlDown();
	}

	/**
	 * Returns boolean indicating if the ALT key is down
	 * @returns boolean indicating if the ALT key is down
	 */
	public final boolean isAltDown() {
		return m_mouseEvent.isAltDown();
	}

	/**
	 * Returns modifier flags set
	 *	@return modifier flags set
	 */
	public final int getModifiers() {
		return m_mouseEvent.getModifiers();
	}

	/**
	 * Returns logical point
	 *	@return logical point
	 */
	public final Point getPoint() {
		// The pixel position of the wrapped event is converted to logical units. Each call returns
		// a new Point, so callers may modify it.
		return new Point(m_designerPane.convertPixelsToLogUnits(m_mouseEvent.getPoint()));
	}

	/**
	 * Return DesignerPane.
	 *	@return DesignerPane
	 */
	public final DesignerPane getDesignerPane() {
		return m_designerPane;
	}

	/**
	 * Creates a MouseEvent clone at given mouse position.
	 * @param point new point
	 * @return DesignerMouseEvent
	 */
	public final DesignerMouseEvent createNewCloneAtGivenMouseCoords(final Point point) {
		// Only the coordinates change; the point is used as given, in pixel coordinates like the
		// original event.
		final MouseEvent mouseEvent = 
			new MouseEvent(
				m_mouseEvent.getComponent(), m_mouseEvent.getID(), m_mouseEvent.getWhen(),
				m_mouseEvent.getModifiers(), point.x, point.y, m_mouseEvent.getClickCount(),
				m_mouseEvent.isPopupTrigger(), m_mouseEvent.getButton());

		// The drag state and pane are carried over; the clone's hit-test caches start empty.
		return new DesignerMouseEvent(mouseEvent, m_mouseDragged, m_designerPane);
	}

	/* ------------------------Helper Methods that access the DesignerDocument------------------------- */
	
	private IHitTestController getHitTestController() {
		return m_designerPane.getDesignerDocument().getHitTestController();
	}
	
	private IEditController getEditController() {
		return m_designerPane.getDesignerDocument().getEditController();
	}
}
