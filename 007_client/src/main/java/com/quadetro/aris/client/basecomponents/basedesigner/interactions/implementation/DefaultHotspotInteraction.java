package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IPresentationSelectionChangeListener;
import com.quadetro.aris.client.basecomponents.basedesigner.events.implementation.PresentationSelectionChangeEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationHotspotHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.hotspots.HotspotInteractionFlag;
import com.quadetro.aris.client.basecomponents.basedesigner.hotspots.HotspotInteractionFlagRegister;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IHotspotInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IResizeInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.EventObject;

import javax.swing.SwingUtilities;

/**
 * Diese Klasse realisiert eine Hotspot-Interaktion.
 * 
 */
public class DefaultHotspotInteraction extends DefaultBaseInteraction implements IHotspotInteraction {

	/**
	 * The single selected node presentation, or null when none or several are selected.
	 */
	NodePresentation	m_presentation;
	Rectangle			m_lastPresentationBounds;

	/**
	 * Focus-lost cancelling is switched off while a hotspot is active; the previous value is kept
	 * here and restored on deactivation.
	 */
	boolean				m_oldFocusLostBehavior;
	boolean				m_focusLostBehaviorSaved;

	/**
	 * 
	 * Erzeugt eine DefaultHotspotInteraction mit Bezug auf einen <code>IInteractionController</code>.
	 */
	public DefaultHotspotInteraction(IInteractionController p_interactionController) {
		super();
		ADebug.Assert(p_interactionController != null, "Parameter \"p_interactionController\" can't be NULL!");

		IPresentationSelectionChangeListener selectionChangeListener = new IPresentationSelectionChangeListener() {
			public void selectionChanged(PresentationSelectionChangeEvent p_e) {
				DefaultHotspotInteraction.this.selectionChanged();
				if (getInteractionController().getLastMouseEvent() != null) {
					// The last mouse event is null before any mouse input, so no update is made
					// then.
					updateHotspot(getInteractionController().getLastMouseEvent().getPoint());
				}
			}
		};

		p_interactionController.getDesignerPane().getDesignerDocument().getSelectionController().addPresentationSelectionChangeListener(
			selectionChangeListener);
	}

	/**
	 * Die aktuelle Interaktion wurde abgebrochen.
	 */
	public void cancelling(EventObject p_event) {
		deactivateHotspot(false);
	}

	/**
	 * Nachdem eine Resize-Interaktion beendet wurde, wird der Hotspot der Presentation getriggert, um
	 * moegliche Positionsaenderungen zu uebernehmen.
	 */
	public void activeInteractionFinished(IInteraction p_activeInteraction) {
		if (p_activeInteraction instanceof IResizeInteraction) {
			updateHotspot(getInteractionController().getLastMouseEvent().getPoint());
		}
	}

	/**
	 * 
	 * Aktiviert u.U. den HotspotHandler an bestimmter Stelle bei einer bestimmten Presentation.
	 * 
	 */
	private void activateHotSpot(NodePresentation p_presentation, Point p_mousePosition) {
		if (!isReadOnly()) {
			// A hotspot is activated only when no other interaction is running, checked at the
			// time the delayed activation executes.
			if (getInteractionController().getActiveInteraction() == null) { // es darf keine andere Interaktion
				// aktiv sein.
				if (p_presentation.getPresentationHotspotHandler() != null) {
					p_presentation.getPresentationHotspotHandler().activateHotspot(p_mousePosition, getFlags());

					if (p_presentation.getPresentationHotspotHandler().isHotspotActive()) {
						m_presentation = p_presentation;
						// The returned previous setting is stored so that deactivateHotspot can
						// restore it.
						m_oldFocusLostBehavior = getInteractionController().cancelInteractionOnFocusLost(false); // cancelInteraction
						m_focusLostBehaviorSaved = true;
						// nicht
						// auf
						// Hotspot
						// anwenden
					}
				}
			}
		}
	}

	private HotspotInteractionFlagRegister getFlags() {
		HotspotInteractionFlagRegister result = new HotspotInteractionFlagRegister();
		// presentationMoveOrResize also stores the current bounds, so it reports a change only
		// once per bounds change. The first call after a selection reports one, because the stored
		// bounds start as null.
		if (presentationMoveOrResize()) {
			result.addFlag(HotspotInteractionFlag.PRESENTATION_MOVE);
		}
		return result;
	}

	private boolean presentationMoveOrResize() {
		if (m_presentation == null) {
			return false;
		}
		Rectangle currentBounds = m_presentation.getBoundingRect();
		if (!currentBounds.equals(m_lastPresentationBounds)) {
			m_lastPresentationBounds = currentBounds;
			return true;
		}
		return false;
	}

	private void invokeLaterActivation(final NodePresentation p_selectedPresentation, final Point p_mousePosition) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// The presentation passed in is used even if m_presentation has changed before
				// this runs.
				activateHotSpot(p_selectedPresentation, p_mousePosition);
			}
		});
	}

	private void selectionChanged() {
		NodePresentation selection = getSelectedPresentation();
		if (selectionHasReallyChanged(selection)) {
			// Deactivation is forced only when a previous node existed and differs from the new
			// selection, including a new selection of null.
			deactivateHotspot(true);
		}
		// m_presentation follows the selection even when nothing was deactivated.
		m_presentation = selection;
	}

	private boolean selectionHasReallyChanged(NodePresentation p_selectedPresentation) {
		return m_presentation != null && !m_presentation.equals(p_selectedPresentation);
	}

	/**
	 * Aktiviert u.U. den HotspotHandler bei der aktuellen Mausposition oder bewegt den Frame.
	 * 
	 */
	private void updateHotspot(final Point p_point) {
		if (!getDesignerDocument().isReadOnly() && isHotspotHandlerAvailable()) {
			if (getHotspotHandler().isHotspotActive()) {
				getHotspotHandler().updateHotspot(p_point);
			} else {

				/*
				 * Die Aktivierung erfolgt verzoegert, erst nachdem die aktuell anstehenden Events
				 * abgearbeitet sind.
				 */
				invokeLaterActivation(m_presentation, p_point);
			}
		}
	}

	/**
	 * Liefert zurueck, ob ein HotspotHandler verfuegbar ist.
	 * 
	 */
	private boolean isHotspotHandlerAvailable() {
		return (m_presentation != null && getHotspotHandler() != null);
	}

	/**
	 * Diese HotspotInteraction ist nur im designereditierungsmodus aktiv.
	 */
	private boolean isReadOnly() {
		return getInteractionController().getDesignerPane().getDesignerDocument().isReadOnly();
	}

	/**
	 * Aktualisiert den Hotspot bei jeder Mausbewegung; das Ereignis wird nicht verbraucht.
	 */
	public boolean mouseMoved(DesignerMouseEvent p_event) {
		updateHotspot(p_event.getPoint());
		// Returns false so that other handlers still receive the event.
		return false;
	}

	/* aktualisiert den HotSpot an der letzten Mausposition */
	public boolean keyReleased(KeyEvent p_event) {
		DesignerMouseEvent lastEvent = getInteractionController().getLastMouseEvent();
		if (lastEvent != null)
			updateHotspot(lastEvent.getPoint());

		return false;
	}

	private boolean isSingleNodePresentation(Presentation[] p_selectedPresentations) {
		// True only for exactly one selected presentation that is a NodePresentation.
		return !(p_selectedPresentations.length == 0 || p_selectedPresentations.length > 1 || !(p_selectedPresentations[0] instanceof NodePresentation));
	}

	/**
	 * 
	 * Diese Methode liefert das selektierte Objekt, und null wenn kein oder mehrere Objekte selektiert
	 * wurden.
	 * 
	 */
	private NodePresentation getSelectedPresentation() {
		Presentation[] selectedPresentations = getDesignerDocument().getSelectionController().getSelectedPresentations();
		if (isSingleNodePresentation(selectedPresentations)) {
			return (NodePresentation) selectedPresentations[0];
		}
		return null;
	}

	/**
	 * Deaktiviert u.U. einen HotspotHandler.
	 * 
	 */
	private void deactivateHotspot(boolean p_force) {
		if (isHotspotHandlerAvailable()) {
			if (p_force) {
				// A forced deactivation is sent even when the hotspot is not active; otherwise
				// only an active one is deactivated.
				getHotspotHandler().deactivateHotspot(p_force);
			} else if (getHotspotHandler().isHotspotActive()) {
				getHotspotHandler().deactivateHotspot(p_force);
			}
			// Focus-lost behaviour is restored only when a previous value was saved on activation.
			if (m_focusLostBehaviorSaved) {
				m_focusLostBehaviorSaved = false;
				getInteractionController().cancelInteractionOnFocusLost(m_oldFocusLostBehavior); // cancelInteraction auf
				// Hotspot wieder anwenden
			}
		}
	}

	private IPresentationHotspotHandler getHotspotHandler() {
		// Requires m_presentation to be non-null; callers check isHotspotHandlerAvailable() first.
		return m_presentation.getPresentationHotspotHandler();
	}

}
