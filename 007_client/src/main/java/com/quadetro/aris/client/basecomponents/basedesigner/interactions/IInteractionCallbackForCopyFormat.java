package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;

/**
 * Callback, um nach der Auswahl beim Kopieren der Formatierungen eine Rückinformation zu erhalten.
 */
public interface IInteractionCallbackForCopyFormat {
	/**
	 * Receives the mouse event that ended the selection made while copying formattings.
	 */
	public void selectionFinished(DesignerMouseEvent aDesignerMouseEvent);
}
