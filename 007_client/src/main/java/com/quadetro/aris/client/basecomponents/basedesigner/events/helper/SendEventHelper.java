package com.quadetro.aris.client.basecomponents.basedesigner.events.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.events.implementation.LaneSelectionChangeEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.events.implementation.PopupEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.events.implementation.SwitchDesignerComponentsEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.common.ADebug;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * Sammelt statische Methoden, die das Senden von Events realisieren.
 * Die Klasse selbst kann nicht instanziiert werden. 
 */
public class SendEventHelper {
	
	/**
	 * Privater Konstruktor.
	 */
	private SendEventHelper() {
	}
	
	/**
	 * Sendet das PopupEvent
	 * 
	 * @param document das DesignerDocument
	 * @param mouseEvent das AWT-MouseEvent
	 */
	public static final void sendPopupEvent(final DesignerDocument document, final MouseEvent mouseEvent) {
		ADebug.Assert(document != null, "Parameter \"document\" darf nicht null sein!");
		ADebug.Assert(mouseEvent != null, "Parameter \"mouseEvent\" darf nicht null sein!");
		// A closing document gets no popup event; nothing is built or sent in that case.
		if (!document.isClosing()) {
			PopupEvent popupEvent = new PopupEvent(mouseEvent, document.getSelectionController());
			document.getEnvironmentController().notifyEvent(popupEvent);
		}
	}
	
	/**
	 * Sendet ein PresentationSelectionChangedEvent 
	 * 
	 * @param document das DesignerDocument
	 */
	public static final void sendPresentationSelectionChangedEvent(final DesignerDocument document) {
		// Delegates to the selection controller; unlike the other senders here there is no
		// assertion or closing check, so a null document throws NullPointerException.
		document.getSelectionController().notifySelectionChanged();
	}
	
	/**
	 * Sendet das LaneSelectionChangeEvent
	 * 
	 * @param document das Eigentümerdokument
	 * @param orientation die zu übertragende LaneOrientation
	 */
	public static final void sendLaneSelectionChangedEvent(final DesignerDocument document, final LaneOrientation orientation) {
		ADebug.Assert(document != null, "Parameter \"document\" darf nicht null sein!");
		ADebug.Assert(orientation != null, "Parameter \"LaneOrientation\" darf nicht null sein!");
		if (!document.isClosing()) {
			// The lane controller is read from the document at send time, so the event carries
			// whatever controller the document holds then.
			LaneSelectionChangeEvent laneSelectionChangeEvent = new LaneSelectionChangeEvent(document.getLaneController(), orientation);
			document.getEnvironmentController().notifyEvent(laneSelectionChangeEvent);
			
			// The same event instance goes first to the environment controller, then to the pane's
			// interaction controller; both calls are skipped while the document is closing.
			document.getDesignerPane().getInteractionController().lanesSelectionChanged(laneSelectionChangeEvent);
		}
	}
	
	/**
	 * Sendet das SwitchDesignerComponentsEvent
	 * 
	 * @param document das DesignerDocument
	 * @param keyEvent das zu übertragende AWT-KeyEvent
	 */
	public static final void sendSwitchDesignerComponentsEvent(final DesignerDocument document, final KeyEvent keyEvent) {
		ADebug.Assert(document != null, "Parameter \"document\" darf nicht null sein!");
		ADebug.Assert(keyEvent != null, "Parameter \"keyEvent\" darf nicht null sein!");
		if (!document.isClosing()) {
			// This event carries only the key event; no controller is attached, unlike the popup
			// and lane events.
			SwitchDesignerComponentsEvent switchEvent = new SwitchDesignerComponentsEvent(keyEvent);
			document.getEnvironmentController().notifyEvent(switchEvent);
		}
	}
}
