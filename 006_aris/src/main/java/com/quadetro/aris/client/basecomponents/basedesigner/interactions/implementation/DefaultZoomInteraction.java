/*
 * Maps eight keyboard bindings onto the designer pane's zoom controller: a main key and a
 * numeric-keypad variant for each of reset, zoom in, zoom out and fit. The bindings are plain
 * fields seeded from StandardKeyEvent, reported by matchesKeyEvent, rebound by replaceKeyEvent and
 * acted on in keyPressed. Each action calls the controller, which is fetched afresh from
 * getDesignerPane every time. mouseWheelMoved adds Ctrl plus wheel zooming on the same controller.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IZoomController;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionKeyOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IKeyEventListenerInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IZoomInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.InteractionKeyOperationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.KeyboardHelper;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * Interaction that changes the zoom factor of the designer pane via keyboard
 * shortcuts and via the mouse wheel while the control key is held down.
 */
public class DefaultZoomInteraction extends DefaultBaseInteraction implements
		IZoomInteraction, IKeyEventListenerInteraction {

	/**
	 * Each binding field is seeded in the constructor from the StandardKeyEvent entry of the same
	 * name and pairs with one ZoomInteractionOperation constant.
	 */
	private KeyEvent m_zoomFactor100KeyEvent;
	private KeyEvent m_zoomFactor100KeyEventNumpad;
	private KeyEvent m_incZoomFactorKeyEvent;
	private KeyEvent m_incZoomFactorKeyEventNumpad;
	private KeyEvent m_decZoomFactorKeyEvent;
	private KeyEvent m_decZoomFactorKeyEventNumpad;
	private KeyEvent m_zoomFactorFitKeyEvent;
	private KeyEvent m_zoomFactorFitKeyEventNumpad;

	public DefaultZoomInteraction() {
		m_zoomFactor100KeyEvent = StandardKeyEvent.ZOOMFACTOR_100.getKeyEvent();
		m_zoomFactor100KeyEventNumpad = StandardKeyEvent.ZOOMFACTOR_100_NUMPAD
				.getKeyEvent();
		m_incZoomFactorKeyEvent = StandardKeyEvent.INC_ZOOMFACTOR
				.getKeyEvent();
		m_incZoomFactorKeyEventNumpad = StandardKeyEvent.INC_ZOOMFACTOR_NUMPAD
				.getKeyEvent();
		m_decZoomFactorKeyEvent = StandardKeyEvent.DEC_ZOOMFACTOR
				.getKeyEvent();
		m_decZoomFactorKeyEventNumpad = StandardKeyEvent.DEC_ZOOMFACTOR_NUMPAD
				.getKeyEvent();
		m_zoomFactorFitKeyEvent = StandardKeyEvent.ZOOMFACTOR_FIT
				.getKeyEvent();
		m_zoomFactorFitKeyEventNumpad = StandardKeyEvent.ZOOMFACTOR_FIT_NUMPAD
				.getKeyEvent();
	}

	public boolean isChangingInteraction() {
		return false;
	}

	public IInteractionKeyOperation[] matchesKeyEvent(KeyEvent keyEvent) {
		// All eight bindings are checked against the same list in a fixed order: reset, zoom in,
		// zoom out, fit, with the main key before the keypad key each time.
		List ret = new ArrayList(8 /* initial capacity */);
		matchesKeyEvent(m_zoomFactor100KeyEvent, keyEvent,
				ZoomInteractionOperation.ZOOMFACTOR_100_OP, ret);
		matchesKeyEvent(m_zoomFactor100KeyEventNumpad, keyEvent,
				ZoomInteractionOperation.ZOOMFACTOR_100_OP_NUMPAD, ret);
		matchesKeyEvent(m_incZoomFactorKeyEvent, keyEvent,
				ZoomInteractionOperation.INC_ZOOMFACTOR_OP, ret);
		matchesKeyEvent(m_incZoomFactorKeyEventNumpad, keyEvent,
				ZoomInteractionOperation.INC_ZOOMFACTOR_OP_NUMPAD, ret);
		matchesKeyEvent(m_decZoomFactorKeyEvent, keyEvent,
				ZoomInteractionOperation.DEC_ZOOMFACTOR_OP, ret);
		matchesKeyEvent(m_decZoomFactorKeyEventNumpad, keyEvent,
				ZoomInteractionOperation.DEC_ZOOMFACTOR_OP_NUMPAD, ret);
		matchesKeyEvent(m_zoomFactorFitKeyEvent, keyEvent,
				ZoomInteractionOperation.ZOOMFACTOR_FIT_OP, ret);
		matchesKeyEvent(m_zoomFactorFitKeyEventNumpad, keyEvent,
				ZoomInteractionOperation.ZOOMFACTOR_FIT_OP_NUMPAD, ret);
		return InteractionKeyOperationHelper.toArray(ret);
	}

	public void replaceKeyEvent(IInteractionKeyOperation keyOperation,
			KeyEvent keyEvent) {
		// All eight fields are visited on every call. Each is reassigned from the base helper
		// together with its own operation constant and its StandardKeyEvent default.
		m_zoomFactor100KeyEvent = replaceKeyEvent(keyOperation,
				ZoomInteractionOperation.ZOOMFACTOR_100_OP, m_zoomFactor100KeyEvent,
				keyEvent, StandardKeyEvent.ZOOMFACTOR_100.getKeyEvent());
		m_zoomFactor100KeyEventNumpad = replaceKeyEvent(keyOperation,
				ZoomInteractionOperation.ZOOMFACTOR_100_OP_NUMPAD,
				m_zoomFactor100KeyEventNumpad, keyEvent,
				StandardKeyEvent.ZOOMFACTOR_100_NUMPAD.getKeyEvent());
		m_incZoomFactorKeyEvent = replaceKeyEvent(keyOperation,
				ZoomInteractionOperation.INC_ZOOMFACTOR_OP,
				m_incZoomFactorKeyEvent, keyEvent,
				StandardKeyEvent.INC_ZOOMFACTOR.getKeyEvent());
		m_incZoomFactorKeyEventNumpad = replaceKeyEvent(keyOperation,
				ZoomInteractionOperation.INC_ZOOMFACTOR_OP_NUMPAD,
				m_incZoomFactorKeyEventNumpad, keyEvent,
				StandardKeyEvent.INC_ZOOMFACTOR_NUMPAD.getKeyEvent());
		m_decZoomFactorKeyEvent = replaceKeyEvent(keyOperation,
				ZoomInteractionOperation.DEC_ZOOMFACTOR_OP,
				m_decZoomFactorKeyEvent, keyEvent,
				StandardKeyEvent.DEC_ZOOMFACTOR.getKeyEvent());
		m_decZoomFactorKeyEventNumpad = replaceKeyEvent(keyOperation,
				ZoomInteractionOperation.DEC_ZOOMFACTOR_OP_NUMPAD,
				m_decZoomFactorKeyEventNumpad, keyEvent,
				StandardKeyEvent.DEC_ZOOMFACTOR_NUMPAD.getKeyEvent());
		m_zoomFactorFitKeyEvent = replaceKeyEvent(keyOperation,
				ZoomInteractionOperation.ZOOMFACTOR_FIT_OP,
				m_zoomFactorFitKeyEvent, keyEvent,
				StandardKeyEvent.ZOOMFACTOR_FIT.getKeyEvent());
		m_zoomFactorFitKeyEventNumpad = replaceKeyEvent(keyOperation,
				ZoomInteractionOperation.ZOOMFACTOR_FIT_OP_NUMPAD,
				m_zoomFactorFitKeyEventNumpad, keyEvent,
				StandardKeyEvent.ZOOMFACTOR_FIT_NUMPAD.getKeyEvent());
	}

	public boolean keyPressed(KeyEvent keyEvent) {
		// Branches are tried top to bottom and the first match wins. If a rebinding gave zoom in
		// the same key as reset, that key would reset the zoom.
		if (matchesKeyEvent(m_zoomFactor100KeyEvent, keyEvent)
				|| matchesKeyEvent(m_zoomFactor100KeyEventNumpad, keyEvent)) {
			getDesignerPane().getZoomController().setZoomFactor(100);
			return true;
		} else if (matchesKeyEvent(m_incZoomFactorKeyEvent, keyEvent)
				|| matchesKeyEvent(m_incZoomFactorKeyEventNumpad, keyEvent)
				|| (keyEvent.getKeyChar() == '+'
				&& (keyEvent.getModifiers() & ~KeyEvent.SHIFT_MASK) == 0)) {
			// Also reached for a typed '+'. Masking out SHIFT_MASK lets '+' arrive with Shift
			// held: modifiers equal to SHIFT_MASK mask to 0 and match, while Ctrl plus '+' leaves
			// a bit set and falls through.
			getDesignerPane().getZoomController().incrementZoomFactor();
			return true;
		} else if (matchesKeyEvent(m_decZoomFactorKeyEvent, keyEvent)
				|| matchesKeyEvent(m_decZoomFactorKeyEventNumpad, keyEvent)
				|| (keyEvent.getKeyChar() == '-'
				&& keyEvent.getModifiers() == 0)) {
			// Also reached for a typed '-', but only with no modifiers at all, unlike '+', so
			// Shift plus '-' does not zoom out.
			getDesignerPane().getZoomController().decrementZoomFactor();
			return true;
		} else if (matchesKeyEvent(m_zoomFactorFitKeyEvent, keyEvent)
				|| matchesKeyEvent(m_zoomFactorFitKeyEventNumpad, keyEvent)) {
			getDesignerPane().getZoomController().setOptimalZoomFactor();
			return true;
		}
		// No binding and no bare '+' or '-' matched, so the key is reported as not handled.
		return false;
	}

	public boolean mouseWheelMoved(DesignerMouseEvent designerMouseEvent) {
		final MouseEvent me = designerMouseEvent.getMouseEvent();
		// Both Ctrl and a real MouseWheelEvent are required; a plain wheel turn or any other mouse
		// event returns false.
		if (KeyboardHelper.isControlDown((me.getModifiers()))
				&& (me instanceof MouseWheelEvent)) {
			final MouseWheelEvent mwe = (MouseWheelEvent) me;
			final int wheelRotation = mwe.getWheelRotation();
			// A zero rotation changes nothing and is not consumed.
			if (wheelRotation != 0) {
				final IZoomController zoomController = getDesignerPane()
						.getZoomController();
				// Only the sign of the rotation is used, so a rotation of 3 triggers a single
				// decrement and a rotation of -1 a single increment.
				if (wheelRotation > 0) {
					zoomController.decrementZoomFactor();
				} else {
					zoomController.incrementZoomFactor();
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Typesafe enumeration of the key operations handled by this interaction.
	 */
	public final static class ZoomInteractionOperation implements
			IInteractionKeyOperation {
		public final static ZoomInteractionOperation ZOOMFACTOR_100_OP = new ZoomInteractionOperation();
		public final static ZoomInteractionOperation INC_ZOOMFACTOR_OP = new ZoomInteractionOperation();
		public final static ZoomInteractionOperation DEC_ZOOMFACTOR_OP = new ZoomInteractionOperation();
		public final static ZoomInteractionOperation ZOOMFACTOR_FIT_OP = new ZoomInteractionOperation();
		public final static ZoomInteractionOperation ZOOMFACTOR_100_OP_NUMPAD = new ZoomInteractionOperation();
		public final static ZoomInteractionOperation INC_ZOOMFACTOR_OP_NUMPAD = new ZoomInteractionOperation();
		public final static ZoomInteractionOperation DEC_ZOOMFACTOR_OP_NUMPAD = new ZoomInteractionOperation();
		public final static ZoomInteractionOperation ZOOMFACTOR_FIT_OP_NUMPAD = new ZoomInteractionOperation();

		/**
		 * The private constructor keeps the eight constants as the only instances, so comparing by
		 * identity tells them apart.
		 */
		private ZoomInteractionOperation() {
			// nothing to do.
		}
	}

}
