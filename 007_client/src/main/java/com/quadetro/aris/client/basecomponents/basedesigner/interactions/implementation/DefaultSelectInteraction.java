/*
 * Selects presentations on the designer canvas by click, by rubber band, by choosing among
 * overlapping edges, or by the select-all key. handleMouseEvent leaves presses on trackable
 * presentations unhandled. Several edges at the point are resolved through an optional dialog. An
 * editable presentation is handled as a click. Any other press starts a rubber band and activates
 * the interaction. Dragging moves the band's end point. On release, finish triggers finished(),
 * which selects what lies inside the band, and then the optional copy-format callback is told.
 * setCallbackInteraction can start this sequence programmatically from a given mouse event.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEditController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeDialogHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionCallbackForCopyFormat;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionKeyOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IKeyEventListenerInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.ISelectInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EdgeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.SelectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;

/**
 * Default implementation for an IInteraction used to select presentations.
 */
public class DefaultSelectInteraction
	extends DefaultBaseInteraction
	implements ISelectInteraction, IKeyEventListenerInteraction {

	/**
	 * Fixed corner of the rubber band, taken from the press point.
	 */
	private Point m_startPoint;

	/**
	 * Moving corner of the rubber band, updated on every drag.
	 */
	private Point m_lastEndPoint;

	/**
	 * Ctrl state captured when the band starts; it decides in finished() whether to toggle or
	 * replace the selection.
	 */
	private boolean m_controlPressed;

	/**
	 * Holds a press event on an unselected presentation that cannot be selected; set to null when
	 * such a click does not come from a press.
	 */
	protected DesignerMouseEvent m_lastPressedEvent;

	private KeyEvent m_selectAllKeyEvent;

	/**
	 * if flag is turned on only a left mouse selection is possible
	 */
	private boolean m_onlyLeftMouseSelection = false;
	
	/**
	 * Told after a rubber-band release; null when no callback is set.
	 */
	private IInteractionCallbackForCopyFormat m_callback = null;

	public DefaultSelectInteraction() {
		m_startPoint = null;
		m_lastEndPoint = null;
		m_controlPressed = false;
		
		m_callback = null;
		
		m_selectAllKeyEvent = StandardKeyEvent.SELECT_ALL.getKeyEvent();
	}


	@Override
	public boolean isChangingInteraction() {
		
		return false;
	}
	

	public IInteractionKeyOperation[] matchesKeyEvent(KeyEvent keyEvent) {

		// Only the select-all operation is recognised; any other key returns the shared empty
		// array.
		if (matchesKeyEvent(m_selectAllKeyEvent, keyEvent)) {
			return new IInteractionKeyOperation[] { SelectOperation.SELECT_ALL_OP };
		}
		return DefaultValues.NO_INTERACTION_KEY_OPS;
	}


	public void replaceKeyEvent(IInteractionKeyOperation keyOp, KeyEvent newKeyEvent) {

		m_selectAllKeyEvent =
			replaceKeyEvent(keyOp, SelectOperation.SELECT_ALL_OP, m_selectAllKeyEvent, newKeyEvent,
				StandardKeyEvent.SELECT_ALL.getKeyEvent());
	}


	@Override
	public boolean keyPressed(final KeyEvent keyEvent) {

		if (matchesKeyEvent(m_selectAllKeyEvent, keyEvent)) {

			// Selects every presentation and consumes the key.
			SelectionHelper.selectAllPresentations(getDesignerDocument(), true);
			return true;
		}

		return false;
	}


	@Override
	public boolean mousePressed(DesignerMouseEvent e) {

		if (e.isDoubleClick()) {
			return false;
		}
		return handleMouseEvent(e);
	}


	protected boolean handleMouseEvent(DesignerMouseEvent e) {

		// do not start selection if pressed on a trackable presentation
		Presentation pres =
			e.getPresentationToTrackAt(e.getModifiers(), HitTestCause.SELECT_PRESENTATIONS);
		// Returning false leaves presses on trackable presentations to other interactions.
		if (pres != null) {
			return false;
		}

		EdgePresentation[] edgePres = EdgeHelper.getEdgePresentationsAt(e);
		// More than one edge at the point is ambiguous, so it is resolved separately.
		if (1 < edgePres.length) {
			selectMultipleEdgePresentations(edgePres, e);
		}
		else {
			selectPresentations(e);
		}
		return true;
	}


	private void selectMultipleEdgePresentations(EdgePresentation[] edgePres, DesignerMouseEvent e) {

		ISelectionController selectionController = getSelectionController();
		IEdgeDialogHandler edgeHandler =
			(IEdgeDialogHandler)getDesignerDocument().getDesignerComponent().getExtensionHandler(
				"IEdgeDialogHandler");

		// With no dialog handler registered, every edge at the point is selected.
		if (edgeHandler == null) {
			selectionController.setSelection(edgePres, true);
		}
		else {
			EdgePresentation[] selectedEdgePres = edgeHandler.edgeSelectDialog(edgePres, true);
			// A null result from the dialog changes nothing. With Ctrl, only the edges at the
			// point are deselected before the chosen ones are added; without Ctrl, the whole
			// selection is cleared first.
			if (selectedEdgePres != null) {
				if (e.isControlDown()) {
					selectionController.setSelection(edgePres, false);
				}
				else {
					SelectionHelper.selectPresentations(getDesignerDocument(), null, false);
				}
				selectionController.setSelection(selectedEdgePres, true);
			}
		}
	}


	protected void selectPresentations(DesignerMouseEvent e) {

		// Forces a fresh hit test so that getPresentationToEdit reflects this event's point.
		e.forceHitTestPresentationToEdit();

		if (!isValidSelectPresentationEvent(e)) {
			return;
		}

		Presentation pres = e.getPresentationToEdit(HitTestCause.SELECT_PRESENTATIONS);

		// An editable presentation is treated as a click; otherwise a rubber band starts.
		if (pres != null && getEditController().canEditPresentation(pres)) {
			presentationClicked(pres, e);
		}
		else if (isValidSelectPresentationEvent(e)) {
			startRubberBandSelection(e);
			setActive();
		}
	}


	private boolean isValidSelectPresentationEvent(DesignerMouseEvent e) {

		return m_onlyLeftMouseSelection ? e.isLeftButtonPressed() : true;
	}


	private void startRubberBandSelection(DesignerMouseEvent e) {

		m_controlPressed = e.isControlDown();
		// Without Ctrl, the existing selection is cleared as soon as the band starts.
		if (!m_controlPressed) {
			SelectionHelper.selectPresentations(getDesignerDocument(), null, false);
		}
		m_startPoint = new Point(e.getPoint());
		// Both corners start at the press point, so the band is empty until the mouse is dragged.
		m_lastEndPoint = new Point(m_startPoint);
		drawPreview();
	}


	private void changeRubberBandSelection(Point currentPos) {

		// Draws the old band again, moves the end point, then draws the new band.
		drawPreview();
		m_lastEndPoint = new Point(currentPos);
		drawPreview();
	}


	Rectangle getRubberBandRect() {

		Rectangle rect = GeometryHelper.getRectSafe(m_startPoint, m_lastEndPoint);
		return rect;
	}


	protected void presentationClicked(Presentation pres, DesignerMouseEvent e) {

		ISelectionController selectionController = getSelectionController();

		// Ctrl with a left press that is not a popup trigger toggles the presentation; Ctrl with
		// other buttons does nothing.
		if (e.isControlDown()) {

			if (e.isLeftButtonPressed() && !e.isPopupTrigger()) {
				selectionController.toggleSelection(new Presentation[] { pres });
			}
		}
		else if (!selectionController.isPresentationSelected(pres)) {

			// Replaces the selection with the clicked presentation; an already selected one is
			// left as it is.
			if (selectionController.canSelectPresentation(pres, e)) {
				SelectionHelper.selectPresentations(getDesignerDocument(), new Presentation[] { pres }, true);
			}
			else if (e.getMouseEvent().getID() == MouseEvent.MOUSE_PRESSED) {
				m_lastPressedEvent = e;
			}
			else {
				m_lastPressedEvent = null;
			}
		}
	}


	@Override
	public boolean mouseDragged(DesignerMouseEvent e) {

		// Both the left and the right button extend the band.
		if (isActive() && (e.isLeftButtonPressed() || e.isRightButtonPressed())) {
			scrollTowardsPoint(e);
			changeRubberBandSelection(e.getPoint());
			return true;
		}

		return false;
	}


	@Override
	public boolean mouseReleased(DesignerMouseEvent e) {

		if (isActive()) {
			finish();
			// The callback runs only after finish has completed the selection.
			activateCallback(e);
			return true;
		}
		return false;
	}


	private void activateCallback(DesignerMouseEvent e) {

		if (m_callback != null) {
			m_callback.selectionFinished(e);
		}
	}


	@Override
	public void finished() {

		// Draws the band once more before the selection is computed.
		drawPreview();

		Rectangle rect = getRubberBandRect();
		// A click without a drag gives an empty band; any clearing done at its start stays in
		// effect.
		if (rect.isEmpty()) {
			return;
		}

		ISelectionController selectionController = getSelectionController();

		Presentation[] pres =
			getDesignerDocument().getHitTestController().getPresentationsInShape(rect, true,
				HitTestCause.SELECT_PRESENTATIONS, false);

		pres =
			getDesignerDocument().getDependentPresentationsHandler().filterPresentationsForSelectionViaRubberband(pres);

		// With Ctrl, each presentation found switches state. Without Ctrl, the found set becomes
		// the selection, or the pane is repainted when nothing was found, so the cleared selection
		// shows.
		if (m_controlPressed) {
			selectionController.toggleSelection(pres);
		}
		else if (0 < pres.length) {
			selectionController.setSelection(pres, true);
		}
		else {
			getDesignerPane().repaint();
		}
	}


	@Override
	public void cancelled(EventObject event) {

		// Only the band is drawn again; the fields are set anew when the next band starts.
		drawPreview();
	}


	@Override
	public void drawActive(AGraphics g) {

		setPreviewMode(g);

		g.draw(getRubberBandRect());
	}


	@Override
	protected Rectangle getPreviewRectangle() {

		return getRubberBandRect();
	}


	private ISelectionController getSelectionController() {

		return getDesignerDocument().getSelectionController();
	}


	private IEditController getEditController() {

		return getDesignerDocument().getEditController();
	}


	public void setOnlyLeftMouseSelection(boolean onlyLeftMouseSelection) {
		m_onlyLeftMouseSelection = onlyLeftMouseSelection;
	}
	
	
	/**
	 * A null callback only clears it. Otherwise the band is seeded at e's point, Ctrl is cleared,
	 * the default select-all key is restored, and the press is replayed with this interaction
	 * active.
	 */
	public void setCallbackInteraction(IInteractionCallbackForCopyFormat callback, DesignerMouseEvent e) {
		m_callback = callback;
		
		if (callback == null) {
			return;
		}
		
		m_startPoint = e.getPoint();
		m_lastEndPoint = e.getPoint();
		m_controlPressed = false;
		m_selectAllKeyEvent = StandardKeyEvent.SELECT_ALL.getKeyEvent();
		getInteractionController().setActiveInteraction(this);
		mousePressed(e);
		
	}

	/**
	 * Available operations for the interaction.
	 */
	public static final class SelectOperation implements IInteractionKeyOperation {

		/**
		 * Selects all presentations.
		 */
		public static final SelectOperation SELECT_ALL_OP = new SelectOperation();


		/**
		 * Private, so SELECT_ALL_OP is the only instance.
		 */
		private SelectOperation() {

		}
	}
}
