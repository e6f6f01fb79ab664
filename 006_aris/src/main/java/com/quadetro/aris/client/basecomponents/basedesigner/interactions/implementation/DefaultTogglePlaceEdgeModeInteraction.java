/*
 * Binds one keystroke, by default the standard place-edge key, to flipping the toolbar's
 * place-edge mode. matchesKeyEvent reports the single operation this binding covers, and
 * replaceKeyEvent lets that binding be changed. keyPressed acts on the binding: it reads the
 * current mode from the designer document, sets the opposite on the toolbar, then notifies the
 * document.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionKeyOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IKeyEventListenerInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.ITogglePlaceEdgeModeInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EdgeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBar;

import java.awt.event.KeyEvent;

public class DefaultTogglePlaceEdgeModeInteraction extends DefaultBaseInteraction implements
		ITogglePlaceEdgeModeInteraction, IKeyEventListenerInteraction {

	/**
	 * Current binding; it starts as the standard place-edge key and changes only through
	 * replaceKeyEvent.
	 */
	private KeyEvent m_placeEdgeKeyEvent;

	public DefaultTogglePlaceEdgeModeInteraction() {
		m_placeEdgeKeyEvent = StandardKeyEvent.PLACE_EDGE.getKeyEvent();
	}

	public IInteractionKeyOperation[] matchesKeyEvent(KeyEvent keyEvent) {
		if (matchesKeyEvent(m_placeEdgeKeyEvent, keyEvent)) {
			return new IInteractionKeyOperation[] { TogglePlaceEdgeMode.PLACE_EDGE };
		} else {
			return DefaultValues.NO_INTERACTION_KEY_OPS;
		}
	}

	public void replaceKeyEvent(IInteractionKeyOperation keyOperation,
			KeyEvent keyEvent) {
		// The base helper receives this class's only operation and the standard key as fallback,
		// and the field is reassigned on every call whatever operation is passed in.
		m_placeEdgeKeyEvent = replaceKeyEvent(keyOperation,
				TogglePlaceEdgeMode.PLACE_EDGE, m_placeEdgeKeyEvent, keyEvent,
				StandardKeyEvent.PLACE_EDGE.getKeyEvent());
	}

	public boolean keyPressed(KeyEvent keyEvent) {
		// Read-only documents never toggle, and the key is then reported as not handled.
		if (!isDocumentReadOnly()
				&& matchesKeyEvent(m_placeEdgeKeyEvent, keyEvent)) {
			final ToolBar toolBar = getToolBar();
			// Without a toolbar nothing changes and false is returned.
			if (toolBar != null) {
				// The new state is the inverse of what EdgeHelper reads from the document, so
				// enabled becomes disabled and the reverse.
				toolBar.setPlaceEdgeMode(!isPlaceEdgeModeEnabled());
				getDesignerDocument().notifyDocumentChanged(false);
				return true;
			}
		}
		return false;
	}

	private boolean isPlaceEdgeModeEnabled() {
		return EdgeHelper.isPlaceEdgeModeEnabled(getDesignerDocument());
	}

	public final static class TogglePlaceEdgeMode implements
			IInteractionKeyOperation {
		public final static TogglePlaceEdgeMode PLACE_EDGE = new TogglePlaceEdgeMode();

		/**
		 * Private so PLACE_EDGE stays the only instance and can be recognised by identity.
		 */
		private TogglePlaceEdgeMode() {
			// only internal
		}
	}
}
